/*
 * Passes its layout to the Fragment constructor, which inflates it without an onCreateView
 * override.
 */
package com.galtanix.eliteclub.ui.inApp.fragments;

import androidx.fragment.app.Fragment;

import com.galtanix.eliteclub.R;

/**
 * Shows the app's legal text.
 */
public class LegalsFragment extends Fragment {

    public LegalsFragment() {
        super(R.layout.legals_fragment);
    }
}
