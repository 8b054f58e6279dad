/*
 * Assigns the community fragment's root container and its encouragement widget from the inflated
 * view, and nulls both on unbind.
 */
package com.zenvilor.community.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.community.widget.CommunityEncouragementView;
import com.zenvilor.happifyinc.R;

public final class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  @UiThread
  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    this.target = target;

    // findRequiredView returns a plain View, so container needs no cast, but it still throws if
    // the id is absent from the layout.
    target.container = Utils.findRequiredView(source, R.id.community_fragment, "field 'container'");
    target.encouragement = Utils.findRequiredViewAsType(source, R.id.community_encouragement, "field 'encouragement'", CommunityEncouragementView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.encouragement = null;
  }
}
