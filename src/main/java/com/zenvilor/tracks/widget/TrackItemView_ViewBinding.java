/*
 * Fills TrackItemView's eighteen view fields from the track list item's layout and reads the green
 * and orange colours into two int fields. The one-argument constructor searches inside the target
 * itself; the other searches a given source view. Every lookup is required and checks the view's
 * class, so a renamed id or a changed view type in the layout throws at bind time and names the
 * field. unbind sets each view field to null but leaves the colours. It can run only once, because
 * it sets the held target to null and a later call throws.
 */
package com.zenvilor.tracks.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.common.widget.textview.ResizableDrawableTextView;
import com.zenvilor.happifyinc.R;

/** ButterKnife's binding of TrackItemView, written by hand in the shape ButterKnife generates. */
public final class TrackItemView_ViewBinding implements Unbinder {
  private TrackItemView target;

  public TrackItemView_ViewBinding(TrackItemView target) {
    this(target, target);
  }

  public TrackItemView_ViewBinding(TrackItemView target, View source) {
    this.target = target;

    // The classes named here must match the layout: cardView must be a CardView, statusView a
    // TrackStatusView, and the three benefit texts ResizableDrawableTextView.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.tracks_list_item_card, "field 'cardView'", CardView.class);
    target.trackImage = Utils.findRequiredViewAsType(source, R.id.tracks_list_item_image, "field 'trackImage'", ImageView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.tracks_list_item_status, "field 'statusView'", TrackStatusView.class);
    target.trackName = Utils.findRequiredViewAsType(source, R.id.tracks_list_item_name, "field 'trackName'", TextView.class);
    target.premiumLabel = Utils.findRequiredViewAsType(source, R.id.tracks_list_item_premium_label, "field 'premiumLabel'", TextView.class);
    target.recommendedLabel = Utils.findRequiredViewAsType(source, R.id.tracks_list_item_recommended_label, "field 'recommendedLabel'", TextView.class);
    target.digitalCoachLabel = Utils.findRequiredViewAsType(source, R.id.tracks_list_item_digital_coach_label, "field 'digitalCoachLabel'", TextView.class);
    target.creatorName = Utils.findRequiredViewAsType(source, R.id.tracks_list_item_creator_name, "field 'creatorName'", TextView.class);
    target.creatorAvatar = Utils.findRequiredViewAsType(source, R.id.tracks_list_item_creator_avatar, "field 'creatorAvatar'", AvatarView.class);
    target.creatorAvatarBadge = Utils.findRequiredViewAsType(source, R.id.tracks_list_item_creator_avatar_badge, "field 'creatorAvatarBadge'", ImageView.class);
    target.creatorTitle = Utils.findRequiredViewAsType(source, R.id.tracks_list_item_creator_title, "field 'creatorTitle'", TextView.class);
    target.creatorDigitalCoachLabel = Utils.findRequiredViewAsType(source, R.id.tracks_list_item_creator_digital_coach, "field 'creatorDigitalCoachLabel'", TextView.class);
    // The three benefit texts are separate fields at separate ids, not a list, so each needs its
    // own line here and in unbind.
    target.benefit1Text = Utils.findRequiredViewAsType(source, R.id.tracks_list_item_benefit1_text, "field 'benefit1Text'", ResizableDrawableTextView.class);
    target.benefit2Text = Utils.findRequiredViewAsType(source, R.id.tracks_list_item_benefit2_text, "field 'benefit2Text'", ResizableDrawableTextView.class);
    target.benefit3Text = Utils.findRequiredViewAsType(source, R.id.tracks_list_item_benefit3_text, "field 'benefit3Text'", ResizableDrawableTextView.class);
    target.startButton = Utils.findRequiredViewAsType(source, R.id.tracks_list_item_start_track_button, "field 'startButton'", Button.class);
    // unbindButton takes the view whose id is tracks_list_item_learn_more_button; search the
    // layout by that id, not by the field name.
    target.unlockButton = Utils.findRequiredViewAsType(source, R.id.tracks_list_item_learn_more_button, "field 'unlockButton'", Button.class);
    target.linearBenefits = Utils.findRequiredViewAsType(source, R.id.linearBenefits, "field 'linearBenefits'", LinearLayout.class);

    // Colours are read through ContextCompat from the source's context, so they follow that
    // context's resources and theme.
    Context context = source.getContext();
    target.greenColor = ContextCompat.getColor(context, R.color.green);
    target.orangeColor = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  public void unbind() {
    TrackItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the held target first marks the binding as spent before the fields are reset.
    this.target = null;

    target.cardView = null;
    target.trackImage = null;
    target.statusView = null;
    target.trackName = null;
    target.premiumLabel = null;
    target.recommendedLabel = null;
    target.digitalCoachLabel = null;
    target.creatorName = null;
    target.creatorAvatar = null;
    target.creatorAvatarBadge = null;
    target.creatorTitle = null;
    target.creatorDigitalCoachLabel = null;
    target.benefit1Text = null;
    target.benefit2Text = null;
    target.benefit3Text = null;
    target.startButton = null;
    target.unlockButton = null;
    target.linearBenefits = null;
  }
}
