/*
 * Checks that Gson fills Root from JSON whose keys contain hyphens, which cannot be Java field
 * names, by reading one value from each nested object.
 */
package com.galtanix.eliteclub.models;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class RootTest {

    @Test
    public void gsonReadsTheHyphenatedKeys() {
        // Gson reads leniently, so the single-quoted keys and strings parse.
        Root root = new Gson().fromJson("{'id': 'home',"
                + " 'login-image': {'name': 'Login', 'photo': 'login.jpg', 'text': 'Welcome'},"
                + " 'choose-country': {'name': 'Country', 'photo': 'country.jpg', 'text': 'Where are you?'},"
                + " 'social-image': {'name': 'Social', 'photo': 'social.jpg', 'text': 'Follow us'}}", Root.class);

        assertEquals("home", root.getId());
        assertEquals("login.jpg", root.getLoginImage().photo);
        assertEquals("Where are you?", root.getChooseCountry().getText());
        assertEquals("Social", root.getSocialImage().name);
    }
}
