package com.zenvilor.view.general;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

/**
 * Butter Knife binding. Each lookup throws if its id is missing or the view has the wrong type.
 */
public class HYBottomSheetDialog_ViewBinding implements Unbinder {
  private HYBottomSheetDialog target;

  public HYBottomSheetDialog_ViewBinding(HYBottomSheetDialog target, View source) {
    this.target = target;

    target.action = Utils.findRequiredViewAsType(source, R.id.bottom_action, "field 'action'", Button.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.bottom_cancel, "field 'cancel'", Button.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    HYBottomSheetDialog target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the dialog reference is dropped even though the fields are
    // then nulled.
    this.target = null;

    target.action = null;
    target.cancel = null;
    target.bottomSheet = null;
  }
}
