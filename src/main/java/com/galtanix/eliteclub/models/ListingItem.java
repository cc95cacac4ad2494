package com.galtanix.eliteclub.models;

/**
 * The fields that the listing rows and the related-item rows show, shared by their models.
 * Distance is in km, 0 when unknown; the discount-points code is text: 0 none, 1 discount,
 * 2 points, any other number both.
 */
public class ListingItem {

    private String name;
    private String image;
    private String address;
    private double distance;
    private String discountPoints;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getAddress() {
        return address;
    }

    public double getDistance() {
        return distance;
    }

    public String getDiscountPoints() {
        return discountPoints;
    }
}
