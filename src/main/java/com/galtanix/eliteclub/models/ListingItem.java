package com.galtanix.eliteclub.models;

/**
 * The name and image that every listing and related-item row shows, shared by their models.
 */
public class ListingItem {

    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
