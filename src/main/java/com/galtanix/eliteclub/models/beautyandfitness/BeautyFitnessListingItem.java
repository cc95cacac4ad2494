package com.galtanix.eliteclub.models.beautyandfitness;

import com.galtanix.eliteclub.models.ListingItem;

public class BeautyFitnessListingItem extends ListingItem {
}
