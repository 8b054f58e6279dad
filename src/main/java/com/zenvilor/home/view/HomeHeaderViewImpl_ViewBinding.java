/*
 * Binds the two logo images and the toolbar container of the home header view to its fields, and
 * clears them in unbind. Every lookup is required, so a missing or mistyped view fails at bind
 * time with the field named in the message.
 */
package com.zenvilor.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class HomeHeaderViewImpl_ViewBinding implements Unbinder {
  private HomeHeaderViewImpl target;

  @UiThread
  public HomeHeaderViewImpl_ViewBinding(HomeHeaderViewImpl target) {
    // For a view that holds its own content, the view itself is the root the lookups search.
    this(target, target);
  }

  @UiThread
  public HomeHeaderViewImpl_ViewBinding(HomeHeaderViewImpl target, View source) {
    this.target = target;

    target.zenvilorLogo = Utils.findRequiredViewAsType(source, R.id.home_header_zenvilor_logo, "field 'zenvilorLogo'", ImageView.class);
    target.partnerLogo = Utils.findRequiredViewAsType(source, R.id.home_header_partner_logo, "field 'partnerLogo'", ImageView.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.home_toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHeaderViewImpl target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zenvilorLogo = null;
    target.partnerLogo = null;
    target.toolbarContainer = null;
  }
}
