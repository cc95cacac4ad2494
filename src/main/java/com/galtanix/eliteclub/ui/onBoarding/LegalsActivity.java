/*
 * Shows a LegalsFragment in its own screen; onCreate adds it unless one was restored after
 * recreation. Back presses go to a registered listener if set; otherwise the activity finishes at
 * the first fragment or pops normally.
 */
package com.galtanix.eliteclub.ui.onBoarding;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.galtanix.eliteclub.R;
import com.galtanix.eliteclub.ui.inApp.fragments.LegalsFragment;

public class LegalsActivity extends FragmentActivity {
    private InterfaceListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legals_layout);
        openLegalsFragment();
    }

    public void setListener(InterfaceListener listener) {
        this.listener = listener;
    }

    public interface InterfaceListener {
        void onBackClick();
    }

    public void openLegalsFragment() {
        // After a recreation the restored fragment is already shown.
        if (getSupportFragmentManager().findFragmentById(R.id.contentPlaceholder) != null) return;

        FragmentTransaction FT = getSupportFragmentManager().beginTransaction();
        // The first fragment is on the back stack, which is why onBackPressed finishes at a count
        // of one instead of popping to an empty placeholder.
        FT.addToBackStack(null);
        FT.replace(R.id.contentPlaceholder, new LegalsFragment());
        FT.commit();
    }

    @Override
    public void onBackPressed() {
        // A listener takes over back handling entirely, with no pop or finish.
        if (listener != null) listener.onBackClick();
        else if (getSupportFragmentManager().getBackStackEntryCount() <= 1) finish();
        else super.onBackPressed();
    }
}
