/*
 * Binds the subscription_option_item layout to a discount text view and a price radio button.
 * There is no inflate that returns a fresh root. Instead, inflate adds the layout's content
 * straight into the caller's parent and then binds against that parent. As a result, getRoot
 * returns the container the caller passed in, not a view from the layout.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class SubscriptionOptionItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView subscriptionOptionDiscount;

  @NonNull
  public final AppCompatRadioButton subscriptionOptionPrice;

  private SubscriptionOptionItemBinding(@NonNull View rootView,
      @NonNull AppCompatTextView subscriptionOptionDiscount,
      @NonNull AppCompatRadioButton subscriptionOptionPrice) {
    this.rootView = rootView;
    this.subscriptionOptionDiscount = subscriptionOptionDiscount;
    this.subscriptionOptionPrice = subscriptionOptionPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it receives the inflated content and becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.subscription_option_item, parent);
    return bind(parent);
  }

  @NonNull
  public static SubscriptionOptionItemBinding bind(@NonNull View rootView) {
    // The root is kept as a plain View with no cast, so any container holding both IDs can be
    // bound. If the discount view is missing, the price is never looked up, and the discount's
    // resource name is reported.
    int id;
    missingId: {
      id = R.id.subscription_option_discount;
      AppCompatTextView subscriptionOptionDiscount = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOptionDiscount == null) {
        break missingId;
      }

      id = R.id.subscription_option_price;
      AppCompatRadioButton subscriptionOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOptionPrice == null) {
        break missingId;
      }

      return new SubscriptionOptionItemBinding(rootView, subscriptionOptionDiscount,
          subscriptionOptionPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
