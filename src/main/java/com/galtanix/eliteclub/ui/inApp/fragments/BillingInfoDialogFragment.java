/*
 * Holds the billing update body, which Gson serializes from its private fields by name, so
 * renaming address, city or country changes the keys sent.
 */
package com.galtanix.eliteclub.ui.inApp.fragments;

import androidx.fragment.app.DialogFragment;

public class BillingInfoDialogFragment extends DialogFragment {

    /**
     * The billing payload that UpdateProfileJob sends.
     */
    public static class JsonRequest {
        private String address;
        private String city;
        private String country;

        public JsonRequest(String address, String city, String country) {
            this.address = address;
            this.city = city;
            this.country = country;
        }
    }
}
