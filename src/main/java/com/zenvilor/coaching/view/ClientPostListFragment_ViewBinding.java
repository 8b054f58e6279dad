/*
 * Binds ClientPostListFragment's recycler view by id when constructed and clears that field on
 * unbind. The ButterKnife lookup throws if the view is missing or has the wrong type. A second
 * unbind throws IllegalStateException because the target reference is already null.
 */
package com.zenvilor.coaching.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class ClientPostListFragment_ViewBinding implements Unbinder {
  private ClientPostListFragment target;

  @UiThread
  public ClientPostListFragment_ViewBinding(ClientPostListFragment target, View source) {
    this.target = target;

    target.postsRecyclerView = Utils.findRequiredViewAsType(source, R.id.coach_client_post_list_recyclerview, "field 'postsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientPostListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postsRecyclerView = null;
  }
}
