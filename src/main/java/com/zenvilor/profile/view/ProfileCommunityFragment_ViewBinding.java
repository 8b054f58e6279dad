/*
 * Binds a ProfileCommunityFragment's recycler view and empty-message text to views found under the
 * given root, and unbind() clears them again. Each lookup throws if the id is absent or the view
 * has the wrong type.
 */
package com.zenvilor.profile.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class ProfileCommunityFragment_ViewBinding implements Unbinder {
  private ProfileCommunityFragment target;

  public ProfileCommunityFragment_ViewBinding(ProfileCommunityFragment target, View source) {
    this.target = target;

    target.communityRecyclerView = Utils.findRequiredViewAsType(source, R.id.profile_community_recyclerview, "field 'communityRecyclerView'", RecyclerView.class);
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.profile_community_empty_message, "field 'emptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileCommunityFragment target = this.target;
    // Because target is nulled on the first call, a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communityRecyclerView = null;
    target.emptyMessage = null;
  }
}
