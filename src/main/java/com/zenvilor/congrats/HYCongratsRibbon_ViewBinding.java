/*
 * Finds the ribbon's label and three image pieces by id in the source view and stores them in
 * HYCongratsRibbon's fields, throwing if any is missing or has the wrong type. unbind clears those
 * fields and may be called only once.
 */
package com.zenvilor.congrats;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class HYCongratsRibbon_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so a null value means the bindings are already cleared.
   */
  private HYCongratsRibbon target;

  /**
   * Searches the ribbon's own view tree for the ids.
   */
  public HYCongratsRibbon_ViewBinding(HYCongratsRibbon target) {
    this(target, target);
  }

  public HYCongratsRibbon_ViewBinding(HYCongratsRibbon target, View source) {
    this.target = target;

    target.ribbonText = Utils.findRequiredViewAsType(source, R.id.congrats_ribbon_text, "field 'ribbonText'", TextView.class);
    target.ribbonLeft = Utils.findRequiredViewAsType(source, R.id.congrats_ribbon_left, "field 'ribbonLeft'", ImageView.class);
    target.ribbonRight = Utils.findRequiredViewAsType(source, R.id.congrats_ribbon_right, "field 'ribbonRight'", ImageView.class);
    target.ribbonCenter = Utils.findRequiredViewAsType(source, R.id.congrats_ribbon_center, "field 'ribbonCenter'", ImageView.class);
  }

  @Override
  public void unbind() {
    HYCongratsRibbon target = this.target;
    // Guards against a second unbind, which would otherwise clear the fields again on a target the
    // binding no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ribbonText = null;
    target.ribbonLeft = null;
    target.ribbonRight = null;
    target.ribbonCenter = null;
  }
}
