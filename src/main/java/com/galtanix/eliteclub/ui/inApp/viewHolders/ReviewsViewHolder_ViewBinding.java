/*
 * Binds ReviewsViewHolder's name, description, date, icon and rating bar fields to views in the
 * review item layout, and releases them on unbind. All five lookups are required, so the layout
 * must hold each id with a matching type or binding throws. unbind clears the holder's fields and
 * throws if called again.
 */
package com.galtanix.eliteclub.ui.inApp.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtanix.eliteclub.R;
import com.galtanix.eliteclub.customViews.textViews.NexaBoldTextView;
import com.galtanix.eliteclub.customViews.textViews.NexaLightTextView;

public class ReviewsViewHolder_ViewBinding implements Unbinder {
  private ReviewsViewHolder target;

  public ReviewsViewHolder_ViewBinding(ReviewsViewHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", NexaBoldTextView.class);
    target.descriptionsTextView = Utils.findRequiredViewAsType(source, R.id.descriptionsTextView, "field 'descriptionsTextView'", NexaLightTextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", NexaLightTextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    // bindData sets a rating on every row, including the zero fallback, so this view has to exist.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    ReviewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeated unbind hit the check above.
    this.target = null;

    target.nameTextView = null;
    target.descriptionsTextView = null;
    target.dateTextView = null;
    target.icon = null;
    target.ratingBar = null;
  }
}
