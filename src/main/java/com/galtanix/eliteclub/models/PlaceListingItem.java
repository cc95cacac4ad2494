package com.galtanix.eliteclub.models;

/**
 * A place in a listing. Distance is in km, 0 when unknown; the discount-points code is text:
 * 0 none, 1 discount, 2 points, any other number both.
 */
public class PlaceListingItem extends ListingItem {

    private String address;
    private double distance;
    private String discountPoints;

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
