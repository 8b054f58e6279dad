/*
 * Connects a HomeTrackViewImpl to its layout. The constructor resolves every required child view
 * by id into the target's fields and wires debounced click listeners on the avatar, the track name
 * container and the extend button to the target's matching handler methods. The binding keeps the
 * target and those three clicked views so that unbind can null every target field, detach the
 * listeners and mark itself cleared. Construction needs the layout already present in the source
 * view, and unbind may run once; a second call throws.
 */
package com.zenvilor.home.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.home.widget.DescriptionView;
import com.zenvilor.home.widget.TrackProgressBar;

public class HomeTrackViewImpl_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on this.
   */
  private HomeTrackViewImpl target;

  /**
   * Kept only so unbind can remove the listener set on this view; the target's own field is
   * cleared separately.
   */
  private View avatarView;

  private View trackNameContainerView;

  private View extendButtonView;

  /**
   * Searches the target's own subtree, so this form applies when the target is itself the inflated
   * View.
   */
  public HomeTrackViewImpl_ViewBinding(HomeTrackViewImpl target) {
    this(target, target);
  }

  /**
   * source may differ from target when the views live in another tree; target is final so the
   * anonymous listeners can call it.
   */
  public HomeTrackViewImpl_ViewBinding(final HomeTrackViewImpl target, View source) {
    this.target = target;

    View view;
    // One lookup serves a view that is both stored and clicked; the description names the field
    // and the handler, so a missing id reports both uses in the exception message.
    view = Utils.findRequiredView(source, R.id.home_track_avatar, "field 'userAvatar' and method 'onAvatarClick'");
    target.userAvatar = Utils.castView(view, R.id.home_track_avatar, "field 'userAvatar'", AvatarView.class);
    avatarView = view;
    // DebouncingOnClickListener ignores clicks delivered before the main thread re-enables it
    // after the previous one, so a burst of taps within the same frame yields one onAvatarClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    target.trackNameTextView = Utils.findRequiredViewAsType(source, R.id.home_track_name, "field 'trackNameTextView'", TextView.class);
    // The container rather than trackNameTextView carries the listener, so taps reach
    // onTrackNameClick through the container's bounds.
    view = Utils.findRequiredView(source, R.id.home_track_name_container, "field 'linearTrackName' and method 'onTrackNameClick'");
    target.linearTrackName = Utils.castView(view, R.id.home_track_name_container, "field 'linearTrackName'", LinearLayout.class);
    trackNameContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrackNameClick();
      }
    });
    target.heading = Utils.findRequiredViewAsType(source, R.id.home_track_header, "field 'heading'", TextView.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.home_track_image, "field 'backgroundImageView'", ImageView.class);
    target.trackPartDescription = Utils.findRequiredViewAsType(source, R.id.home_track_part_description, "field 'trackPartDescription'", DescriptionView.class);
    target.medalIcon = Utils.findRequiredViewAsType(source, R.id.home_track_medal_icon, "field 'medalIcon'", ImageView.class);
    target.medalHeader = Utils.findRequiredViewAsType(source, R.id.home_track_medal_header, "field 'medalHeader'", TextView.class);
    target.medalMessage = Utils.findRequiredViewAsType(source, R.id.home_track_medal_message, "field 'medalMessage'", TextView.class);
    target.medalContainer = Utils.findRequiredViewAsType(source, R.id.home_track_medal_container, "field 'medalContainer'", ViewGroup.class);
    target.medalBackground = Utils.findRequiredViewAsType(source, R.id.home_track_medal_background, "field 'medalBackground'", ImageView.class);
    target.medalClaimButton = Utils.findRequiredViewAsType(source, R.id.home_track_medal_claim_button, "field 'medalClaimButton'", Button.class);
    // completedDivider is kept as a plain View, so no cast or type check is made for it.
    target.completedDivider = Utils.findRequiredView(source, R.id.home_track_completed_divider, "field 'completedDivider'");
    target.completedHeader = Utils.findRequiredViewAsType(source, R.id.home_track_completed_header, "field 'completedHeader'", TextView.class);
    target.completedMessage = Utils.findRequiredViewAsType(source, R.id.home_track_completed_message, "field 'completedMessage'", TextView.class);
    target.trackProgressBar = Utils.findRequiredViewAsType(source, R.id.home_track_progress_bar, "field 'trackProgressBar'", TrackProgressBar.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.home_track_progress_container, "field 'progressContainer'", ViewGroup.class);
    target.remainingTimeTextView = Utils.findRequiredViewAsType(source, R.id.home_track_part_remaining_time, "field 'remainingTimeTextView'", TextView.class);
    target.interimTrackImage = Utils.findRequiredViewAsType(source, R.id.home_track_interim_image, "field 'interimTrackImage'", ImageView.class);
    target.interimContainer = Utils.findRequiredViewAsType(source, R.id.home_track_interim_container, "field 'interimContainer'", ViewGroup.class);
    target.interimStartButton = Utils.findRequiredViewAsType(source, R.id.home_track_interim_start_button, "field 'interimStartButton'", Button.class);
    // The extend button is the only button here with a click listener; medalClaimButton,
    // interimStartButton and featuredStartButton are bound as fields only.
    view = Utils.findRequiredView(source, R.id.home_track_extend_button, "field 'extendButton' and method 'onExtendButtonClick'");
    target.extendButton = Utils.castView(view, R.id.home_track_extend_button, "field 'extendButton'", Button.class);
    extendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtendButtonClick();
      }
    });
    target.expiredTextView1 = Utils.findRequiredViewAsType(source, R.id.home_track_expired_message1, "field 'expiredTextView1'", TextView.class);
    target.expiredTextView2 = Utils.findRequiredViewAsType(source, R.id.home_track_expired_message2, "field 'expiredTextView2'", TextView.class);
    target.expiredContainer = Utils.findRequiredViewAsType(source, R.id.home_track_expired_container, "field 'expiredContainer'", ViewGroup.class);
    target.trackPartNameTextView = Utils.findRequiredViewAsType(source, R.id.home_track_part_name, "field 'trackPartNameTextView'", TextView.class);
    target.featuredTrackName = Utils.findRequiredViewAsType(source, R.id.home_track_featured_name, "field 'featuredTrackName'", TextView.class);
    target.featuredTrackImage = Utils.findRequiredViewAsType(source, R.id.home_track_featured_image, "field 'featuredTrackImage'", ImageView.class);
    target.featuredTrackHeader = Utils.findRequiredViewAsType(source, R.id.home_track_featured_header, "field 'featuredTrackHeader'", TextView.class);
    target.featuredTrackContainer = Utils.findRequiredViewAsType(source, R.id.home_track_featured_container, "field 'featuredTrackContainer'", ViewGroup.class);
    target.featuredStartButton = Utils.findRequiredViewAsType(source, R.id.home_track_featured_start_button, "field 'featuredStartButton'", Button.class);
    target.featuredTrackDescription = Utils.findRequiredViewAsType(source, R.id.home_track_featured_description, "field 'featuredTrackDescription'", TextView.class);
    // Lookups run in order, so the first missing or mistyped id throws and leaves later fields
    // unset, while listeners already attached stay on their views.
    target.activityRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_track_activities_recyclerview, "field 'activityRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the fields below can still be
    // nulled after the binding is marked cleared.
    HomeTrackViewImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the target holds no references to the old
    // layout.
    target.userAvatar = null;
    target.trackNameTextView = null;
    target.linearTrackName = null;
    target.heading = null;
    target.backgroundImageView = null;
    target.trackPartDescription = null;
    target.medalIcon = null;
    target.medalHeader = null;
    target.medalMessage = null;
    target.medalContainer = null;
    target.medalBackground = null;
    target.medalClaimButton = null;
    target.completedDivider = null;
    target.completedHeader = null;
    target.completedMessage = null;
    target.trackProgressBar = null;
    target.progressContainer = null;
    target.remainingTimeTextView = null;
    target.interimTrackImage = null;
    target.interimContainer = null;
    target.interimStartButton = null;
    target.extendButton = null;
    target.expiredTextView1 = null;
    target.expiredTextView2 = null;
    target.expiredContainer = null;
    target.trackPartNameTextView = null;
    target.featuredTrackName = null;
    target.featuredTrackImage = null;
    target.featuredTrackHeader = null;
    target.featuredTrackContainer = null;
    target.featuredStartButton = null;
    target.featuredTrackDescription = null;
    target.activityRecyclerView = null;

    // Each listener captures target; removing them keeps the views from holding the target after
    // unbinding.
    avatarView.setOnClickListener(null);
    avatarView = null;
    trackNameContainerView.setOnClickListener(null);
    trackNameContainerView = null;
    extendButtonView.setOnClickListener(null);
    extendButtonView = null;
  }
}
