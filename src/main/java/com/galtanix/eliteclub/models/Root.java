/*
 * Realm-stored root record, keyed by id, that links one login image, one country choice entry and
 * one social image.
 */
package com.galtanix.eliteclub.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Root extends RealmObject {

    /**
     * Realm allows only one Root per id value.
     */
    @PrimaryKey
    private String       id;

    /**
     * Gson maps the hyphenated JSON keys login-image, choose-country and social-image onto these
     * fields, because Java names cannot contain hyphens.
     */
    @SerializedName("login-image")
    private LoginImage loginImage;

    @SerializedName("choose-country")
    private ChooseCountry chooseCountry;


    @SerializedName("social-image")
    private SocialImage socialImage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public LoginImage getLoginImage() {
        return loginImage;
    }

    public void setLoginImage(LoginImage loginImage) {
        this.loginImage = loginImage;
    }

    public ChooseCountry getChooseCountry() {
        return chooseCountry;
    }

    public void setChooseCountry(ChooseCountry chooseCountry) {
        this.chooseCountry = chooseCountry;
    }

    public SocialImage getSocialImage() {
        return socialImage;
    }

    public void setSocialImage(SocialImage socialImage) {
        this.socialImage = socialImage;
    }
}
