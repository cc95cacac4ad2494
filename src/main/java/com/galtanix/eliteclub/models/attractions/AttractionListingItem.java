package com.galtanix.eliteclub.models.attractions;

import com.galtanix.eliteclub.models.ListingItem;

public class AttractionListingItem extends ListingItem {
}
