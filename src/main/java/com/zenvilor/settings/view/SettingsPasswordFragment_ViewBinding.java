/*
 * Assigns the password fragment's two EditText fields and their TextInputLayout wrappers from the
 * inflated layout, then clears them in unbind. Each lookup uses findRequiredViewAsType, so a
 * missing id or a view of another type throws during binding. The fragment's savePassword reads
 * the EditTexts and sets errors on the layouts, so it needs these fields to be bound.
 */
package com.zenvilor.settings.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.happifyinc.R;

public class SettingsPasswordFragment_ViewBinding implements Unbinder {
  private SettingsPasswordFragment target;

  @UiThread
  public SettingsPasswordFragment_ViewBinding(SettingsPasswordFragment target, View source) {
    this.target = target;

    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.settings_password_new, "field 'passwordEditText'", EditText.class);
    target.passwordTextLayout = Utils.findRequiredViewAsType(source, R.id.settings_password_new_layout, "field 'passwordTextLayout'", TextInputLayout.class);
    target.confirmationEditText = Utils.findRequiredViewAsType(source, R.id.settings_password_confirmation, "field 'confirmationEditText'", EditText.class);
    target.confirmationTextLayout = Utils.findRequiredViewAsType(source, R.id.settings_password_confirmation_layout, "field 'confirmationTextLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsPasswordFragment target = this.target;
    // unbind may run only once per binding; clearing target before nulling the fields makes a
    // repeated call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEditText = null;
    target.passwordTextLayout = null;
    target.confirmationEditText = null;
    target.confirmationTextLayout = null;
  }
}
