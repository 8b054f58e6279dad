/*
 * Binds the region-selection fragment's region spinner, continue button and header text from an
 * inflated view, and sends continue taps to onContinueClick. Each id looked up must be present in
 * source, or the constructor fails before later fields are set. unbind releases the three fields
 * and the listener and may be called only once.
 */
package com.zenvilor.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.RecyclerSpinner;
import com.zenvilor.happifyinc.R;

public final class RegionSelectFragment_ViewBinding implements Unbinder {
  private RegionSelectFragment target;

  private View continueButtonView;

  public RegionSelectFragment_ViewBinding(final RegionSelectFragment target, View source) {
    this.target = target;

    target.regionSpinner = Utils.findRequiredViewAsType(source, R.id.login_region_select_spinner, "field 'regionSpinner'", RecyclerSpinner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.login_region_select_continue, "field 'continueButton' and method 'onContinueClick'");
    target.continueButton = Utils.castView(view, R.id.login_region_select_continue, "field 'continueButton'", Button.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinueClick();
      }
    });
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.login_region_select_heading, "field 'headerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RegionSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regionSpinner = null;
    target.continueButton = null;
    target.headerTextView = null;

    // Removing the listener drops the anonymous class's hold on target, so the button no longer
    // keeps the fragment alive after unbinding.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
