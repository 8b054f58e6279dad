/*
 * Connects a CommunityPostItemView to four child views by id and later releases them. The
 * constructor looks up each view under the source view and stores it in the target's field. unbind
 * clears those fields and may be called only once.
 */
package com.zenvilor.community.posts.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.user.widget.PostItemView;

public final class CommunityPostItemView_ViewBinding implements Unbinder {
  private CommunityPostItemView target;

  public CommunityPostItemView_ViewBinding(CommunityPostItemView target) {
    // Uses the target itself as the root for the lookups.
    this(target, target);
  }

  public CommunityPostItemView_ViewBinding(CommunityPostItemView target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view has another type.
    target.postItemView = Utils.findRequiredViewAsType(source, R.id.community_post_item_view, "field 'postItemView'", PostItemView.class);
    target.userContainer = Utils.findRequiredViewAsType(source, R.id.community_post_item_view_user, "field 'userContainer'", ViewGroup.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.community_post_item_view_username, "field 'username'", TextView.class);
    target.userPhoto = Utils.findRequiredViewAsType(source, R.id.community_post_item_view_user_photo, "field 'userPhoto'", AvatarView.class);
  }

  @Override
  public void unbind() {
    CommunityPostItemView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postItemView = null;
    target.userContainer = null;
    target.username = null;
    target.userPhoto = null;
  }
}
