/*
 * Binds the profile_personal_fragment layout to fourteen public view fields, including the avatar,
 * the follower buttons, the happiness score, several point TextViews, medals, posts, a Barrier and
 * a rewards icon. inflate produces the view tree and bind resolves each reference. The
 * ConstraintLayout root is stored twice, as rootView and as constraintProfilePersonal. bind checks
 * thirteen child ids in a fixed order and throws on the first one it cannot find, so an instance
 * exists only when every view is present.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.user.view.HappinessScoreViewGroup;
import com.zenvilor.user.view.MedalViewGroup;
import com.zenvilor.user.view.UserAvatarViewImpl;
import com.zenvilor.user.view.UserPostListViewGroup;
import com.zenvilor.view.general.DelayedButton;

@SuppressWarnings("all")
public final class ProfilePersonalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field refers to the same ConstraintLayout object as rootView; bind fills it by casting
   * the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintProfilePersonal;

  @NonNull
  public final UserAvatarViewImpl profilePersonalAvatar;

  @NonNull
  public final DelayedButton profilePersonalFollowers;

  @NonNull
  public final DelayedButton profilePersonalFollowing;

  @NonNull
  public final HappinessScoreViewGroup profilePersonalHappinessScore;

  @NonNull
  public final TextView profilePersonalIncentivesPoints;

  @NonNull
  public final TextView profilePersonalLifetimePoints;

  @NonNull
  public final MedalViewGroup profilePersonalMedals;

  @NonNull
  public final TextView profilePersonalPointsHeader;

  @NonNull
  public final UserPostListViewGroup profilePersonalPosts;

  /**
   * A Barrier is a ConstraintLayout helper view, but it still has an id in the layout. bind looks
   * it up like any other child and fails if it is missing.
   */
  @NonNull
  public final Barrier profilePersonalPostsBarrier;

  @NonNull
  public final AppCompatImageView profilePersonalRewardsIcon;

  @NonNull
  public final TextView profilePersonalRewardsPoints;

  @NonNull
  public final TextView profilePersonalUsername;

  /**
   * The constructor takes the fifteen references in the same order bind passes them. Adding a view
   * means changing the field, this parameter list, the assignments and the argument list in bind
   * together.
   */
  private ProfilePersonalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintProfilePersonal,
      @NonNull UserAvatarViewImpl profilePersonalAvatar,
      @NonNull DelayedButton profilePersonalFollowers,
      @NonNull DelayedButton profilePersonalFollowing,
      @NonNull HappinessScoreViewGroup profilePersonalHappinessScore,
      @NonNull TextView profilePersonalIncentivesPoints,
      @NonNull TextView profilePersonalLifetimePoints,
      @NonNull MedalViewGroup profilePersonalMedals,
      @NonNull TextView profilePersonalPointsHeader,
      @NonNull UserPostListViewGroup profilePersonalPosts,
      @NonNull Barrier profilePersonalPostsBarrier,
      @NonNull AppCompatImageView profilePersonalRewardsIcon,
      @NonNull TextView profilePersonalRewardsPoints, @NonNull TextView profilePersonalUsername) {
    this.rootView = rootView;
    this.constraintProfilePersonal = constraintProfilePersonal;
    this.profilePersonalAvatar = profilePersonalAvatar;
    this.profilePersonalFollowers = profilePersonalFollowers;
    this.profilePersonalFollowing = profilePersonalFollowing;
    this.profilePersonalHappinessScore = profilePersonalHappinessScore;
    this.profilePersonalIncentivesPoints = profilePersonalIncentivesPoints;
    this.profilePersonalLifetimePoints = profilePersonalLifetimePoints;
    this.profilePersonalMedals = profilePersonalMedals;
    this.profilePersonalPointsHeader = profilePersonalPointsHeader;
    this.profilePersonalPosts = profilePersonalPosts;
    this.profilePersonalPostsBarrier = profilePersonalPostsBarrier;
    this.profilePersonalRewardsIcon = profilePersonalRewardsIcon;
    this.profilePersonalRewardsPoints = profilePersonalRewardsPoints;
    this.profilePersonalUsername = profilePersonalUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePersonalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so root is the layout's own top view, which is
    // the one bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.profile_personal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached, because addView does not change
    // which view bind searches.
    return bind(root);
  }

  @NonNull
  public static ProfilePersonalFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup shares one exit: a null result breaks out to the throw below, with id holding
    // the resource that was not found.
    missingId: {
      // The root is taken by cast rather than by id lookup. If it is not a ConstraintLayout, the
      // cast throws ClassCastException before any child is searched.
      ConstraintLayout constraintProfilePersonal = (ConstraintLayout) rootView;

      id = R.id.profile_personal_avatar;
      UserAvatarViewImpl profilePersonalAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalAvatar == null) {
        break missingId;
      }

      id = R.id.profile_personal_followers;
      DelayedButton profilePersonalFollowers = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalFollowers == null) {
        break missingId;
      }

      id = R.id.profile_personal_following;
      DelayedButton profilePersonalFollowing = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalFollowing == null) {
        break missingId;
      }

      // Order matters only for the error: when several views are missing, the earliest one in this
      // sequence is the one named.
      id = R.id.profile_personal_happiness_score;
      HappinessScoreViewGroup profilePersonalHappinessScore = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalHappinessScore == null) {
        break missingId;
      }

      id = R.id.profile_personal_incentives_points;
      TextView profilePersonalIncentivesPoints = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalIncentivesPoints == null) {
        break missingId;
      }

      id = R.id.profile_personal_lifetime_points;
      TextView profilePersonalLifetimePoints = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalLifetimePoints == null) {
        break missingId;
      }

      id = R.id.profile_personal_medals;
      MedalViewGroup profilePersonalMedals = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalMedals == null) {
        break missingId;
      }

      // The points header is checked after the medals, so a layout missing both reports the medals
      // id.
      id = R.id.profile_personal_points_header;
      TextView profilePersonalPointsHeader = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPointsHeader == null) {
        break missingId;
      }

      id = R.id.profile_personal_posts;
      UserPostListViewGroup profilePersonalPosts = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPosts == null) {
        break missingId;
      }

      id = R.id.profile_personal_posts_barrier;
      Barrier profilePersonalPostsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalPostsBarrier == null) {
        break missingId;
      }

      id = R.id.profile_personal_rewards_icon;
      AppCompatImageView profilePersonalRewardsIcon = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalRewardsIcon == null) {
        break missingId;
      }

      id = R.id.profile_personal_rewards_points;
      TextView profilePersonalRewardsPoints = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalRewardsPoints == null) {
        break missingId;
      }

      // The username is the last check, so reaching the constructor means all thirteen lookups
      // returned a view.
      id = R.id.profile_personal_username;
      TextView profilePersonalUsername = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalUsername == null) {
        break missingId;
      }

      // rootView is passed as the root and, already cast above, also as constraintProfilePersonal,
      // so getRoot and that field return the same object.
      return new ProfilePersonalFragmentBinding((ConstraintLayout) rootView,
          constraintProfilePersonal, profilePersonalAvatar, profilePersonalFollowers,
          profilePersonalFollowing, profilePersonalHappinessScore, profilePersonalIncentivesPoints,
          profilePersonalLifetimePoints, profilePersonalMedals, profilePersonalPointsHeader,
          profilePersonalPosts, profilePersonalPostsBarrier, profilePersonalRewardsIcon,
          profilePersonalRewardsPoints, profilePersonalUsername);
    }
    // Example: if only the rewards icon is missing, the ten lookups before it succeed and id
    // becomes R.id.profile_personal_rewards_icon, so the message names that resource. The rewards
    // points and username are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
