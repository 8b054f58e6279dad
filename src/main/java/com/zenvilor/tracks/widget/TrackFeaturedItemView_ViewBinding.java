/*
 * Fills TrackFeaturedItemView's nine view fields from the layout and sets them to null again on
 * unbind. The one-argument constructor searches the target itself; the other searches a given
 * source view. Each lookup is required, so an id that is missing or has the wrong type throws and
 * names the field. After unbind, the held target is null and any further unbind throws.
 */
package com.zenvilor.tracks.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;

/** ButterKnife's binding of TrackFeaturedItemView, written by hand in the shape ButterKnife generates. */
public final class TrackFeaturedItemView_ViewBinding implements Unbinder {
  private TrackFeaturedItemView target;

  public TrackFeaturedItemView_ViewBinding(TrackFeaturedItemView target) {
    this(target, target);
  }

  /**
   * Lookups search only inside source, which may be a different view from target.
   */
  public TrackFeaturedItemView_ViewBinding(TrackFeaturedItemView target, View source) {
    this.target = target;

    target.trackImage = Utils.findRequiredViewAsType(source, R.id.tracks_featured_item_image, "field 'trackImage'", ImageView.class);
    target.premiumLabel = Utils.findRequiredViewAsType(source, R.id.tracks_featured_item_premium_label, "field 'premiumLabel'", View.class);
    target.premiumSidebar = Utils.findRequiredViewAsType(source, R.id.tracks_featured_item_premium_sidebar, "field 'premiumSidebar'", View.class);
    // creatorAvatar is cast to the app's AvatarView, so the layout must use that class at this id
    // or the lookup throws.
    target.creatorAvatar = Utils.findRequiredViewAsType(source, R.id.tracks_featured_item_creator_avatar, "field 'creatorAvatar'", AvatarView.class);
    target.creatorName = Utils.findRequiredViewAsType(source, R.id.tracks_featured_item_creator_name, "field 'creatorName'", TextView.class);
    target.trackName = Utils.findRequiredViewAsType(source, R.id.tracks_featured_item_name, "field 'trackName'", TextView.class);
    target.actionLabel = Utils.findRequiredViewAsType(source, R.id.tracks_featured_item_action_label, "field 'actionLabel'", TextView.class);
    target.infoBackground = Utils.findRequiredViewAsType(source, R.id.tracks_featured_item_info_background, "field 'infoBackground'", View.class);
    target.creatorShortBio = Utils.findRequiredViewAsType(source, R.id.tracks_featured_item_creator_short_bio, "field 'creatorShortBio'", TextView.class);
  }

  @Override
  public void unbind() {
    TrackFeaturedItemView target = this.target;
    // The target is copied into a local before the field is set to null, so this call can still
    // clear the views while a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trackImage = null;
    target.premiumLabel = null;
    target.premiumSidebar = null;
    target.creatorAvatar = null;
    target.creatorName = null;
    target.trackName = null;
    target.actionLabel = null;
    target.infoBackground = null;
    target.creatorShortBio = null;
  }
}
