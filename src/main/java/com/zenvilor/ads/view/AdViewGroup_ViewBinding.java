/*
 * Binds the FrameLayout with id ad_item_root inside a source view to the target's rootView field,
 * and clears that field on unbind; the one-argument constructor searches the target view itself.
 */
package com.zenvilor.ads.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class AdViewGroup_ViewBinding implements Unbinder {
  private AdViewGroup target;

  public AdViewGroup_ViewBinding(AdViewGroup target) {
    this(target, target);
  }

  public AdViewGroup_ViewBinding(AdViewGroup target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.ad_item_root, "field 'rootView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AdViewGroup target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
