/*
 * Fills TrackExploreItemView's view fields by id, along with a corner radius taken from resources,
 * and sets those view fields to null again on unbind. The one-argument constructor looks for the
 * views inside the target itself; the two-argument one searches the given source view.
 * Utils.findRequiredViewAsType throws an error naming the field when an id is missing or its view
 * has the wrong type. unbind can run only once: it sets the held target to null, so a second call
 * throws.
 */
package com.zenvilor.tracks.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

/** ButterKnife's binding of TrackExploreItemView, written by hand in the shape ButterKnife generates. */
public final class TrackExploreItemView_ViewBinding implements Unbinder {
  private TrackExploreItemView target;

  public TrackExploreItemView_ViewBinding(TrackExploreItemView target) {
    this(target, target);
  }

  public TrackExploreItemView_ViewBinding(TrackExploreItemView target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.tracks_explore_item_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tracks_explore_item_name, "field 'name'", TextView.class);
    target.recommendedLabel = Utils.findRequiredViewAsType(source, R.id.tracks_explore_item_recommended_label, "field 'recommendedLabel'", View.class);
    target.premiumLabel = Utils.findRequiredViewAsType(source, R.id.tracks_explore_item_premium_label, "field 'premiumLabel'", View.class);
    target.compassBadge = Utils.findRequiredViewAsType(source, R.id.tracks_explore_item_compass_badge, "field 'compassBadge'", View.class);
    target.creatorName = Utils.findRequiredViewAsType(source, R.id.tracks_explore_item_creator_name, "field 'creatorName'", TextView.class);

    Context context = source.getContext();
    // The radius is read in pixels from the source's resources. unbind does not reset it, since it
    // is a plain int and holds no view.
    target.cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.home_widget_image_corner_radius);
  }

  @Override
  public void unbind() {
    TrackExploreItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.recommendedLabel = null;
    target.premiumLabel = null;
    target.compassBadge = null;
    target.creatorName = null;
  }
}
