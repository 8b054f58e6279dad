/*
 * Binds the language-selection fragment's progress indicator, continue button, heading and
 * language list from an inflated view, and routes continue taps to onContinueClick. The
 * constructor does every lookup at once, so each listed id must exist in the layout passed as
 * source. unbind later releases those references and the click listener, and may run only once per
 * binding.
 */
package com.zenvilor.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

public final class LanguageSelectFragment_ViewBinding implements Unbinder {
  private LanguageSelectFragment target;

  private View continueButtonView;

  public LanguageSelectFragment_ViewBinding(final LanguageSelectFragment target, View source) {
    this.target = target;

    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.welcome_language_progress_indicator, "field 'progressIndicator'", ProgressIndicator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.welcome_language_continue, "field 'continueButton' and method 'onContinueClick'");
    target.continueButton = Utils.castView(view, R.id.welcome_language_continue, "field 'continueButton'", Button.class);
    continueButtonView = view;
    // The listener captures target, so it keeps the fragment reachable until unbind clears it.
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinueClick();
      }
    });
    target.headingTextView = Utils.findRequiredViewAsType(source, R.id.welcome_language_heading, "field 'headingTextView'", TextView.class);
    target.languageRecyclerView = Utils.findRequiredViewAsType(source, R.id.welcome_language_recyclerview, "field 'languageRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LanguageSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    this.target = null;

    target.progressIndicator = null;
    target.continueButton = null;
    target.headingTextView = null;
    target.languageRecyclerView = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
