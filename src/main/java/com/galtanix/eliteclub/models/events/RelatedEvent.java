/*
 * A related event: only the shared name and image.
 */
package com.galtanix.eliteclub.models.events;

import com.galtanix.eliteclub.models.ListingItem;

public class RelatedEvent extends ListingItem {
}
