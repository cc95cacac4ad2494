/*
 * Fills one row of a listing layout shared by hotels, restaurants, outlets, airports, beauty and
 * fitness places and attractions, with one bind method per model type. The constructor resolves
 * the child views once. Each bind method then sets the name and address, shows or hides the
 * distance group, loads the image through Glide, and picks which discount and points badges to
 * show from the item's numeric code. Only the hotel method fills the rating bar; the other methods
 * hide it. Because the bind methods repeat the same steps, a rule changed in one of them has to be
 * copied into the others to keep rows alike.
 */
package com.galtanix.eliteclub.ui.inApp.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galtanix.eliteclub.R;
import com.galtanix.eliteclub.customViews.textViews.NexaBoldTextView;
import com.galtanix.eliteclub.customViews.textViews.NexaLightTextView;
import com.galtanix.eliteclub.models.airports.AirportListingItem;
import com.galtanix.eliteclub.models.attractions.AttractionListingItem;
import com.galtanix.eliteclub.models.beautyandfitness.BeautyFitnessListingItem;
import com.galtanix.eliteclub.models.hotels.HotelListingItem;
import com.galtanix.eliteclub.models.outlets.OutletListingItem;
import com.galtanix.eliteclub.models.restaurants.RestaurantListingItem;
import com.bumptech.glide.Glide;

public class GeneralListingItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Used by every bind method for its Glide.with call.
     */
    private Context context;

    ////////////// Views
    private ImageView itemMainImage;
    /**
     * The name and address views are looked up under hotel_ ids (see findViews), but they serve
     * every listing type.
     */
    private NexaBoldTextView itemName;
    private NexaLightTextView itemLocationName;
    private NexaBoldTextView locationDistanceNumber;
    private NexaLightTextView locationDistanceUnit;
    /**
     * Only bindHotelData gives this bar a rating; every other bind method hides it.
     */
    private RatingBar itemRatingBar;
    /**
     * Holds the two badge icons. It is hidden as a whole when the item's code is 0.
     */
    private RelativeLayout discountPointsLayout;
    private ImageView discountIcon;
    private ImageView pointsIcon;
    /**
     * Shown and hidden together with the distance number and unit, so it appears only when a
     * distance is shown.
     */
    private View verticalSeparator;

    ////////////// Views


    public GeneralListingItemViewHolder(Context context, View itemView) {
        super(itemView);

        findViews(itemView);
        this.context = context;
    }

    ////////////// Model binding
    public void bindHotelData(HotelListingItem hotelListingItem) {

        itemName.setText(hotelListingItem.getName());
        itemLocationName.setText(hotelListingItem.getAddress());
        // The rate arrives as a string. Float.parseFloat accepts text such as "4.5", throws
        // NumberFormatException on non-numeric text such as "", and throws NullPointerException on
        // null.
        itemRatingBar.setRating(Float.parseFloat(hotelListingItem.getRate()));

        // A distance of exactly 0.0 counts as no distance, so the number, the unit and the
        // separator are hidden together.
        if (hotelListingItem.getDistance() == 0.0) {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        } else {
            // String concatenation prints the double in Java's default form, so 2.5 shows as "2.5"
            // and 3 shows as "3.0". The unit label is not set here, so it keeps its layout text.
            locationDistanceNumber.setText("" + hotelListingItem.getDistance());
            locationDistanceNumber.setVisibility(View.VISIBLE);
            locationDistanceUnit.setVisibility(View.VISIBLE);
            verticalSeparator.setVisibility(View.VISIBLE);
        }
        // The placeholder stays until the image loads, and it replaces whatever the reused row
        // showed before.
        Glide.with(context).load(hotelListingItem.getImage()).placeholder(R.drawable.placeholder_image).into(itemMainImage);

        // The discount-points string is parsed as an integer and picks the badges: 0 hides the
        // whole badge group, 1 shows only the discount icon, 2 shows only the points icon, and any
        // other value, such as 3 or -1, shows both. The string is parsed again in each else-if the
        // chain reaches. A string that is not an integer makes parseInt throw
        // NumberFormatException.
        if (Integer.parseInt(hotelListingItem.getDiscountPoints()) == 0) {
            discountPointsLayout.setVisibility(View.GONE);
        } else if (Integer.parseInt(hotelListingItem.getDiscountPoints()) == 1) {
            discountPointsLayout.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.GONE);
            discountIcon.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(hotelListingItem.getDiscountPoints()) == 2) {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.GONE);
            pointsIcon.setVisibility(View.VISIBLE);
        } else {
            // Reached for every code other than 0, 1 and 2.
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.VISIBLE);
        }
    }
    ////////////// Model binding

    public void bindRestaurantData(RestaurantListingItem restaurantListingItem) {

        // Follows the same steps as bindHotelData, except that the rating bar is hidden instead of
        // filled.
        itemName.setText(restaurantListingItem.getName());
        itemLocationName.setText(restaurantListingItem.getAddress());
        // Restaurant items give no rating here, so the bar is taken out of the layout.
        itemRatingBar.setVisibility(View.GONE);

        // Uses the same zero-distance rule as bindHotelData.
        if (restaurantListingItem.getDistance() == 0.0) {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        } else {
            locationDistanceNumber.setText("" + restaurantListingItem.getDistance());
            locationDistanceNumber.setVisibility(View.VISIBLE);
            locationDistanceUnit.setVisibility(View.VISIBLE);
            verticalSeparator.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(restaurantListingItem.getImage()).placeholder(R.drawable.placeholder_image).into(itemMainImage);

        // Uses the same 0/1/2/other badge mapping as bindHotelData. For example, a code of "2"
        // hides the discount icon and shows the points icon.
        if (Integer.parseInt(restaurantListingItem.getDiscountPoints()) == 0) {
            discountPointsLayout.setVisibility(View.GONE);
        } else if (Integer.parseInt(restaurantListingItem.getDiscountPoints()) == 1) {
            discountPointsLayout.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.GONE);
            discountIcon.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(restaurantListingItem.getDiscountPoints()) == 2) {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.GONE);
            pointsIcon.setVisibility(View.VISIBLE);
        } else {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps as bindRestaurantData, with the fields taken from an OutletListingItem.
     */
    public void bindOutletData(OutletListingItem outletListingItem) {

        itemName.setText(outletListingItem.getName());
        itemLocationName.setText(outletListingItem.getAddress());
        itemRatingBar.setVisibility(View.GONE);

        if (outletListingItem.getDistance() == 0.0) {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        } else {
            locationDistanceNumber.setText("" + outletListingItem.getDistance());
            locationDistanceNumber.setVisibility(View.VISIBLE);
            locationDistanceUnit.setVisibility(View.VISIBLE);
            verticalSeparator.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(outletListingItem.getImage()).placeholder(R.drawable.placeholder_image).into(itemMainImage);

        if (Integer.parseInt(outletListingItem.getDiscountPoints()) == 0) {
            discountPointsLayout.setVisibility(View.GONE);
        } else if (Integer.parseInt(outletListingItem.getDiscountPoints()) == 1) {
            discountPointsLayout.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.GONE);
            discountIcon.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(outletListingItem.getDiscountPoints()) == 2) {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.GONE);
            pointsIcon.setVisibility(View.VISIBLE);
        } else {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An overload of bindOutletData that takes an AirportListingItem. Java picks the overload from
     * the argument's static type, so an airport item reaches this body, which runs the same steps
     * as the outlet version.
     */
    public void bindOutletData(AirportListingItem airportListingItem) {

        itemName.setText(airportListingItem.getName());
        itemLocationName.setText(airportListingItem.getAddress());
        itemRatingBar.setVisibility(View.GONE);

        // Same zero-distance rule: a distance of 0.0 hides the number, the unit and the separator.
        if (airportListingItem.getDistance() == 0.0) {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        } else {
            locationDistanceNumber.setText("" + airportListingItem.getDistance());
            locationDistanceNumber.setVisibility(View.VISIBLE);
            locationDistanceUnit.setVisibility(View.VISIBLE);
            verticalSeparator.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(airportListingItem.getImage()).placeholder(R.drawable.placeholder_image).into(itemMainImage);

        // Same badge mapping: 0 hides the group, 1 shows discount only, 2 shows points only, and
        // anything else shows both.
        if (Integer.parseInt(airportListingItem.getDiscountPoints()) == 0) {
            discountPointsLayout.setVisibility(View.GONE);
        } else if (Integer.parseInt(airportListingItem.getDiscountPoints()) == 1) {
            discountPointsLayout.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.GONE);
            discountIcon.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(airportListingItem.getDiscountPoints()) == 2) {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.GONE);
            pointsIcon.setVisibility(View.VISIBLE);
        } else {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps as the other non-hotel binds, with the fields taken from a
     * BeautyFitnessListingItem; the rating bar is hidden.
     */
    public void bindBeautyData(BeautyFitnessListingItem beautyFitnessListingItem) {

        itemName.setText(beautyFitnessListingItem.getName());
        itemLocationName.setText(beautyFitnessListingItem.getAddress());
        itemRatingBar.setVisibility(View.GONE);

        if (beautyFitnessListingItem.getDistance() == 0.0) {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        } else {
            locationDistanceNumber.setText("" + beautyFitnessListingItem.getDistance());
            locationDistanceNumber.setVisibility(View.VISIBLE);
            locationDistanceUnit.setVisibility(View.VISIBLE);
            verticalSeparator.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(beautyFitnessListingItem.getImage()).placeholder(R.drawable.placeholder_image).into(itemMainImage);

        // Same badge mapping. A value such as "5" falls to the last branch and shows both icons.
        if (Integer.parseInt(beautyFitnessListingItem.getDiscountPoints()) == 0) {
            discountPointsLayout.setVisibility(View.GONE);
        } else if (Integer.parseInt(beautyFitnessListingItem.getDiscountPoints()) == 1) {
            discountPointsLayout.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.GONE);
            discountIcon.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(beautyFitnessListingItem.getDiscountPoints()) == 2) {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.GONE);
            pointsIcon.setVisibility(View.VISIBLE);
        } else {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps as the other non-hotel binds, with the fields taken from an
     * AttractionListingItem.
     */
    public void bindAttractionData(AttractionListingItem attractionListingItem) {

        itemName.setText(attractionListingItem.getName());
        itemLocationName.setText(attractionListingItem.getAddress());
        itemRatingBar.setVisibility(View.GONE);

        if (attractionListingItem.getDistance() == 0.0) {
            locationDistanceNumber.setVisibility(View.GONE);
            locationDistanceUnit.setVisibility(View.GONE);
            verticalSeparator.setVisibility(View.GONE);
        } else {
            locationDistanceNumber.setText("" + attractionListingItem.getDistance());
            locationDistanceNumber.setVisibility(View.VISIBLE);
            locationDistanceUnit.setVisibility(View.VISIBLE);
            verticalSeparator.setVisibility(View.VISIBLE);
        }

        Glide.with(context).load(attractionListingItem.getImage()).placeholder(R.drawable.placeholder_image).into(itemMainImage);

        // Same badge mapping, parsed from the attraction's discount-points string.
        if (Integer.parseInt(attractionListingItem.getDiscountPoints()) == 0) {
            discountPointsLayout.setVisibility(View.GONE);
        } else if (Integer.parseInt(attractionListingItem.getDiscountPoints()) == 1) {
            discountPointsLayout.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.GONE);
            discountIcon.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(attractionListingItem.getDiscountPoints()) == 2) {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.GONE);
            pointsIcon.setVisibility(View.VISIBLE);
        } else {
            discountPointsLayout.setVisibility(View.VISIBLE);
            discountIcon.setVisibility(View.VISIBLE);
            pointsIcon.setVisibility(View.VISIBLE);
        }
    }

    ///////////// Views methods
    private void findViews(View itemView) {

        itemMainImage = itemView.findViewById(R.id.item_main_image);
        // The name, address and rating views use hotel_ ids. Any layout bound by this holder needs
        // views with those ids, or the lookups return null and the later setText or setVisibility
        // calls throw NullPointerException.
        itemName = itemView.findViewById(R.id.hotel_name);
        itemLocationName = itemView.findViewById(R.id.hotel_location_name);
        locationDistanceNumber = itemView.findViewById(R.id.location_distance_number);
        locationDistanceUnit = itemView.findViewById(R.id.location_distance_unit);
        itemRatingBar = itemView.findViewById(R.id.hotel_rating_bar);
        discountPointsLayout = itemView.findViewById(R.id.discount_points_layout);
        discountIcon = itemView.findViewById(R.id.discount_icon);
        pointsIcon = itemView.findViewById(R.id.points_icon);
        verticalSeparator = itemView.findViewById(R.id.vertical_separator);
    }

    /**
     * These getters return the views found in findViews. The badge layout, the two badge icons and
     * the separator have no getter.
     */
    public ImageView getItemMainImage() {
        return itemMainImage;
    }

    public NexaBoldTextView getItemName() {
        return itemName;
    }

    public NexaLightTextView getItemLocationName() {
        return itemLocationName;
    }

    public NexaBoldTextView getLocationDistanceNumber() {
        return locationDistanceNumber;
    }

    public NexaLightTextView getLocationDistanceUnit() {
        return locationDistanceUnit;
    }

    /**
     * Only bindHotelData writes a rating to this bar.
     */
    public RatingBar getItemRatingBar() {
        return itemRatingBar;
    }
///////////// Views methods
}
