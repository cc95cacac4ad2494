/*
 * Realm-stored entry holding a name, a photo and a text, with plain getters and setters.
 */
package com.galtanix.eliteclub.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ChooseCountry extends RealmObject {

    private String name;

    /**
     * The photo value is the primary key, so two entries with the same photo are the same stored
     * row.
     */
    @PrimaryKey
    private String photo;
    private String text;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
