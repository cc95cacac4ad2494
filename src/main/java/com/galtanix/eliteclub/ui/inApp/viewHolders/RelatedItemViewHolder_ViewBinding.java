/*
 * Wires the view fields of a RelatedItemViewHolder to children of its item layout, and later
 * clears them. The image and name views are looked up as required, so binding fails if a layout
 * lacks either of them. The title, the three icons and the coin text are optional and stay null
 * when missing. unbind nulls every field and may run only once.
 */
package com.galtanix.eliteclub.ui.inApp.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtanix.eliteclub.R;
import com.galtanix.eliteclub.customViews.textViews.NexaBoldTextView;
import com.galtanix.eliteclub.customViews.textViews.NexaLightTextView;

public class RelatedItemViewHolder_ViewBinding implements Unbinder {
  private RelatedItemViewHolder target;

  public RelatedItemViewHolder_ViewBinding(RelatedItemViewHolder target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type, and the quoted
    // field name appears in that error.
    target.relatedItemImageView = Utils.findRequiredViewAsType(source, R.id.related_item_image_view, "field 'relatedItemImageView'", ImageView.class);
    target.relatedItemNameTextView = Utils.findRequiredViewAsType(source, R.id.related_item_name_text_view, "field 'relatedItemNameTextView'", TextView.class);
    // Optional lookups give null for a missing id, so code using these five fields must cope with
    // null in layouts without them.
    target.titleTextView = Utils.findOptionalViewAsType(source, R.id.title_text_view, "field 'titleTextView'", NexaBoldTextView.class);
    target.instantIcon = Utils.findOptionalViewAsType(source, R.id.instant_icon, "field 'instantIcon'", ImageView.class);
    target.forIcon = Utils.findOptionalViewAsType(source, R.id.for_icon, "field 'forIcon'", ImageView.class);
    target.lockIcon = Utils.findOptionalViewAsType(source, R.id.lock_icon, "field 'lockIcon'", ImageView.class);
    target.coinsNexaLightTextView = Utils.findOptionalViewAsType(source, R.id.coins_text_view, "field 'coinsNexaLightTextView'", NexaLightTextView.class);
  }

  @Override
  public void unbind() {
    RelatedItemViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relatedItemImageView = null;
    target.relatedItemNameTextView = null;
    target.titleTextView = null;
    target.instantIcon = null;
    target.forIcon = null;
    target.lockIcon = null;
    target.coinsNexaLightTextView = null;
  }
}
