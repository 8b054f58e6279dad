/*
 * Binds the multi-answer dialog's header, button, earn-cash text and answers container into fields
 * of the fragment when constructed. unbind nulls all four fields once.
 */
package com.zenvilor.labs.view.fragments.multi;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.labs.widget.DialogHeaderText;

public final class DialogMultiFragment_ViewBinding implements Unbinder {
  private DialogMultiFragment target;

  public DialogMultiFragment_ViewBinding(DialogMultiFragment target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.dialog_multi_header, "field 'header'", DialogHeaderText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.dialog_multi_button, "field 'button'", Button.class);
    target.earnCash = Utils.findRequiredViewAsType(source, R.id.dialog_multi_earn_cash, "field 'earnCash'", TextView.class);
    // The answers container is typed as LinearLayout. A different view class under this id makes
    // the cast check throw an IllegalStateException that names 'container'.
    target.container = Utils.findRequiredViewAsType(source, R.id.dialog_multi_answers, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialogMultiFragment target = this.target;
    // The target reference is the only state kept. Its being null marks an already released
    // binding, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.button = null;
    target.earnCash = null;
    target.container = null;
  }
}
