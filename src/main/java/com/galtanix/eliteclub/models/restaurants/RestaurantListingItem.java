package com.galtanix.eliteclub.models.restaurants;

import com.galtanix.eliteclub.models.ListingItem;

public class RestaurantListingItem extends ListingItem {
}
