/*
 * Looks up the four views HogActivity marks with @BindView and assigns them to its fields. unbind
 * later nulls those fields and releases the target, and the binding can be cleared only once.
 */
package com.zenvilor.games.hog.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ZenvilorToolbar;
import com.zenvilor.congrats.HYCongratsModalBig;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.happifyinc.R;

public class HogActivity_ViewBinding implements Unbinder {
  private HogActivity target;

  public HogActivity_ViewBinding(HogActivity target) {
    // Without an explicit source view, the lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HogActivity_ViewBinding(HogActivity target, View source) {
    this.target = target;

    // The lookup fails if the id is absent or the view has another type, and the quoted field name
    // identifies the binding in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ZenvilorToolbar.class);
    target.overall = Utils.findRequiredViewAsType(source, R.id.hog_overall, "field 'overall'", FrameLayout.class);
    target.floater = Utils.findRequiredViewAsType(source, R.id.hog_floater, "field 'floater'", HYFloater.class);
    target.congratsModal = Utils.findRequiredViewAsType(source, R.id.hog_congrats_dialog, "field 'congratsModal'", HYCongratsModalBig.class);
  }

  @Override
  public void unbind() {
    HogActivity target = this.target;
    // A second unbind call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.overall = null;
    target.floater = null;
    target.congratsModal = null;
  }
}
