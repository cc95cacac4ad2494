package com.galtanix.eliteclub.models.hotels;

import com.galtanix.eliteclub.models.ListingItem;

public class HotelListingItem extends ListingItem {

    private String rate;

    public String getRate() {
        return rate;
    }
}
