/*
 * Attaches the date dialog's header, button and picker views to a DialogDateFragment's fields when
 * constructed, and clears those same fields on unbind so the fragment stops referencing its views.
 */
package com.zenvilor.labs.view.fragments.date;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.labs.widget.DialogHeaderText;

public final class DialogDateFragment_ViewBinding implements Unbinder {
  private DialogDateFragment target;

  public DialogDateFragment_ViewBinding(DialogDateFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is of another type.
    target.header = Utils.findRequiredViewAsType(source, R.id.dialog_date_header, "field 'header'", DialogHeaderText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.dialog_date_button, "field 'button'", Button.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.picker, "field 'datePicker'", DatePicker.class);
  }

  @Override
  public void unbind() {
    DialogDateFragment target = this.target;
    // The target is nulled before its fields, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.button = null;
    target.datePicker = null;
  }
}
