package com.galtanix.eliteclub.models.outlets;

import com.galtanix.eliteclub.models.ListingItem;

public class OutletListingItem extends ListingItem {
}
