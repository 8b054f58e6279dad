/*
 * Points MeditationActivity's four view fields at the views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root, so it needs the content already set. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.zenvilor.meditation.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.congrats.HYCongratsModalBig;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.happifyinc.R;

public class MeditationActivity_ViewBinding implements Unbinder {
  private MeditationActivity target;

  public MeditationActivity_ViewBinding(MeditationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeditationActivity_ViewBinding(MeditationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so each id
    // must exist in the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.meditation_progress_indicator, "field 'progressIndicator'", ProgressIndicator.class);
    target.floater = Utils.findRequiredViewAsType(source, R.id.meditation_floater, "field 'floater'", HYFloater.class);
    target.congratsModal = Utils.findRequiredViewAsType(source, R.id.meditation_congrats_dialog, "field 'congratsModal'", HYCongratsModalBig.class);
  }

  @Override
  public void unbind() {
    MeditationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressIndicator = null;
    target.floater = null;
    target.congratsModal = null;
  }
}
