/*
 * Realm-stored name, photo and text with public fields; photo is the primary key.
 */
package com.galtanix.eliteclub.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SocialImage extends RealmObject {

    public String name;

    @PrimaryKey
    public String photo;
    public String text;
}
