package com.galtanix.eliteclub.models.tours;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One tour, stored by ToursJob; a tour with an id already stored replaces it.
 */
public class ToursResponseData extends RealmObject {

    @PrimaryKey
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
