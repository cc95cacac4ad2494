/*
 * Shows one key/value pair as a row: the key goes in the bold text view and the value in the light
 * one. ButterKnife binds the views in the constructor.
 */
package com.galtanix.eliteclub.ui.inApp.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtanix.eliteclub.R;
import com.galtanix.eliteclub.customViews.textViews.NexaBoldTextView;
import com.galtanix.eliteclub.customViews.textViews.NexaLightTextView;

import java.util.Map;

public class RelatedDetailsItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Left package-private rather than private so that ButterKnife's binding class in the same
     * package can assign it.
     */
    @BindView(R.id.item_key_text_view)
    NexaBoldTextView itemKeyTextView;
    @BindView(R.id.item_value_text_view)
    NexaLightTextView itemValueTextView;

    public RelatedDetailsItemViewHolder(View itemView) {
        super(itemView);

        // Must run before bindData, because it fills both text view fields.
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Map.Entry<String, String> entry) {
        itemKeyTextView.setText(entry.getKey());
        itemValueTextView.setText(entry.getValue());
    }
}
