/*
 * An event row's data: a hotel name and an outlet name, either of which may be absent, and dates
 * that arrive already formatted as display text.
 */
package com.galtanix.eliteclub.models.events;

import com.galtanix.eliteclub.models.ListingItem;

public class EventListingItem extends ListingItem {

    private String hotelName;
    private String outletName;
    private String formattedDates;

    public String getHotelName() {
        return hotelName;
    }

    public String getOutletName() {
        return outletName;
    }

    public String getFormattedDates() {
        return formattedDates;
    }
}
