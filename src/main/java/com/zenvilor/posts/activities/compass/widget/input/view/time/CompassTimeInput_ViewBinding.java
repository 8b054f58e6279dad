/*
 * Finds the time input's picker, send button and cancel label in its layout and stores them in the
 * input's fields. unbind sets all three back to null.
 */
package com.zenvilor.posts.activities.compass.widget.input.view.time;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.common.widget.TimePickerWithInterval;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.compass.widget.SendButton;

/**
 * Binds the views and clicks of CompassTimeInput, in the shape ButterKnife generates.
 */
public class CompassTimeInput_ViewBinding implements Unbinder {
  private CompassTimeInput target;

  @UiThread
  public CompassTimeInput_ViewBinding(final CompassTimeInput target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or refers to another view type, so
    // binding fails at once rather than leaving a null field.
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.poster_compass_time_picker, "field 'timePicker'", TimePickerWithInterval.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.poster_compass_time_input_send, "field 'sendButton'", SendButton.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.poster_compass_time_input_cancel, "field 'cancelButton'", TextView.class);
  }

  @Override
  public void unbind() {
    CompassTimeInput target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timePicker = null;
    target.sendButton = null;
    target.cancelButton = null;
  }
}
