/*
 * Binds five views of the interim dialog layout into fields of the given fragment as soon as it is
 * constructed, and nulls the same five fields when unbind is called. The constructor must receive
 * the inflated root view that holds these ids. After that, unbind may be called once.
 */
package com.zenvilor.labs.view.fragments.interim;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.labs.widget.DialogHeaderText;

public final class DialogInterimFragment_ViewBinding implements Unbinder {
  private DialogInterimFragment target;

  public DialogInterimFragment_ViewBinding(DialogInterimFragment target, View source) {
    this.target = target;

    // ButterKnife throws an IllegalStateException naming the field when the id is absent from the
    // source view or the view is not of the requested class. Binding stops at that field.
    target.button = Utils.findRequiredViewAsType(source, R.id.dialog_interim_button, "field 'button'", Button.class);
    target.declineButton = Utils.findRequiredViewAsType(source, R.id.dialog_interim_decline_button, "field 'declineButton'", Button.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.dialog_interim_header, "field 'header'", DialogHeaderText.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.dialog_interim_description, "field 'description'", TextView.class);
    target.earnCash = Utils.findRequiredViewAsType(source, R.id.dialog_interim_earn_cash, "field 'earnCash'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogInterimFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails the check above instead
    // of nulling fields twice.
    this.target = null;

    target.button = null;
    target.declineButton = null;
    target.header = null;
    target.description = null;
    target.earnCash = null;
  }
}
