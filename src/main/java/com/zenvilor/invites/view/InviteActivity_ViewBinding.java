/*
 * Looks up InviteActivity's toolbar, button, input fields, their layouts and the progress
 * indicator by id, and writes each one straight into the activity's fields. unbind sets them to
 * null again.
 */
package com.zenvilor.invites.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

public final class InviteActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as spent.
   */
  private InviteActivity target;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the hierarchy or the view has another type, and
    // the message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.invite_submit_email_button, "field 'button'", Button.class);
    target.authorInput = Utils.findRequiredViewAsType(source, R.id.invite_author_input, "field 'authorInput'", TextInputEditText.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.invite_email_input, "field 'emailInput'", TextInputEditText.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.invite_email_input_layout, "field 'emailInputLayout'", TextInputLayout.class);
    target.authorInputLayout = Utils.findRequiredViewAsType(source, R.id.invite_author_input_layout, "field 'authorInputLayout'", TextInputLayout.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.invite_progress_indicator, "field 'progressIndicator'", ProgressIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so afterwards this binding holds no reference to the activity and
    // the activity none to its views.
    this.target = null;

    target.toolbar = null;
    target.button = null;
    target.authorInput = null;
    target.emailInput = null;
    target.emailInputLayout = null;
    target.authorInputLayout = null;
    target.progressIndicator = null;
  }
}
