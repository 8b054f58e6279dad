/*
 * Looks up the send ImageView by id, stores it in SendButton's sendButton field, and clears it on
 * unbind. A missing id, or a view that is not an ImageView, throws during binding. A second unbind
 * throws because the target is nulled first.
 */
package com.zenvilor.posts.activities.compass.widget;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

/**
 * Binds the views and clicks of SendButton, in the shape ButterKnife generates.
 */
public class SendButton_ViewBinding implements Unbinder {
  private SendButton target;

  @UiThread
  public SendButton_ViewBinding(final SendButton target, View source) {
    this.target = target;

    target.sendButton = Utils.findRequiredViewAsType(source, R.id.poster_conversation_send_button, "field 'sendButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    SendButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendButton = null;
  }
}
