/*
 * Stores the terms screen's button, progress indicator, toolbar, heading and checkbox in the
 * activity's fields and sends button clicks to onAcceptClick; unbind nulls the fields and detaches
 * the listener.
 */
package com.zenvilor.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.registration.widget.TosPrivacyCheckbox;

/**
 * Binds the terms screen's views and its accept-button click handler. Every id is required, so
 * the constructor throws if one is missing from the layout. Call unbind exactly once.
 */
public final class TosAgreementActivity_ViewBinding implements Unbinder {
  private TosAgreementActivity target;

  /**
   * Kept apart from the activity's acceptButton field, which unbind nulls before it removes the
   * click listener from this view.
   */
  private View acceptButtonView;

  public TosAgreementActivity_ViewBinding(TosAgreementActivity target) {
    // The decor view is the search root, so the ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public TosAgreementActivity_ViewBinding(final TosAgreementActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then requires a Button.
    view = Utils.findRequiredView(source, R.id.tos_agreement_accept_button, "field 'acceptButton' and method 'onAcceptClick'");
    target.acceptButton = Utils.castView(view, R.id.tos_agreement_accept_button, "field 'acceptButton'", Button.class);
    acceptButtonView = view;
    // The debouncing listener ignores clicks that come too soon after the one it last handled, so
    // a fast double tap calls onAcceptClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAcceptClick();
      }
    });
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.tos_agreement_progress_indicator, "field 'progressIndicator'", ProgressIndicator.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.tos_agreement_heading, "field 'headerTextView'", TextView.class);
    target.tosPrivacyCheckbox = Utils.findRequiredViewAsType(source, R.id.tos_agreement_checkbox, "field 'tosPrivacyCheckbox'", TosPrivacyCheckbox.class);
  }

  @Override
  public void unbind() {
    TosAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acceptButton = null;
    target.progressIndicator = null;
    target.toolbar = null;
    target.headerTextView = null;
    target.tosPrivacyCheckbox = null;

    // Without this the button would keep calling onAcceptClick on the activity after unbind.
    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;
  }
}
