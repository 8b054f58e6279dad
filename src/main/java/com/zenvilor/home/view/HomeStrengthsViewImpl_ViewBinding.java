/*
 * Binds a HomeStrengthsViewImpl to its layout: the constructor looks up each required view by id
 * into the target's fields and attaches debounced click listeners that call onSeeMyStrengthsClick.
 * unbind nulls those fields, detaches the listeners and may run only once.
 */
package com.zenvilor.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class HomeStrengthsViewImpl_ViewBinding implements Unbinder {
  private HomeStrengthsViewImpl target;

  private View footerTextView;

  private View rootContainerView;

  /**
   * Searches the target's own subtree, so the target must itself be the inflated View.
   */
  public HomeStrengthsViewImpl_ViewBinding(HomeStrengthsViewImpl target) {
    this(target, target);
  }

  public HomeStrengthsViewImpl_ViewBinding(final HomeStrengthsViewImpl target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped id throws IllegalStateException naming the field, so layout errors
    // surface at bind time.
    target.heading = Utils.findRequiredViewAsType(source, R.id.home_strengths_header, "field 'heading'", TextView.class);
    target.headerIcon = Utils.findRequiredViewAsType(source, R.id.home_strengths_icon, "field 'headerIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_strengths_see_my_strengths, "field 'footerText' and method 'onSeeMyStrengthsClick'");
    target.footerText = Utils.castView(view, R.id.home_strengths_see_my_strengths, "field 'footerText'", TextView.class);
    footerTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeMyStrengthsClick();
      }
    });
    target.blockImage = Utils.findRequiredViewAsType(source, R.id.home_strengths_block_image, "field 'blockImage'", ImageView.class);
    target.strengthsRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_strengths_recyclerview, "field 'strengthsRecyclerView'", RecyclerView.class);
    // Looked up only to receive a listener, so taps on the root container and on the footer text
    // both reach onSeeMyStrengthsClick.
    view = Utils.findRequiredView(source, R.id.home_strengths_root_container, "method 'onSeeMyStrengthsClick'");
    rootContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeMyStrengthsClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeStrengthsViewImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes a second unbind call throw above.
    this.target = null;

    target.heading = null;
    target.headerIcon = null;
    target.footerText = null;
    target.blockImage = null;
    target.strengthsRecyclerView = null;

    // The listeners capture target, so detaching them lets the views release it.
    footerTextView.setOnClickListener(null);
    footerTextView = null;
    rootContainerView.setOnClickListener(null);
    rootContainerView = null;
  }
}
