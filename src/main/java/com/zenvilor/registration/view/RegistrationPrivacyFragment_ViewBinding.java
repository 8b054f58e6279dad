/*
 * Connects RegistrationPrivacyFragment's heading and two mode buttons to views in the inflated
 * layout and passes button clicks to the fragment's click handlers through a debouncing listener.
 * Construction throws at once if a required id is missing or has the wrong type. unbind reverses
 * every assignment and may be called only once.
 */
package com.zenvilor.registration.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class RegistrationPrivacyFragment_ViewBinding implements Unbinder {
  /**
   * target becomes null in unbind, and that null is what detects a second unbind.
   */
  private RegistrationPrivacyFragment target;

  /**
   * The button views are kept here so unbind can detach their listeners after the fragment's
   * fields have been cleared.
   */
  private View privateModeButtonView;
  private View communityModeButtonView;

  public RegistrationPrivacyFragment_ViewBinding(final RegistrationPrivacyFragment target, View source) {
    this.target = target;

    target.heading = Utils.findRequiredViewAsType(source, R.id.registration_privacy_header, "field 'heading'", TextView.class);
    // One view serves both the field and the click method, so it is looked up once and cast
    // separately. The description string names both, for the message thrown when the id is absent.
    View view = Utils.findRequiredView(source, R.id.registration_privacy_private_mode_button, "field 'privateModeButton' and method 'onPrivateModeButtonClick'");
    target.privateModeButton = Utils.castView(view, R.id.registration_privacy_private_mode_button, "field 'privateModeButton'", Button.class);
    privateModeButtonView = view;
    // The debouncing listener ignores a click that follows the previous one too closely, so a
    // double tap does not reach the presenter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPrivateModeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.registration_privacy_community_mode_button, "field 'communityModeButton' and method 'onCommunityModeButtonClick'");
    target.communityModeButton = Utils.castView(view, R.id.registration_privacy_community_mode_button, "field 'communityModeButton'", Button.class);
    communityModeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCommunityModeButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationPrivacyFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heading = null;
    target.privateModeButton = null;
    target.communityModeButton = null;

    // Removing the listeners stops the views' anonymous listeners from holding on to the fragment.
    privateModeButtonView.setOnClickListener(null);
    privateModeButtonView = null;
    communityModeButtonView.setOnClickListener(null);
    communityModeButtonView = null;
  }
}
