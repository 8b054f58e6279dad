/*
 * Finds the text input's edit field, send button and bottom view in the inflated layout and stores
 * them in the input's fields. unbind nulls all three.
 */
package com.zenvilor.posts.activities.compass.widget.input.view.text;

import android.view.View;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.compass.widget.SendButton;

/**
 * Binds the views and clicks of CompassTextInput, in the shape ButterKnife generates.
 */
public class CompassTextInput_ViewBinding implements Unbinder {
  private CompassTextInput target;

  @UiThread
  public CompassTextInput_ViewBinding(final CompassTextInput target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must hold all three views.
    target.textView = Utils.findRequiredViewAsType(source, R.id.poster_compass_text_input, "field 'textView'", CompassEditText.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.poster_compass_text_input_button, "field 'sendButton'", SendButton.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.poster_compass_text_input_view, "field 'bottomView'", View.class);
  }

  @Override
  public void unbind() {
    CompassTextInput target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.sendButton = null;
    target.bottomView = null;
  }
}
