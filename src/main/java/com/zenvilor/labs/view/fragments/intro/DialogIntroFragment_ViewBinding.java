/*
 * Binds the intro dialog's header, description, earn-cash text, accept and decline buttons, and
 * partner logo image into the fragment's fields when constructed. unbind releases all six
 * references. Each field the constructor sets is cleared in unbind, so adding a view means
 * touching both methods.
 */
package com.zenvilor.labs.view.fragments.intro;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.labs.widget.DialogHeaderIntro;

public final class DialogIntroFragment_ViewBinding implements Unbinder {
  private DialogIntroFragment target;

  public DialogIntroFragment_ViewBinding(DialogIntroFragment target, View source) {
    this.target = target;

    // The header is looked up and cast to DialogHeaderIntro. A view of another class under this id
    // makes ButterKnife throw an IllegalStateException that names 'headerView'.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.dialog_intro_header, "field 'headerView'", DialogHeaderIntro.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.dialog_intro_description, "field 'description'", TextView.class);
    target.earnCash = Utils.findRequiredViewAsType(source, R.id.dialog_intro_earn_cash, "field 'earnCash'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.dialog_intro_button, "field 'button'", Button.class);
    target.declineButton = Utils.findRequiredViewAsType(source, R.id.dialog_intro_decline_button, "field 'declineButton'", Button.class);
    target.partnerLogo = Utils.findRequiredViewAsType(source, R.id.dialog_intro_partner, "field 'partnerLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogIntroFragment target = this.target;
    // Only the first unbind gets past this check, because the next line clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment instance from holding on to views after they are
    // released.
    target.headerView = null;
    target.description = null;
    target.earnCash = null;
    target.button = null;
    target.declineButton = null;
    target.partnerLogo = null;
  }
}
