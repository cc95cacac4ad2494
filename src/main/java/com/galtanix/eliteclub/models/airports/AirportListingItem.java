/*
 * An airport in a listing, with nothing beyond PlaceListingItem's fields.
 */
package com.galtanix.eliteclub.models.airports;

import com.galtanix.eliteclub.models.PlaceListingItem;

public class AirportListingItem extends PlaceListingItem {
}
