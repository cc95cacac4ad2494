/*
 * An activity in a listing, with only the shared name and image.
 */
package com.galtanix.eliteclub.models.activity;

import com.galtanix.eliteclub.models.ListingItem;

public class ActivityListingItem extends ListingItem {
}
