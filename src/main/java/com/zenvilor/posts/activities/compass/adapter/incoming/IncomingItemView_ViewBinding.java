/*
 * Connects an IncomingItemView's typing indicator and text view to the layout, and clears both on
 * unbind.
 */
package com.zenvilor.posts.activities.compass.adapter.incoming;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.compass.widget.ChatIndicator;

/**
 * Binds the views and clicks of IncomingItemView, in the shape ButterKnife generates.
 */
public class IncomingItemView_ViewBinding implements Unbinder {
  private IncomingItemView target;

  @UiThread
  public IncomingItemView_ViewBinding(final IncomingItemView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds another view type, so the row layout must
    // contain both the indicator and the text view.
    target.progress = Utils.findRequiredViewAsType(source, R.id.poster_compass_incoming_progress, "field 'progress'", ChatIndicator.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.poster_compass_incoming_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomingItemView target = this.target;
    // Unbinding twice throws, since the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.textView = null;
  }
}
