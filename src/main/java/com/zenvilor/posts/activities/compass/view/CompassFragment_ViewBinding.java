/*
 * Looks up eight views of the compass screen by id in an inflated layout and stores each in a
 * field of CompassFragment, then clears those fields on unbind. Construction must come after the
 * layout exists, since every lookup is required. Each binding can be unbound once.
 */
package com.zenvilor.posts.activities.compass.view;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.congrats.HYCongratsModalSmall;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.compass.widget.animation.AnimationMessageView;
import com.zenvilor.posts.activities.compass.widget.input.view.CompassInputView;
import com.zenvilor.posts.activities.compass.widget.toolbar.CompassToolbar;

/**
 * Binds the views of CompassFragment, in the shape ButterKnife generates.
 */
public class CompassFragment_ViewBinding implements Unbinder {
  private CompassFragment target;

  @UiThread
  public CompassFragment_ViewBinding(final CompassFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.compass_root, "field 'rootView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.compass_toolbar, "field 'toolbar'", CompassToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.compass_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.compass_animation_message_view, "field 'animationView'", AnimationMessageView.class);
    target.inputView = Utils.findRequiredViewAsType(source, R.id.compass_input, "field 'inputView'", CompassInputView.class);
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.compass_video_container, "field 'videoContainer'", FrameLayout.class);
    target.floater = Utils.findRequiredViewAsType(source, R.id.compass_floater, "field 'floater'", HYFloater.class);
    target.modal = Utils.findRequiredViewAsType(source, R.id.compass_modal, "field 'modal'", HYCongratsModalSmall.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled first, so a second unbind call hits the check and
    // throws.
    CompassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views of a layout that is being torn
    // down.
    target.rootView = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.animationView = null;
    target.inputView = null;
    target.videoContainer = null;
    target.floater = null;
    target.modal = null;
  }
}
