/*
 * Looks up the time picker, button and header of a DialogTimeFragment in source by id and assigns
 * them to its fields; unbind sets them back to null. A missing view, or one of the wrong class,
 * makes the constructor throw. A second unbind throws because target is gone.
 */
package com.zenvilor.labs.view.fragments.time;

import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.common.widget.TimePickerWithInterval;
import com.zenvilor.happifyinc.R;
import com.zenvilor.labs.widget.DialogHeaderText;

public final class DialogTimeFragment_ViewBinding implements Unbinder {
  private DialogTimeFragment target;

  public DialogTimeFragment_ViewBinding(DialogTimeFragment target, View source) {
    this.target = target;

    target.timePicker = Utils.findRequiredViewAsType(source, R.id.dialog_time_picker, "field 'timePicker'", TimePickerWithInterval.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.dialog_time_button, "field 'button'", Button.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.dialog_time_header, "field 'header'", DialogHeaderText.class);
  }

  @Override
  public void unbind() {
    DialogTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails on the check above.
    this.target = null;

    target.timePicker = null;
    target.button = null;
    target.header = null;
  }
}
