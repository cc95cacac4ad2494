/*
 * An attraction in a listing, with nothing beyond PlaceListingItem's fields.
 */
package com.galtanix.eliteclub.models.attractions;

import com.galtanix.eliteclub.models.PlaceListingItem;

public class AttractionListingItem extends PlaceListingItem {
}
