/*
 * Binds the four views that ClientListFragment uses. The constructor looks up each one by id under
 * the given root view and stores it in the fragment's fields. unbind sets those fields back to
 * null.
 */
package com.zenvilor.coaching.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zenvilor.common.widget.SwipeableFrameLayout;
import com.zenvilor.happifyinc.R;

public class ClientListFragment_ViewBinding implements Unbinder {
  private ClientListFragment target;

  @UiThread
  public ClientListFragment_ViewBinding(ClientListFragment target, View source) {
    this.target = target;

    // The ButterKnife helper throws if a view is missing or has the wrong type, so the layout must
    // contain all four ids.
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.coach_client_list_container, "field 'contentContainer'", SwipeableFrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.coach_client_list_tabs, "field 'tabLayout'", TabLayout.class);
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.coach_client_list_empty, "field 'emptyMessage'", TextView.class);
    target.clientRecyclerView = Utils.findRequiredViewAsType(source, R.id.coach_client_list_recyclerview, "field 'clientRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientListFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentContainer = null;
    target.tabLayout = null;
    target.emptyMessage = null;
    target.clientRecyclerView = null;
  }
}
