/*
 * Connects HowItWorksActivity's view fields to views found by id and routes their clicks. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * each required view, checks its type, assigns the field and attaches click listeners: the action
 * and next buttons call onNextButtonClick, and the prev button calls onPrevButtonClick. unbind
 * undoes all of this and works only once.
 */
package com.zenvilor.howitworks.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.viewpagerindicator.PageIndicator;

public class HowItWorksActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private HowItWorksActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View buttonView;

  private View nextButtonView;

  private View prevButtonView;

  public HowItWorksActivity_ViewBinding(HowItWorksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HowItWorksActivity_ViewBinding(final HowItWorksActivity target, View source) {
    this.target = target;

    // Fails with a message naming the field if the view is missing or has the wrong type.
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.howitworks_header_container, "field 'headerContainer'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.howitworks_action_button, "field 'button' and method 'onNextButtonClick'");
    target.button = Utils.castView(view, R.id.howitworks_action_button, "field 'button'", Button.class);
    buttonView = view;
    // Debounced, so a burst of taps does not advance or close more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClick();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.howitworks_viewpager, "field 'viewPager'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.howitworks_page_indicator, "field 'pageIndicator'", PageIndicator.class);
    view = Utils.findRequiredView(source, R.id.howitworks_next_button, "field 'nextButton' and method 'onNextButtonClick'");
    target.nextButton = Utils.castView(view, R.id.howitworks_next_button, "field 'nextButton'", ImageView.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.howitworks_prev_button, "field 'prevButton' and method 'onPrevButtonClick'");
    target.prevButton = Utils.castView(view, R.id.howitworks_prev_button, "field 'prevButton'", ImageView.class);
    prevButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevButtonClick();
      }
    });
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.howitworks_header_textview, "field 'headerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HowItWorksActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerContainer = null;
    target.button = null;
    target.viewPager = null;
    target.pageIndicator = null;
    target.nextButton = null;
    target.prevButton = null;
    target.headerTextView = null;

    // Detaching the listeners stops the views from holding references back to the activity through
    // the target.
    buttonView.setOnClickListener(null);
    buttonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    prevButtonView.setOnClickListener(null);
    prevButtonView = null;
  }
}
