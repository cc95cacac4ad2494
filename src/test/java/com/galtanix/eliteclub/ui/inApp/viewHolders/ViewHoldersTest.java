/*
 * Inflates each real row layout without attaching it, builds its view holder on it, binds items
 * that Gson parses from single-quoted JSON, and then asserts on the texts, visibilities, drawables
 * and tints the holder leaves. Several tests bind the same holder more than once, as happens to a
 * recycled row, so each later bind also checks that values and visibilities from the previous bind
 * are reset. Shared helpers inflate rows and check the visibility of views by id, naming the view
 * in any failure message.
 */
package com.galtanix.eliteclub.ui.inApp.viewHolders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtanix.eliteclub.R;
import com.galtanix.eliteclub.models.activity.ActivityListingItem;
import com.galtanix.eliteclub.models.airports.AirportListingItem;
import com.galtanix.eliteclub.models.attractions.AttractionListingItem;
import com.galtanix.eliteclub.models.beautyandfitness.BeautyFitnessListingItem;
import com.galtanix.eliteclub.models.events.EventListingItem;
import com.galtanix.eliteclub.models.events.RelatedEvent;
import com.galtanix.eliteclub.models.hotDeals.HotDealDetails;
import com.galtanix.eliteclub.models.hotDeals.RelatedHotDeal;
import com.galtanix.eliteclub.models.hotels.HotelListingItem;
import com.galtanix.eliteclub.models.outlets.OutletListingItem;
import com.galtanix.eliteclub.models.restaurants.RestaurantListingItem;
import com.galtanix.eliteclub.models.reviews.Reviews;
import com.galtanix.eliteclub.utilities.AppRecord;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each holder on its row layout, as an adapter uses it, bound with items parsed from JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewHoldersTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Gson's fromJson reads leniently, which lets the test JSON use single quotes.
     */
    private final Gson gson = new Gson();

    @Test
    public void eventRowShowsHotelOrElseOutletOrHidesLocation() {
        EventListingItemViewHolder holder = new EventListingItemViewHolder(context, row(R.layout.event_listing_item));
        // The three events cover both names present, outlet only, and neither.
        EventListingItem[] events = gson.fromJson("[{'name': 'Jazz night', 'hotelName': 'Palm Hotel', 'outletName': 'Sky Bar', 'formattedDates': '1 - 3 May'},"
                + " {'name': 'Brunch', 'outletName': 'Sky Bar', 'formattedDates': '4 May'}, {'name': 'Fun run', 'formattedDates': '5 May'}]",
                EventListingItem[].class);

        holder.bindData(events[0]);
        assertEquals("Jazz night", holder.getEventName().getText().toString());
        assertEquals("1 - 3 May", holder.getEventDate().getText().toString());
        // With both names set, the hotel name is the one expected.
        assertEquals("Palm Hotel", holder.getEventLocationName().getText().toString());
        // This item has no image, and the test expects the placeholder drawable resource in the
        // main image.
        assertEquals(R.drawable.placeholder_image, shadowOf(holder.getItemMainImage().getDrawable()).getCreatedFromResId());

        holder.bindData(events[1]);
        assertEquals("Sky Bar", holder.getEventLocationName().getText().toString());
        assertEquals(View.VISIBLE, holder.getLocationIcon().getVisibility());

        // With neither name, both the location text and its icon are expected to be gone, not just
        // emptied.
        holder.bindData(events[2]);
        assertEquals(View.GONE, holder.getEventLocationName().getVisibility());
        assertEquals(View.GONE, holder.getLocationIcon().getVisibility());
    }

    @Test
    public void hotelRowShowsRatingDistanceAndDiscountPointsCodes() {
        View row = row(R.layout.general_listing_item);
        GeneralListingItemViewHolder holder = new GeneralListingItemViewHolder(context, row);
        // Each hotel exercises one discount-points code from PlaceListingItem, and the second one
        // also has a zero distance: 1 shows only the discount icon, 2 only the points icon, 3
        // both, and 0 hides the whole layout.
        HotelListingItem[] hotels = gson.fromJson("[{'name': 'Palm Hotel', 'address': 'Marina', 'rate': '4', 'distance': 2.5, 'discountPoints': '1'},"
                + " {'name': 'Sand Hotel', 'rate': '3', 'distance': 0, 'discountPoints': '2'},"
                + " {'name': 'Dune Hotel', 'rate': '5', 'distance': 3.0, 'discountPoints': '3'},"
                + " {'name': 'Reef Hotel', 'rate': '2', 'distance': 1.0, 'discountPoints': '0'}]", HotelListingItem[].class);

        holder.bindHotelData(hotels[0]);
        assertEquals("Palm Hotel", holder.getItemName().getText().toString());
        assertEquals("Marina", holder.getItemLocationName().getText().toString());
        // The rate string 4 is expected to become a rating of exactly 4 on the bar.
        assertEquals(4f, holder.getItemRatingBar().getRating(), 0f);
        // The distance text matches Java's default double-to-string form, so 2.5 shows as 2.5 and
        // 3.0 later shows as 3.0, not 3.
        assertEquals("2.5", holder.getLocationDistanceNumber().getText().toString());
        assertVisibility(row, View.VISIBLE, R.id.location_distance_unit, R.id.vertical_separator, R.id.discount_points_layout, R.id.discount_icon);
        assertVisibility(row, View.GONE, R.id.points_icon);

        holder.bindHotelData(hotels[1]);
        // A distance of 0 hides the number, its unit and the separator together.
        assertVisibility(row, View.GONE, R.id.location_distance_number, R.id.location_distance_unit, R.id.vertical_separator, R.id.discount_icon);
        assertVisibility(row, View.VISIBLE, R.id.points_icon);

        holder.bindHotelData(hotels[2]);
        // A nonzero distance bound after the zero one must show the number again, so the holder
        // has to reset visibility on every bind.
        assertEquals("3.0", holder.getLocationDistanceNumber().getText().toString());
        assertVisibility(row, View.VISIBLE, R.id.location_distance_number, R.id.discount_points_layout, R.id.discount_icon, R.id.points_icon);

        holder.bindHotelData(hotels[3]);
        // Code 0 is expected to hide the discount-points container as a whole.
        assertVisibility(row, View.GONE, R.id.discount_points_layout);
    }

    @Test
    public void otherListingRowsHideTheRating() {
        // One JSON body serves five item types; only the name changes, and code 2 means points
        // only.
        String json = "{'name': 'Place', 'address': 'Downtown', 'distance': 1.5, 'discountPoints': '2'}";
        View row = row(R.layout.general_listing_item);
        GeneralListingItemViewHolder holder = new GeneralListingItemViewHolder(context, row);
        holder.bindRestaurantData(gson.fromJson(json, RestaurantListingItem.class));
        assertListing(holder, row, "Place");
        holder.bindOutletData(gson.fromJson(json.replace("Place", "Outlet"), OutletListingItem.class));
        assertListing(holder, row, "Outlet");
        // An AirportListingItem is passed to bindOutletData, which compiles only if that method's
        // parameter is a type that AirportListingItem and OutletListingItem share.
        holder.bindOutletData(gson.fromJson(json.replace("Place", "Lounge"), AirportListingItem.class));
        assertListing(holder, row, "Lounge");
        holder.bindBeautyData(gson.fromJson(json.replace("Place", "Spa"), BeautyFitnessListingItem.class));
        assertListing(holder, row, "Spa");
        holder.bindAttractionData(gson.fromJson(json.replace("Place", "Aquarium"), AttractionListingItem.class));
        assertListing(holder, row, "Aquarium");
    }

    @Test
    public void detailsAndFacilityRowsShowTheirEntries() {
        // Parsed into a LinkedHashMap so the entries keep the JSON order and next returns Check-in
        // before Pool.
        Map<String, String> details = gson.fromJson("{'Check-in': '14:00', 'Pool': 'http://localhost/pool.png'}",
                new TypeToken<LinkedHashMap<String, String>>() { }.getType());
        Iterator<Map.Entry<String, String>> entries = details.entrySet().iterator();

        RelatedDetailsItemViewHolder detailsHolder = new RelatedDetailsItemViewHolder(row(R.layout.related_details_item));
        detailsHolder.bindData(entries.next());
        assertEquals("Check-in", detailsHolder.itemKeyTextView.getText().toString());
        assertEquals("14:00", detailsHolder.itemValueTextView.getText().toString());

        // The facility holder shows the entry's key as its name; the value is an image URL, and
        // its loading is not asserted.
        RelatedFacilityItemViewHolder facilityHolder = new RelatedFacilityItemViewHolder(row(R.layout.related_facility_item));
        facilityHolder.bindData(context, entries.next());
        assertEquals("Pool", facilityHolder.itemName.getText().toString());
    }

    @Test
    public void relatedRowShowsNamesAndLeavesHotDealViewsOut() {
        RelatedItemViewHolder holder = new RelatedItemViewHolder(row(R.layout.related_item));
        String json = "{'name': 'Item', 'image': 'http://localhost/item.jpg'}";
        // Each related bind method is expected to write its item's name into the same name view,
        // overwriting the one before.
        holder.bindActivityData(context, gson.fromJson(json.replace("Item", "Kayaking"), ActivityListingItem.class));
        assertEquals("Kayaking", holder.relatedItemNameTextView.getText().toString());
        holder.bindOutletData(context, gson.fromJson(json.replace("Item", "Sky Bar"), OutletListingItem.class));
        assertEquals("Sky Bar", holder.relatedItemNameTextView.getText().toString());
        holder.bindRelatedHotDealData(context, gson.fromJson(json.replace("Item", "Spa day"), RelatedHotDeal.class));
        assertEquals("Spa day", holder.relatedItemNameTextView.getText().toString());
        holder.bindRelatedEventData(context, gson.fromJson(json.replace("Item", "Jazz night"), RelatedEvent.class));
        assertEquals("Jazz night", holder.relatedItemNameTextView.getText().toString());
        // Right after binding, the image view is expected to hold the placeholder resource even
        // though the item has an image URL.
        assertEquals(R.drawable.placeholder_image, shadowOf(holder.relatedItemImageView.getDrawable()).getCreatedFromResId());

        // The plain row has none of the optional views, so the hot-deal details bind nothing.
        holder.bindRelatedHotDealDetailsData(context, gson.fromJson("{'title': 'Spa', 'coins': '50', 'type': 'Instant'}", HotDealDetails.class));
        assertNull(holder.titleTextView);
        // The name from the last related bind still shows, so the details bind left the shared
        // name view alone.
        assertEquals("Jazz night", holder.relatedItemNameTextView.getText().toString());
    }

    @Test
    public void hotDealRowLocksAndTintsByCoinBalance() {
        RelatedItemViewHolder holder = new RelatedItemViewHolder(row(R.layout.related_hot_deal_item));
        // Both deals cost 50 coins; the first has type instant and the second another type.
        HotDealDetails[] deals = gson.fromJson("[{'title': 'Spa day', 'coins': '50', 'type': 'instant'}, {'title': 'Dinner', 'coins': '50', 'type': 'Gift'}]",
                HotDealDetails[].class);

        // The balance read from account.cons is 40, below the 50 needed, so the row is expected to
        // be locked and tinted gray.
        AppRecord.put("account.cons", "40");
        holder.bindRelatedHotDealDetailsData(context, deals[0]);
        assertEquals("Spa day", holder.titleTextView.getText().toString());
        // The coins text is expected as a plus sign, the number, and COINS.
        assertEquals("+50 COINS", holder.coinsNexaLightTextView.getText().toString());
        assertEquals(View.VISIBLE, holder.instantIcon.getVisibility());
        assertLock(holder, R.color.gray, R.drawable.locked);

        // A balance of exactly 50 equals the cost and is expected to unlock the row, so the
        // comparison includes equality.
        AppRecord.put("account.cons", "50");
        holder.bindRelatedHotDealDetailsData(context, deals[1]);
        // A type other than instant hides the instant icon again on this reused holder.
        assertEquals(View.GONE, holder.instantIcon.getVisibility());
        assertLock(holder, R.color.green, R.drawable.unlock);
    }

    @Test
    public void reviewRowShowsAFractionalRateAndUnbindsOnce() {
        View row = row(R.layout.reviews_item);
        ReviewsViewHolder holder = new ReviewsViewHolder(row);
        // The second rate, 4.5, checks that the rating is parsed as a fraction rather than cut to
        // an integer.
        Reviews[] reviews = gson.fromJson("[{'member': 'Sara', 'text': 'Lovely stay', 'date': '2 May', 'rate': '4'},"
                + " {'member': 'Omar', 'text': 'Good', 'date': '3 May', 'rate': '4.5'}]", Reviews[].class);

        holder.bindData(reviews[0], context);
        assertEquals("Sara", holder.nameTextView.getText().toString());
        assertEquals("Lovely stay", holder.descriptionsTextView.getText().toString());
        assertEquals("2 May", holder.dateTextView.getText().toString());
        assertEquals(4f, holder.ratingBar.getRating(), 0f);

        holder.bindData(reviews[1], context);
        assertEquals("Omar", holder.nameTextView.getText().toString());
        assertEquals(4.5f, holder.ratingBar.getRating(), 0f);

        // Binding again returns a new Unbinder for the holder's fields; unbinding sets them to
        // null, and ButterKnife throws IllegalStateException on a second unbind.
        Unbinder unbinder = ButterKnife.bind(holder, row);
        unbinder.unbind();
        assertNull(holder.ratingBar);
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }

    private View row(int layout) {
        // Passing a parent gives the root FrameLayout layout params, and false leaves the row
        // detached, the way an adapter inflates rows.
        return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
    }

    private static void assertVisibility(View row, int visibility, int... ids) {
        for (int id : ids) {
            // The resource entry name in the message says which view failed; an id missing from
            // the layout makes findViewById return null, and the check fails with an exception
            // instead.
            assertEquals(row.getResources().getResourceEntryName(id), visibility, row.findViewById(id).getVisibility());
        }
    }

    private static void assertListing(GeneralListingItemViewHolder holder, View row, String name) {
        assertEquals(name, holder.getItemName().getText().toString());
        assertEquals("Downtown", holder.getItemLocationName().getText().toString());
        assertEquals("1.5", holder.getLocationDistanceNumber().getText().toString());
        // Rows that are not hotels are expected to hide the rating bar, and code 2 from the shared
        // JSON shows only the points icon.
        assertVisibility(row, View.GONE, R.id.hotel_rating_bar, R.id.discount_icon);
        assertVisibility(row, View.VISIBLE, R.id.points_icon);
    }

    private void assertLock(RelatedItemViewHolder holder, int color, int lock) {
        // Compares through PorterDuffColorFilter's equality of color and mode, so the tint must
        // use SRC_IN with the resolved color.
        assertEquals(new PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN), holder.forIcon.getColorFilter());
        // Robolectric's shadow reports which drawable resource the lock icon was created from.
        assertEquals(lock, shadowOf(holder.lockIcon.getDrawable()).getCreatedFromResId());
    }
}
