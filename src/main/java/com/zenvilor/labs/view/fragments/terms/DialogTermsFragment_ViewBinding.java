/*
 * Binds the terms dialog's scroll view, title, subtitle, description, top and bottom gradient
 * views, and accept and decline buttons into the fragment when constructed. unbind nulls all eight
 * fields. The fragment may use these fields only between construction of this binding and its
 * unbind.
 */
package com.zenvilor.labs.view.fragments.terms;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.ScrollViewExt;

public final class DialogTermsFragment_ViewBinding implements Unbinder {
  private DialogTermsFragment target;

  public DialogTermsFragment_ViewBinding(DialogTermsFragment target, View source) {
    this.target = target;

    // The scroll container is cast to ScrollViewExt, so this id must belong to that class in the
    // layout, or binding fails with an IllegalStateException.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.dialog_terms_scroll, "field 'scroll'", ScrollViewExt.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.dialog_terms_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.dialog_terms_subtitle, "field 'subtitle'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.dialog_terms_description, "field 'description'", TextView.class);
    // The gradient views are fetched with findRequiredView and no cast, so any view class works
    // under these ids. Only a missing id fails.
    target.gradientTop = Utils.findRequiredView(source, R.id.dialog_terms_gradient_top, "field 'gradientTop'");
    target.gradientBottom = Utils.findRequiredView(source, R.id.dialog_terms_gradient_bottom, "field 'gradientBottom'");
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.dialog_terms_accept_button, "field 'acceptButton'", Button.class);
    target.declineButton = Utils.findRequiredViewAsType(source, R.id.dialog_terms_decline_button, "field 'declineButton'", Button.class);
  }

  @Override
  public void unbind() {
    DialogTermsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only one unbind is allowed: the null check above rejects any call after target has been
    // cleared here.
    this.target = null;

    target.scroll = null;
    target.title = null;
    target.subtitle = null;
    target.description = null;
    target.gradientTop = null;
    target.gradientBottom = null;
    target.acceptButton = null;
    target.declineButton = null;
  }
}
