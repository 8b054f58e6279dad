/*
 * Binds the four views the activity needs from its window and clears them again on unbind.
 */
package com.zenvilor.kindnesschain.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.congrats.HYCongratsModalBig;
import com.zenvilor.happifyinc.R;
import com.zenvilor.kindnesschain.widget.KindnessChainBottomBar;

public class KindnessChainActivity_ViewBinding implements Unbinder {
  private KindnessChainActivity target;

  @UiThread
  public KindnessChainActivity_ViewBinding(KindnessChainActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KindnessChainActivity_ViewBinding(KindnessChainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.congratsDialog = Utils.findRequiredViewAsType(source, R.id.kindness_chain_congrats_dialog, "field 'congratsDialog'", HYCongratsModalBig.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.kindness_chain_bottom_navigation, "field 'bottomBar'", KindnessChainBottomBar.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.kindness_chain_progress_indicator, "field 'progressIndicator'", ProgressIndicator.class);
  }

  @Override
  public void unbind() {
    KindnessChainActivity target = this.target;
    // A second unbind throws because target was already cleared to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.toolbar = null;
    target.congratsDialog = null;
    target.bottomBar = null;
    target.progressIndicator = null;
  }
}
