/*
 * Connects a ProfilePersonalFragment to the views of its layout. The constructor looks up each
 * required view under source by resource ID and stores it in the matching fragment field. For the
 * avatar, followers, following and rewards-points views it also installs a debounced click
 * listener that forwards to the fragment's handler. Those four clickable views are also kept in
 * this object's own fields so unbind can later detach their listeners. unbind nulls every fragment
 * field and listener and may run only once; a second call throws IllegalStateException because
 * target is already null.
 */
package com.zenvilor.profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.user.view.HappinessScoreViewGroup;
import com.zenvilor.user.view.MedalViewGroup;
import com.zenvilor.user.view.UserAvatarView;
import com.zenvilor.user.view.UserPostListViewGroup;

public final class ProfilePersonalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ProfilePersonalFragment target;

  /**
   * Holds the avatar view so unbind can clear its click listener; view7f0a0789, view7f0a078a and
   * view7f0a0793 do the same for the followers, following and rewards-points views.
   */
  private View view7f0a0788;

  private View view7f0a0789;

  private View view7f0a078a;

  private View view7f0a0793;

  public ProfilePersonalFragment_ViewBinding(final ProfilePersonalFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view under source has this ID, using the description in its
    // message; the description names both the field and the click method that depend on the view.
    view = Utils.findRequiredView(source, R.id.profile_personal_avatar, "field 'avatarView' and method 'onAvatarClick'");
    // castView checks that the found view really is a UserAvatarView before it is stored, so a
    // layout with the wrong widget type fails here rather than later.
    target.avatarView = Utils.castView(view, R.id.profile_personal_avatar, "field 'avatarView'", UserAvatarView.class);
    view7f0a0788 = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still
    // pending, so a rapid double tap does not run onAvatarClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    // Views with no click handler are found and type-checked in one call and need no reference
    // kept in this object.
    target.usernameTextView = Utils.findRequiredViewAsType(source, R.id.profile_personal_username, "field 'usernameTextView'", TextView.class);
    target.postsList = Utils.findRequiredViewAsType(source, R.id.profile_personal_posts, "field 'postsList'", UserPostListViewGroup.class);
    target.medalViewGroup = Utils.findRequiredViewAsType(source, R.id.profile_personal_medals, "field 'medalViewGroup'", MedalViewGroup.class);
    target.happinessScoreView = Utils.findRequiredViewAsType(source, R.id.profile_personal_happiness_score, "field 'happinessScoreView'", HappinessScoreViewGroup.class);
    view = Utils.findRequiredView(source, R.id.profile_personal_followers, "field 'followersButton' and method 'onFollowersClick'");
    target.followersButton = Utils.castView(view, R.id.profile_personal_followers, "field 'followersButton'", Button.class);
    view7f0a0789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_personal_following, "field 'followingButton' and method 'onFollowingClick'");
    target.followingButton = Utils.castView(view, R.id.profile_personal_following, "field 'followingButton'", Button.class);
    view7f0a078a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowingClick();
      }
    });
    target.pointsHeader = Utils.findRequiredViewAsType(source, R.id.profile_personal_points_header, "field 'pointsHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profile_personal_rewards_points, "field 'rewardsPointsTextView' and method 'onRewardsPointsClick'");
    target.rewardsPointsTextView = Utils.castView(view, R.id.profile_personal_rewards_points, "field 'rewardsPointsTextView'", TextView.class);
    view7f0a0793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewardsPointsClick();
      }
    });
    target.lifetimePointsTextView = Utils.findRequiredViewAsType(source, R.id.profile_personal_lifetime_points, "field 'lifetimePointsTextView'", TextView.class);
    target.incentivesPointsTextView = Utils.findRequiredViewAsType(source, R.id.profile_personal_incentives_points, "field 'incentivesPointsTextView'", TextView.class);
    target.constraintProfilePersonal = Utils.findRequiredViewAsType(source, R.id.constraintProfilePersonal, "field 'constraintProfilePersonal'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the clearing below proceed while the
    // object already counts as unbound.
    ProfilePersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.usernameTextView = null;
    target.postsList = null;
    target.medalViewGroup = null;
    target.happinessScoreView = null;
    target.followersButton = null;
    target.followingButton = null;
    target.pointsHeader = null;
    target.rewardsPointsTextView = null;
    target.lifetimePointsTextView = null;
    target.incentivesPointsTextView = null;
    target.constraintProfilePersonal = null;

    // Removing the listeners matters because each anonymous listener captures the fragment; a view
    // outliving the fragment would otherwise keep it reachable.
    view7f0a0788.setOnClickListener(null);
    view7f0a0788 = null;
    view7f0a0789.setOnClickListener(null);
    view7f0a0789 = null;
    view7f0a078a.setOnClickListener(null);
    view7f0a078a = null;
    view7f0a0793.setOnClickListener(null);
    view7f0a0793 = null;
  }
}
