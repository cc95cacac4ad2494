/*
 * A beauty or fitness place, with nothing beyond PlaceListingItem's fields.
 */
package com.galtanix.eliteclub.models.beautyandfitness;

import com.galtanix.eliteclub.models.PlaceListingItem;

public class BeautyFitnessListingItem extends PlaceListingItem {
}
