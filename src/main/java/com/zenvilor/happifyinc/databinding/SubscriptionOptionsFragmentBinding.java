/*
 * Inflates or wraps the subscription_options_fragment layout, a ScrollView holding seven required
 * views: previous and next ImageViews, a CirclePageIndicator, a SubscriptionViewPager, a
 * RecyclerView, a continue Button and a policy footer TextView. Both inflate overloads lead to
 * bind, and bind is the only path to the private constructor. So a binding exists only once every
 * view has been found. The fields are public and final, so callers reach the views directly.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.subscription.widget.SubscriptionViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public final class SubscriptionOptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView subscriptionNextButton;

  @NonNull
  public final CirclePageIndicator subscriptionPageIndicator;

  @NonNull
  public final ImageView subscriptionPrevButton;

  @NonNull
  public final RecyclerView subscriptionRecyclerview;

  @NonNull
  public final Button subscriptionSelectContinue;

  @NonNull
  public final TextView subscriptionSelectPolicyFooter;

  @NonNull
  public final SubscriptionViewPager subscriptionViewpager;

  private SubscriptionOptionsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ImageView subscriptionNextButton,
      @NonNull CirclePageIndicator subscriptionPageIndicator,
      @NonNull ImageView subscriptionPrevButton, @NonNull RecyclerView subscriptionRecyclerview,
      @NonNull Button subscriptionSelectContinue, @NonNull TextView subscriptionSelectPolicyFooter,
      @NonNull SubscriptionViewPager subscriptionViewpager) {
    this.rootView = rootView;
    this.subscriptionNextButton = subscriptionNextButton;
    this.subscriptionPageIndicator = subscriptionPageIndicator;
    this.subscriptionPrevButton = subscriptionPrevButton;
    this.subscriptionRecyclerview = subscriptionRecyclerview;
    this.subscriptionSelectContinue = subscriptionSelectContinue;
    this.subscriptionSelectPolicyFooter = subscriptionSelectPolicyFooter;
    this.subscriptionViewpager = subscriptionViewpager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's LayoutParams from. The caller
    // sizes the root when it adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when the caller asks to attach. The inflater then returns the
    // ScrollView root rather than parent, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.subscription_options_fragment, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionOptionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned before each one. Example: if
    // subscription_recyclerview is absent, the first three lookups pass and id holds
    // R.id.subscription_recyclerview. The message then ends in id/subscription_recyclerview, and
    // the last three views are never searched.
    missingId: {
      id = R.id.subscription_next_button;
      ImageView subscriptionNextButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNextButton == null) {
        break missingId;
      }

      id = R.id.subscription_page_indicator;
      CirclePageIndicator subscriptionPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPageIndicator == null) {
        break missingId;
      }

      id = R.id.subscription_prev_button;
      ImageView subscriptionPrevButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPrevButton == null) {
        break missingId;
      }

      id = R.id.subscription_recyclerview;
      RecyclerView subscriptionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRecyclerview == null) {
        break missingId;
      }

      id = R.id.subscription_select_continue;
      Button subscriptionSelectContinue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSelectContinue == null) {
        break missingId;
      }

      id = R.id.subscription_select_policy_footer;
      TextView subscriptionSelectPolicyFooter = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSelectPolicyFooter == null) {
        break missingId;
      }

      id = R.id.subscription_viewpager;
      SubscriptionViewPager subscriptionViewpager = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionViewpager == null) {
        break missingId;
      }

      // This is reached only with all seven views non-null. A root that is not a ScrollView still
      // fails at this cast with ClassCastException.
      return new SubscriptionOptionsFragmentBinding((ScrollView) rootView, subscriptionNextButton,
          subscriptionPageIndicator, subscriptionPrevButton, subscriptionRecyclerview,
          subscriptionSelectContinue, subscriptionSelectPolicyFooter, subscriptionViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
