/*
 * Fills one event row in a RecyclerView list: the constructor looks up every child view once, and
 * bindData then copies an EventListingItem's name, location, dates and image into those views each
 * time the row is bound. The holder keeps the Context it was given so Glide can start image loads
 * with it. Location text comes from the hotel name first and falls back to the outlet name. When
 * neither is present, both the text and its icon are hidden. The getters return the looked-up
 * views unchanged.
 */
package com.galtanix.eliteclub.ui.inApp.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtanix.eliteclub.R;
import com.galtanix.eliteclub.customViews.textViews.NexaBoldTextView;
import com.galtanix.eliteclub.customViews.textViews.NexaLightTextView;
import com.galtanix.eliteclub.models.events.EventListingItem;
import com.bumptech.glide.Glide;

public class EventListingItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Used only by bindData to start Glide image loads.
     */
    private Context context;

    ////////////// Views
    private ImageView itemMainImage;
    private NexaBoldTextView eventName;
    private ImageView locationIcon;
    private NexaLightTextView eventLocationName;
    private View verticalSeparator;
    private NexaBoldTextView locationDistanceNumber;
    private NexaLightTextView locationDistanceUnit;
    private ImageView calendarIcon;
    private NexaLightTextView eventDate;

    ////////////// Views


    public EventListingItemViewHolder(Context context, View itemView) {
        super(itemView);

        // Views are resolved once here rather than on every bind, so a recycled holder keeps
        // reusing the same references.
        findViews(itemView);
        this.context = context;
    }

    ////////////// Model binding
    public void bindData(EventListingItem eventListingItem) {

        eventName.setText(eventListingItem.getName());

        // The hotel name wins when both names are set. An empty but non-null name still takes this
        // branch and shows an empty label.
        if (eventListingItem.getHotelName() != null) {
            eventLocationName.setText(eventListingItem.getHotelName());
            eventLocationName.setVisibility(View.VISIBLE);
            locationIcon.setVisibility(View.VISIBLE);
        } else if (eventListingItem.getOutletName() != null) {
            eventLocationName.setText(eventListingItem.getOutletName());
            eventLocationName.setVisibility(View.VISIBLE);
            locationIcon.setVisibility(View.VISIBLE);
        } else {
            // Neither name exists, so the label and the pin icon are hidden together. The VISIBLE
            // calls in the other two branches undo this when the holder is reused for an item that
            // has a name.
            eventLocationName.setVisibility(View.GONE);
            locationIcon.setVisibility(View.GONE);
        }

        eventDate.setText(eventListingItem.getFormattedDates());

        // The placeholder drawable shows until the image arrives, and it also replaces the
        // previous row's picture when the holder is reused.
        Glide.with(context).load(eventListingItem.getImage()).placeholder(R.drawable.placeholder_image).into(itemMainImage);
    }
    ////////////// Model binding


    ///////////// Views methods
    private void findViews(View itemView) {

        // Each lookup returns null if the inflated layout has no view with that id, and the
        // matching getter then returns null too.
        itemMainImage = itemView.findViewById(R.id.item_main_image);
        eventName = itemView.findViewById(R.id.event_name);
        locationIcon = itemView.findViewById(R.id.location_icon);
        eventLocationName = itemView.findViewById(R.id.event_location_name);
        verticalSeparator = itemView.findViewById(R.id.vertical_separator);
        locationDistanceNumber = itemView.findViewById(R.id.location_distance_number);
        locationDistanceUnit = itemView.findViewById(R.id.location_distance_unit);
        calendarIcon = itemView.findViewById(R.id.calendar_icon);
        eventDate = itemView.findViewById(R.id.event_date);
    }

    public ImageView getItemMainImage() {
        return itemMainImage;
    }

    public NexaBoldTextView getEventName() {
        return eventName;
    }

    public ImageView getLocationIcon() {
        return locationIcon;
    }

    public NexaLightTextView getEventLocationName() {
        return eventLocationName;
    }

    public View getVerticalSeparator() {
        return verticalSeparator;
    }

    public NexaBoldTextView getLocationDistanceNumber() {
        return locationDistanceNumber;
    }

    public NexaLightTextView getLocationDistanceUnit() {
        return locationDistanceUnit;
    }

    public ImageView getCalendarIcon() {
        return calendarIcon;
    }

    public NexaLightTextView getEventDate() {
        return eventDate;
    }
    ///////////// Views methods
}
