/*
 * Binds three views of a DateInputLayout by id into its fields and clears them again on unbind.
 * The constructor looks up each view under source and fails if one is missing or of the wrong
 * type; unbind may run only once per binding.
 */
package com.zenvilor.common.widget.input;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.happifyinc.R;

public final class DateInputLayout_ViewBinding implements Unbinder {
  private DateInputLayout target;

  @UiThread
  public DateInputLayout_ViewBinding(DateInputLayout target) {
    // Uses the target itself as the root view to search under.
    this(target, target);
  }

  @UiThread
  public DateInputLayout_ViewBinding(DateInputLayout target, View source) {
    this.target = target;

    target.dateInput = Utils.findRequiredViewAsType(source, R.id.all_date_input, "field 'dateInput'", TextInputLayout.class);
    target.dateEditText = Utils.findRequiredViewAsType(source, R.id.all_date_input_edittext, "field 'dateEditText'", EditText.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.all_date_input_error, "field 'errorMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateInputLayout target = this.target;
    // target is nulled below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateInput = null;
    target.dateEditText = null;
    target.errorMessage = null;
  }
}
