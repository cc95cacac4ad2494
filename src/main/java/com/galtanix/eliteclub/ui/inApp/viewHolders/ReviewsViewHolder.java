package com.galtanix.eliteclub.ui.inApp.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galtanix.eliteclub.customViews.textViews.NexaBoldTextView;
import com.galtanix.eliteclub.customViews.textViews.NexaLightTextView;
import com.galtanix.eliteclub.models.reviews.Reviews;

public class ReviewsViewHolder extends RecyclerView.ViewHolder {
    ImageView icon;
    NexaBoldTextView nameTextView;
    NexaLightTextView descriptionsTextView;
    NexaLightTextView dateTextView;
    RatingBar ratingBar;

    public ReviewsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Reviews item, final Context context) {
        nameTextView.setText(item.getMember());
        descriptionsTextView.setText(item.getText());
        dateTextView.setText(item.getDate());
        try {
            // A text rate: "4" gives four stars and "4.5" four and a half, while empty or null
            // throws.
            ratingBar.setRating(Float.valueOf(item.getRate()));
        } catch (Exception e) {
            // Holders are recycled: a rate that is not a number shows no stars, not the previous row's.
            ratingBar.setRating(0);
        }
    }
}
