/*
 * Connects a RelatedDetailsItemViewHolder to its two text views. The constructor looks up each
 * view by id in the row view and writes it into the holder's fields. unbind clears those fields
 * and drops its own reference to the holder.
 */
package com.galtanix.eliteclub.ui.inApp.viewHolders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtanix.eliteclub.R;
import com.galtanix.eliteclub.customViews.textViews.NexaBoldTextView;
import com.galtanix.eliteclub.customViews.textViews.NexaLightTextView;

public class RelatedDetailsItemViewHolder_ViewBinding implements Unbinder {
  private RelatedDetailsItemViewHolder target;

  @UiThread
  public RelatedDetailsItemViewHolder_ViewBinding(RelatedDetailsItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, with a message naming the field, if the id is absent or the
    // view has a different type, so a wrong layout fails as soon as it is bound.
    target.itemKeyTextView = Utils.findRequiredViewAsType(source, R.id.item_key_text_view, "field 'itemKeyTextView'", NexaBoldTextView.class);
    target.itemValueTextView = Utils.findRequiredViewAsType(source, R.id.item_value_text_view, "field 'itemValueTextView'", NexaLightTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedDetailsItemViewHolder target = this.target;
    // target is set to null below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemKeyTextView = null;
    target.itemValueTextView = null;
  }
}
