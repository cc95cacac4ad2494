package com.galtanix.eliteclub.models.airports;

import com.galtanix.eliteclub.models.ListingItem;

public class AirportListingItem extends ListingItem {
}
