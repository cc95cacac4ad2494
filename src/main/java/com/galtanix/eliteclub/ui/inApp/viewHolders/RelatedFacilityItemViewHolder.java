/*
 * Shows one facility as a label and an image. The map entry's key becomes the label, and its value
 * is passed to Glide as the image source.
 */
package com.galtanix.eliteclub.ui.inApp.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtanix.eliteclub.R;
import com.bumptech.glide.Glide;

import java.util.Map;

public class RelatedFacilityItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_image_view)
    ImageView itemImageView;
    @BindView(R.id.item_name)
    TextView itemName;

    public RelatedFacilityItemViewHolder(View itemView) {
        super(itemView);

        // Fills itemImageView and itemName, which bindData needs.
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Context context, Map.Entry<String, String> entry) {
        itemName.setText(entry.getKey());
        // No placeholder is given, unlike the Glide loads in the other holders.
        Glide.with(context).load(entry.getValue()).into(itemImageView);
    }

}
