/*
 * Fills TrackRecommendedItemView's five view fields from the layout and sets them to null again on
 * unbind. The one-argument constructor searches inside the target itself; the other searches a
 * given source view. The lookups are required, so a missing id or wrong type throws and names the
 * field. unbind can run only once: it sets the held target to null, so a repeat call throws.
 */
package com.zenvilor.tracks.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

/** ButterKnife's binding of TrackRecommendedItemView, written by hand in the shape ButterKnife generates. */
public final class TrackRecommendedItemView_ViewBinding implements Unbinder {
  private TrackRecommendedItemView target;

  public TrackRecommendedItemView_ViewBinding(TrackRecommendedItemView target) {
    this(target, target);
  }

  public TrackRecommendedItemView_ViewBinding(TrackRecommendedItemView target, View source) {
    this.target = target;

    // Both premium views are bound as plain View, so any view type at these ids is accepted.
    target.premiumLabel = Utils.findRequiredViewAsType(source, R.id.tracks_recommended_item_premium_label, "field 'premiumLabel'", View.class);
    target.premiumSidebar = Utils.findRequiredViewAsType(source, R.id.tracks_recommended_item_premium_sidebar, "field 'premiumSidebar'", View.class);
    target.trackImage = Utils.findRequiredViewAsType(source, R.id.tracks_recommended_item_image, "field 'trackImage'", ImageView.class);
    target.trackName = Utils.findRequiredViewAsType(source, R.id.tracks_recommended_item_name, "field 'trackName'", TextView.class);
    target.actionLabel = Utils.findRequiredViewAsType(source, R.id.tracks_recommended_item_action_label, "field 'actionLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    TrackRecommendedItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.premiumLabel = null;
    target.premiumSidebar = null;
    target.trackImage = null;
    target.trackName = null;
    target.actionLabel = null;
  }
}
