/*
 * Binds the four views that ClientStrengthFragment uses. The constructor looks up each one by id
 * under the given root and stores it on the fragment, and unbind sets the same fields back to
 * null.
 */
package com.zenvilor.coaching.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class ClientStrengthFragment_ViewBinding implements Unbinder {
  private ClientStrengthFragment target;

  @UiThread
  public ClientStrengthFragment_ViewBinding(ClientStrengthFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // contain all four.
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.coach_client_strength_empty, "field 'emptyMessage'", TextView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.coach_client_strength_header, "field 'headerTextView'", TextView.class);
    target.strengthRecyclerView = Utils.findRequiredViewAsType(source, R.id.coach_client_strength_recyclerview, "field 'strengthRecyclerView'", RecyclerView.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.coach_client_strength_header_container, "field 'headerContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientStrengthFragment target = this.target;
    // The first unbind nulls target, so calling it again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyMessage = null;
    target.headerTextView = null;
    target.strengthRecyclerView = null;
    target.headerContainer = null;
  }
}
