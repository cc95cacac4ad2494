/*
 * An outlet in a listing, with nothing beyond PlaceListingItem's fields.
 */
package com.galtanix.eliteclub.models.outlets;

import com.galtanix.eliteclub.models.PlaceListingItem;

public class OutletListingItem extends PlaceListingItem {
}
