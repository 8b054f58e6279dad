/*
 * Binds the root group and text view of a PollResultCircleCountView into its fields and nulls them
 * on unbind. With the single-argument constructor the widget is its own source, so both ids must
 * be found inside it.
 */
package com.zenvilor.posts.activities.poll.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class PollResultCircleCountView_ViewBinding implements Unbinder {
  private PollResultCircleCountView target;

  public PollResultCircleCountView_ViewBinding(PollResultCircleCountView target) {
    this(target, target);
  }

  public PollResultCircleCountView_ViewBinding(PollResultCircleCountView target, View source) {
    this.target = target;

    // rootView is matched by id under source. With the widget as source, it may be the widget
    // itself or a descendant carrying that id.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.poster_poll_result_circle_count_view, "field 'rootView'", ViewGroup.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.poster_poll_result_circle_count_view_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    PollResultCircleCountView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.textView = null;
  }
}
