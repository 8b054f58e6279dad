/*
 * Binds the image and text child views of a PollButton into its own fields and clears them on
 * unbind. The one-argument constructor searches the button's own hierarchy, while the two-argument
 * one takes any source view.
 */
package com.zenvilor.posts.activities.poll.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class PollButton_ViewBinding implements Unbinder {
  private PollButton target;

  public PollButton_ViewBinding(PollButton target) {
    this(target, target);
  }

  public PollButton_ViewBinding(PollButton target, View source) {
    this.target = target;

    target.buttonImage = Utils.findRequiredViewAsType(source, R.id.poster_poll_button_image, "field 'buttonImage'", ImageView.class);
    target.buttonText = Utils.findRequiredViewAsType(source, R.id.poster_poll_button_text, "field 'buttonText'", TextView.class);
  }

  @Override
  public void unbind() {
    PollButton target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonImage = null;
    target.buttonText = null;
  }
}
