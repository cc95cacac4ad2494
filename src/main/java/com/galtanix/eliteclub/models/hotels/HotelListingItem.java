/*
 * A place listing that adds the hotel's rate, held as text.
 */
package com.galtanix.eliteclub.models.hotels;

import com.galtanix.eliteclub.models.PlaceListingItem;

public class HotelListingItem extends PlaceListingItem {

    private String rate;

    public String getRate() {
        return rate;
    }
}
