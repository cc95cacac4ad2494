/*
 * Fills a related-item card. The constructor binds the views with ButterKnife, and each bind
 * method writes one model type into them. The image and name views are required, while the title,
 * the coins text and the three icons are marked @Nullable, so layouts without them still bind and
 * leave those fields null. bindRelatedHotDealDetailsData sets only these optional views and checks
 * each for null. It compares the coins a deal needs with a value stored through AppRecord to
 * choose the lock icon and the tint.
 */
package com.galtanix.eliteclub.ui.inApp.viewHolders;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtanix.eliteclub.R;
import com.galtanix.eliteclub.customViews.textViews.NexaBoldTextView;
import com.galtanix.eliteclub.customViews.textViews.NexaLightTextView;
import com.galtanix.eliteclub.models.activity.ActivityListingItem;
import com.galtanix.eliteclub.models.events.RelatedEvent;
import com.galtanix.eliteclub.models.hotDeals.HotDealDetails;
import com.galtanix.eliteclub.models.hotDeals.RelatedHotDeal;
import com.galtanix.eliteclub.models.outlets.OutletListingItem;
import com.galtanix.eliteclub.utilities.AppRecord;
import com.bumptech.glide.Glide;

import javax.annotation.Nullable;

public class RelatedItemViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.related_item_image_view)
    ImageView relatedItemImageView;
    @BindView(R.id.related_item_name_text_view)
    TextView relatedItemNameTextView;
    @Nullable
    @BindView(R.id.title_text_view)
    NexaBoldTextView titleTextView;
    @Nullable
    @BindView(R.id.coins_text_view)
    NexaLightTextView coinsNexaLightTextView;
    @Nullable
    @BindView(R.id.instant_icon)
    ImageView instantIcon;
    @Nullable
    @BindView(R.id.for_icon)
    ImageView forIcon;
    @Nullable
    @BindView(R.id.lock_icon)
    ImageView lockIcon;

    /////////////////////////////////// Model binding

    public RelatedItemViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    /**
     * Loads the image with the shared placeholder and then sets the name. The outlet, hot deal and
     * event binds follow the same two steps.
     */
    public void bindActivityData(Context context, ActivityListingItem activityListingItem) {
        Glide.with(context).load(activityListingItem.getImage()).placeholder(R.drawable.placeholder_image).into(relatedItemImageView);
        relatedItemNameTextView.setText(activityListingItem.getName());
    }

    public void bindOutletData(Context context, OutletListingItem outletListingItem) {
        Glide.with(context).load(outletListingItem.getImage()).placeholder(R.drawable.placeholder_image).into(relatedItemImageView);
        relatedItemNameTextView.setText(outletListingItem.getName());
    }

    public void bindRelatedHotDealData(Context context, RelatedHotDeal relatedHotDeal) {
        Glide.with(context).load(relatedHotDeal.getImage()).placeholder(R.drawable.placeholder_image).into(relatedItemImageView);
        relatedItemNameTextView.setText(relatedHotDeal.getName());
    }

    /**
     * Writes nothing to the image or name views. Only the optional views are set, and each one is
     * skipped when its layout lacks it.
     */
    public void bindRelatedHotDealDetailsData(Context context, HotDealDetails hotDealDetails) {
        if (titleTextView != null)
            titleTextView.setText(hotDealDetails.getTitle());
        // For example, 50 coins produce the text "+50 COINS".
        if (coinsNexaLightTextView != null)
            coinsNexaLightTextView.setText("+" + hotDealDetails.getCoins() + " COINS");

        if (instantIcon != null) {
            // The match ignores case, so "instant" or "INSTANT" also shows the icon. A null type
            // throws NullPointerException.
            if (hotDealDetails.getType().equalsIgnoreCase("Instant")) {
                instantIcon.setVisibility(View.VISIBLE);
            } else {
                instantIcon.setVisibility(View.GONE);
            }
        }

        if (forIcon != null) {
            // The value stored under "account.cons", which defaults to "0" when unset, is compared
            // with the deal's coins. With 40 stored and 50 required, the icon is tinted gray; with
            // 50 or more stored, it is tinted green. A stored value that is not numeric makes
            // valueOf throw NumberFormatException.
            if (Double.valueOf(AppRecord.get("account.cons","0")) < Double.valueOf(hotDealDetails.getCoins()))
                forIcon.setColorFilter(ContextCompat.getColor(context, R.color.gray), PorterDuff.Mode.SRC_IN);
            else
                forIcon.setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_IN);
        }

        if (lockIcon != null) {
            // Reads the stored value again and makes the same comparison as the tint, so 40
            // against 50 shows the locked drawable, and equal values show the unlock drawable.
            if (Double.valueOf(AppRecord.get("account.cons","0")) < Double.valueOf(hotDealDetails.getCoins()))
                lockIcon.setImageResource(R.drawable.locked);
            else
                lockIcon.setImageResource(R.drawable.unlock);
        }
    }

    /**
     * Uses the same image-then-name steps as the other list binds, with the fields taken from a
     * RelatedEvent.
     */
    public void bindRelatedEventData(Context context, RelatedEvent relatedEvent) {
        Glide.with(context).load(relatedEvent.getImage()).placeholder(R.drawable.placeholder_image).into(relatedItemImageView);
        relatedItemNameTextView.setText(relatedEvent.getName());
    }
}
