/*
 * Binds the label, line and count views of a PollResultItemView into its fields and clears them on
 * unbind. The count field is filled with a PollResultCircleCountView, which has a binding class of
 * the same shape in this package.
 */
package com.zenvilor.posts.activities.poll.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class PollResultItemView_ViewBinding implements Unbinder {
  private PollResultItemView target;

  public PollResultItemView_ViewBinding(PollResultItemView target) {
    this(target, target);
  }

  public PollResultItemView_ViewBinding(PollResultItemView target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.poster_poll_result_item_text, "field 'textView'", TextView.class);
    // lineView only has to exist: it is typed as a plain View, so no cast is checked.
    target.lineView = Utils.findRequiredView(source, R.id.poster_poll_result_item_line, "field 'lineView'");
    target.countView = Utils.findRequiredViewAsType(source, R.id.poster_poll_result_item_count, "field 'countView'", PollResultCircleCountView.class);
  }

  @Override
  public void unbind() {
    PollResultItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.lineView = null;
    target.countView = null;
  }
}
