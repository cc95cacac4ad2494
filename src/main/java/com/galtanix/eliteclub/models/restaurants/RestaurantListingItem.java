/*
 * A restaurant in a listing, with nothing beyond PlaceListingItem's fields.
 */
package com.galtanix.eliteclub.models.restaurants;

import com.galtanix.eliteclub.models.PlaceListingItem;

public class RestaurantListingItem extends PlaceListingItem {
}
