/*
 * Binds the terms intro dialog's prize text, title, description, accept and decline buttons, two
 * gradient views and scroll view into the fragment when constructed. unbind nulls all eight
 * fields. It mirrors the plain terms binding, but uses the intro layout's own ids and different
 * field names.
 */
package com.zenvilor.labs.view.fragments.terms;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.ScrollViewExt;

public final class DialogTermsIntroFragment_ViewBinding implements Unbinder {
  private DialogTermsIntroFragment target;

  public DialogTermsIntroFragment_ViewBinding(DialogTermsIntroFragment target, View source) {
    this.target = target;

    target.prizeText = Utils.findRequiredViewAsType(source, R.id.dialog_terms_intro_header_prize_text, "field 'prizeText'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.dialog_terms_intro_header_title, "field 'titleView'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.dialog_terms_intro_description, "field 'description'", TextView.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.dialog_terms_intro_accept_button, "field 'acceptButton'", Button.class);
    target.declineButton = Utils.findRequiredViewAsType(source, R.id.dialog_terms_intro_decline_button, "field 'declineButton'", Button.class);
    // These two gradients stay plain View references, since findRequiredView checks only that the
    // id exists and does no type cast.
    target.gradientTop = Utils.findRequiredView(source, R.id.dialog_terms_intro_gradient_top, "field 'gradientTop'");
    target.gradientBottom = Utils.findRequiredView(source, R.id.dialog_terms_intro_gradient_bottom, "field 'gradientBottom'");
    // The scroll view must be a ScrollViewExt, or the cast check throws an IllegalStateException
    // that names 'scrollView'.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.dialog_terms_intro_scroll, "field 'scrollView'", ScrollViewExt.class);
  }

  @Override
  public void unbind() {
    DialogTermsIntroFragment target = this.target;
    // Calling unbind a second time throws here, because the first call cleared target on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same set the constructor filled, so none of the eight views
    // stays referenced after unbind.
    target.prizeText = null;
    target.titleView = null;
    target.description = null;
    target.acceptButton = null;
    target.declineButton = null;
    target.gradientTop = null;
    target.gradientBottom = null;
    target.scrollView = null;
  }
}
