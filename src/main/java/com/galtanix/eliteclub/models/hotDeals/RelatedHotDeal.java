/*
 * A related hot deal: only the shared name and image.
 */
package com.galtanix.eliteclub.models.hotDeals;

import com.galtanix.eliteclub.models.ListingItem;

public class RelatedHotDeal extends ListingItem {
}
