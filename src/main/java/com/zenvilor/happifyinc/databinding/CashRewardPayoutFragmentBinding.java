/*
 * Wraps the cash_reward_payout_fragment layout, whose root is a FrameLayout, with typed references
 * to its continue button and header text. Both inflate overloads build the view tree without
 * attaching it, optionally add it to a parent, then hand it to bind. bind looks up the two ids and
 * either builds the holder or throws, naming the first missing id.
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

import com.zenvilor.happifyinc.R;

public final class CashRewardPayoutFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cashRewardPayoutContinue;

  @NonNull
  public final TextView headerTextView;

  private CashRewardPayoutFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button cashRewardPayoutContinue, @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.cashRewardPayoutContinue = cashRewardPayoutContinue;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashRewardPayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashRewardPayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent.
    // A given parent only supplies layout params, and attaching is done below with addView.
    View root = inflater.inflate(R.layout.cash_reward_payout_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashRewardPayoutFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The continue button is checked first, so if both views are absent the message names
    // cash_reward_payout_continue.
    missingId: {
      id = R.id.cash_reward_payout_continue;
      Button cashRewardPayoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (cashRewardPayoutContinue == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other class fails here with a
      // ClassCastException even when both children were found.
      return new CashRewardPayoutFragmentBinding((FrameLayout) rootView, cashRewardPayoutContinue,
          headerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
