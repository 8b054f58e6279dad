/*
 * Connects the subscription_prepay_fragment layout, rooted in a LinearLayout, to its heading
 * TextView, body TextView and view Button. Either inflate overload hands the inflated root to
 * bind. bind finds the three children by ID and builds the binding, or throws if one is absent.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class SubscriptionPrepayFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subscriptionPrepayHeading;

  @NonNull
  public final TextView subscriptionPrepayText;

  @NonNull
  public final Button subscriptionPrepayViewButton;

  private SubscriptionPrepayFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subscriptionPrepayHeading, @NonNull TextView subscriptionPrepayText,
      @NonNull Button subscriptionPrepayViewButton) {
    this.rootView = rootView;
    this.subscriptionPrepayHeading = subscriptionPrepayHeading;
    this.subscriptionPrepayText = subscriptionPrepayText;
    this.subscriptionPrepayViewButton = subscriptionPrepayViewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPrepayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPrepayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams for the LinearLayout root from it.
    // attach is left false so that the returned view is that root and not parent.
    View root = inflater.inflate(R.layout.subscription_prepay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPrepayFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for nested ifs. Each failed lookup breaks out with id still set
    // to the ID just tried, and the code after the block runs only on that path.
    missingId: {
      id = R.id.subscription_prepay_heading;
      TextView subscriptionPrepayHeading = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPrepayHeading == null) {
        break missingId;
      }

      id = R.id.subscription_prepay_text;
      TextView subscriptionPrepayText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPrepayText == null) {
        break missingId;
      }

      id = R.id.subscription_prepay_view_button;
      Button subscriptionPrepayViewButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPrepayViewButton == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only here, after every child is found.
      return new SubscriptionPrepayFragmentBinding((LinearLayout) rootView,
          subscriptionPrepayHeading, subscriptionPrepayText, subscriptionPrepayViewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
