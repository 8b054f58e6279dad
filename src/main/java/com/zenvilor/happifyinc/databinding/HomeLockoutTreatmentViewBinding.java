/*
 * Binds the home_lockout_treatment_view layout, a ConstraintLayout root with four required
 * children, to final fields. The inflate overloads create the views and delegate to bind. bind
 * either returns the complete binding or throws for the first absent ID, so a binding is never
 * built with a child missing.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.DelayedButton;

public final class HomeLockoutTreatmentViewBinding implements ViewBinding {

  /**
   * bind casts the supplied root to ConstraintLayout, so binding a tree with a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView containerLockout;

  @NonNull
  public final DelayedButton lockoutBtnEmailSupport;

  @NonNull
  public final TextView lockoutText;

  @NonNull
  public final TextView lockoutTitle;

  private HomeLockoutTreatmentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView containerLockout, @NonNull DelayedButton lockoutBtnEmailSupport,
      @NonNull TextView lockoutText, @NonNull TextView lockoutTitle) {
    this.rootView = rootView;
    this.containerLockout = containerLockout;
    this.lockoutBtnEmailSupport = lockoutBtnEmailSupport;
    this.lockoutText = lockoutText;
    this.lockoutTitle = lockoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLockoutTreatmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLockoutTreatmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only if asked, so the value given to bind
    // is the layout root, not parent. With attachToParent true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.home_lockout_treatment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLockoutTreatmentViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Lookups run in the order container, button, text, title. For example, if the container is
    // present but the button is absent, the break leaves id at lockout_btn_email_support and the
    // exception names that ID even if the text and title are also missing.
    missingId: {
      id = R.id.container_lockout;
      CardView containerLockout = ViewBindings.findChildViewById(rootView, id);
      if (containerLockout == null) {
        break missingId;
      }

      id = R.id.lockout_btn_email_support;
      DelayedButton lockoutBtnEmailSupport = ViewBindings.findChildViewById(rootView, id);
      if (lockoutBtnEmailSupport == null) {
        break missingId;
      }

      id = R.id.lockout_text;
      TextView lockoutText = ViewBindings.findChildViewById(rootView, id);
      if (lockoutText == null) {
        break missingId;
      }

      id = R.id.lockout_title;
      TextView lockoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockoutTitle == null) {
        break missingId;
      }

      return new HomeLockoutTreatmentViewBinding((ConstraintLayout) rootView, containerLockout,
          lockoutBtnEmailSupport, lockoutText, lockoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
