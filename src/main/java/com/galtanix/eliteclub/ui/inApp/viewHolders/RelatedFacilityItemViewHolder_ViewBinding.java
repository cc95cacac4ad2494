/*
 * Connects a RelatedFacilityItemViewHolder to its image and name views. The constructor finds each
 * view by id and assigns it to the holder. unbind nulls both fields and its own reference to the
 * holder.
 */
package com.galtanix.eliteclub.ui.inApp.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtanix.eliteclub.R;

public class RelatedFacilityItemViewHolder_ViewBinding implements Unbinder {
  private RelatedFacilityItemViewHolder target;

  @UiThread
  public RelatedFacilityItemViewHolder_ViewBinding(RelatedFacilityItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view is not an ImageView. The name lookup below
    // does the same with TextView.
    target.itemImageView = Utils.findRequiredViewAsType(source, R.id.item_image_view, "field 'itemImageView'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedFacilityItemViewHolder target = this.target;
    // After the first unbind, target is null, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImageView = null;
    target.itemName = null;
  }
}
