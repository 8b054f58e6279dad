/*
 * Fills six CompassActivity view fields by id from a source view, casting each one to its declared
 * type. Each lookup is required, so a missing id or a view of the wrong type throws during
 * binding. unbind() nulls every field and may be called only once per instance.
 */
package com.zenvilor.labs.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ZenvilorToolbar;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.compass.widget.animation.AnimationMessageView;
import com.zenvilor.posts.activities.compass.widget.input.view.CompassInputView;

public final class CompassActivity_ViewBinding implements Unbinder {
  private CompassActivity target;

  public CompassActivity_ViewBinding(CompassActivity target) {
    // Binds against the activity's decor view, which needs the layout to be inflated already.
    this(target, target.getWindow().getDecorView());
  }

  public CompassActivity_ViewBinding(CompassActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ZenvilorToolbar.class);
    // rootView is looked up without a cast, so any view type is accepted for that id.
    target.rootView = Utils.findRequiredView(source, R.id.compass_assessment_root, "field 'rootView'");
    target.inputView = Utils.findRequiredViewAsType(source, R.id.compass_assessment_input, "field 'inputView'", CompassInputView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.compass_assessment_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.compass_assessment_animation_message_view, "field 'animationView'", AnimationMessageView.class);
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.compass_assessment_video_container, "field 'videoContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CompassActivity target = this.target;
    // A second unbind() throws here, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rootView = null;
    target.inputView = null;
    target.recyclerView = null;
    target.animationView = null;
    target.videoContainer = null;
  }
}
