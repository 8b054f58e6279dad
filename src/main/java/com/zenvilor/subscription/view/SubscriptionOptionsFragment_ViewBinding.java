/*
 * Finds the options screen's paging buttons, view pager, page indicator, options list and policy
 * footer, stores them on SubscriptionOptionsFragment, and routes taps on the footer and the
 * continue button to its handlers. The two clickable views are also kept here, because unbind must
 * detach their listeners after clearing the fragment's fields. unbind fails if called a second
 * time.
 */
package com.zenvilor.subscription.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.PageIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.subscription.widget.SubscriptionViewPager;

/** ButterKnife's view binding for SubscriptionOptionsFragment, written by hand in the shape its processor generates. */
public class SubscriptionOptionsFragment_ViewBinding implements Unbinder {
  private SubscriptionOptionsFragment target;

  private View viewPolicyFooter;

  private View viewContinue;

  @UiThread
  public SubscriptionOptionsFragment_ViewBinding(final SubscriptionOptionsFragment target, View source) {
    this.target = target;

    View view;
    // These two are stored as plain Views, so any View type under these ids is accepted.
    target.nextPageButton = Utils.findRequiredView(source, R.id.subscription_next_button, "field 'nextPageButton'");
    target.prevPageButton = Utils.findRequiredView(source, R.id.subscription_prev_button, "field 'prevPageButton'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.subscription_viewpager, "field 'viewPager'", SubscriptionViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.subscription_page_indicator, "field 'pageIndicator'", PageIndicator.class);
    target.optionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.subscription_recyclerview, "field 'optionsRecyclerView'", RecyclerView.class);
    // One lookup serves both the policyDisclaimer field and the click handler; castView throws if
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.subscription_select_policy_footer, "field 'policyDisclaimer' and method 'onPolicyDisclaimerClicked'");
    target.policyDisclaimer = Utils.castView(view, R.id.subscription_select_policy_footer, "field 'policyDisclaimer'", TextView.class);
    viewPolicyFooter = view;
    // Taps after the first are dropped until the main thread has handled it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyDisclaimerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.subscription_select_continue, "method 'onContinueClick'");
    // The continue button is held only here, not on the fragment, so this field is what unbind
    // uses to detach its listener.
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionOptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextPageButton = null;
    target.prevPageButton = null;
    target.viewPager = null;
    target.pageIndicator = null;
    target.optionsRecyclerView = null;
    target.policyDisclaimer = null;

    viewPolicyFooter.setOnClickListener(null);
    viewPolicyFooter = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
