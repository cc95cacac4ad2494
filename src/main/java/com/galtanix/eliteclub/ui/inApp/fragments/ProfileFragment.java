/*
 * Holds the profile update body, which Gson serializes from its private fields by name, so
 * renaming name, email or phone changes the keys the server receives.
 */
package com.galtanix.eliteclub.ui.inApp.fragments;

import androidx.fragment.app.Fragment;

public class ProfileFragment extends Fragment {

    /**
     * The profile payload that UpdateProfileJob sends.
     */
    public static class JsonRequest {
        private String name;
        private String email;
        private String phone;

        public JsonRequest(String name, String email, String phone) {
            this.name = name;
            this.email = email;
            this.phone = phone;
        }
    }
}
