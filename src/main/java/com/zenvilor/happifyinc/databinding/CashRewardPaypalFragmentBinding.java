/*
 * Binds the cash_reward_paypal_fragment layout, whose FrameLayout root holds two
 * CustomTextInputLayout views, two TextInputEditText fields, a continue Button and a header
 * TextView. The inflate overloads build the tree detached, optionally add it to a parent, then
 * call bind; bind can also be used alone on a view inflated elsewhere. bind resolves the six ids
 * one after another and constructs the holder only when all six are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that came back null.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvilor.common.widget.input.CustomTextInputLayout;
import com.zenvilor.happifyinc.R;

public final class CashRewardPaypalFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextInputLayout cashRewardPaypalConfirmationLayout;

  @NonNull
  public final Button cashRewardPaypalContinue;

  @NonNull
  public final CustomTextInputLayout cashRewardPaypalEmailLayout;

  @NonNull
  public final TextInputEditText cashRewardPaypaylConfirmationInput;

  @NonNull
  public final TextInputEditText cashRewardPaypaylEmailInput;

  @NonNull
  public final TextView headerTextView;

  private CashRewardPaypalFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextInputLayout cashRewardPaypalConfirmationLayout,
      @NonNull Button cashRewardPaypalContinue,
      @NonNull CustomTextInputLayout cashRewardPaypalEmailLayout,
      @NonNull TextInputEditText cashRewardPaypaylConfirmationInput,
      @NonNull TextInputEditText cashRewardPaypaylEmailInput, @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.cashRewardPaypalConfirmationLayout = cashRewardPaypalConfirmationLayout;
    this.cashRewardPaypalContinue = cashRewardPaypalContinue;
    this.cashRewardPaypalEmailLayout = cashRewardPaypalEmailLayout;
    this.cashRewardPaypaylConfirmationInput = cashRewardPaypaylConfirmationInput;
    this.cashRewardPaypaylEmailInput = cashRewardPaypaylEmailInput;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashRewardPaypalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashRewardPaypalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own FrameLayout root, which
    // bind needs; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.cash_reward_paypal_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation so the binding still wraps the layout root. A true flag
      // with a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashRewardPaypalFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order of the checks decides which id is reported. With both the email layout and the
    // confirmation input absent, id is left at cash_reward_paypal_email_layout, because that check
    // runs first and breaks out.
    missingId: {
      id = R.id.cash_reward_paypal_confirmation_layout;
      CustomTextInputLayout cashRewardPaypalConfirmationLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (cashRewardPaypalConfirmationLayout == null) {
        break missingId;
      }

      id = R.id.cash_reward_paypal_continue;
      Button cashRewardPaypalContinue = ViewBindings.findChildViewById(rootView, id);
      if (cashRewardPaypalContinue == null) {
        break missingId;
      }

      id = R.id.cash_reward_paypal_email_layout;
      CustomTextInputLayout cashRewardPaypalEmailLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (cashRewardPaypalEmailLayout == null) {
        break missingId;
      }

      id = R.id.cash_reward_paypayl_confirmation_input;
      TextInputEditText cashRewardPaypaylConfirmationInput =
          ViewBindings.findChildViewById(rootView, id);
      if (cashRewardPaypaylConfirmationInput == null) {
        break missingId;
      }

      id = R.id.cash_reward_paypayl_email_input;
      // findChildViewById returns the view cast to the declared type, so a view of another class
      // at this id ends bind with a ClassCastException rather than the missing-view exception.
      TextInputEditText cashRewardPaypaylEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (cashRewardPaypaylEmailInput == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six lookups succeed, so a root of another
      // class fails here with a ClassCastException.
      return new CashRewardPaypalFragmentBinding((FrameLayout) rootView,
          cashRewardPaypalConfirmationLayout, cashRewardPaypalContinue, cashRewardPaypalEmailLayout,
          cashRewardPaypaylConfirmationInput, cashRewardPaypaylEmailInput, headerTextView);
    }
    // getResourceName turns the int id into package:type/entry form for the message. An id the
    // resources do not know would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
