/*
 * Binds the home_skills_view layout, a CardView root with eighteen required children, to final
 * fields. The children include several progress bars of one shared type, two score views, two
 * buttons and a warning area with its close icon. Both inflate overloads produce the root and hand
 * it to bind. bind looks up every child in a fixed order and constructs the binding only when all
 * are found; otherwise it throws naming the first ID missing in that order. Callers then use the
 * public fields directly for as long as the view tree lives.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.SkillProgressBar;
import com.zenvilor.happifyinc.R;
import com.zenvilor.home.widget.StatsHappinessScoreView;

public final class HomeSkillsViewBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the supplied root to CardView, so the root must be a CardView
   * or a subclass.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView homeSkillHeader;

  @NonNull
  public final ConstraintLayout homeSkillRootContainer;

  @NonNull
  public final SkillProgressBar homeSkillsAspireProgressBar;

  @NonNull
  public final LinearLayout homeSkillsButtons;

  /**
   * Declared as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View homeSkillsDivider;

  @NonNull
  public final SkillProgressBar homeSkillsEmpathizeProgressBar;

  @NonNull
  public final SkillProgressBar homeSkillsGiveProgressBar;

  @NonNull
  public final ImageView homeSkillsIcon;

  @NonNull
  public final Button homeSkillsLaunchButton;

  @NonNull
  public final SkillProgressBar homeSkillsReviveProgressBar;

  @NonNull
  public final SkillProgressBar homeSkillsSavorProgressBar;

  @NonNull
  public final Button homeSkillsSeeMyStats;

  @NonNull
  public final StatsHappinessScoreView homeSkillsStatsScoreAnxiety;

  @NonNull
  public final StatsHappinessScoreView homeSkillsStatsScoreDepression;

  @NonNull
  public final ConstraintLayout homeSkillsStatsScoreView;

  @NonNull
  public final ImageView homeSkillsStatsScoreWarningClose;

  @NonNull
  public final FrameLayout homeSkillsStatsScoreWarningMessage;

  @NonNull
  public final SkillProgressBar homeSkillsThankProgressBar;

  /**
   * Stores each argument in the field of the same name. Callers cannot reach this constructor;
   * bind is the only path, so every instance has all eighteen fields non-null.
   */
  private HomeSkillsViewBinding(@NonNull CardView rootView, @NonNull TextView homeSkillHeader,
      @NonNull ConstraintLayout homeSkillRootContainer,
      @NonNull SkillProgressBar homeSkillsAspireProgressBar,
      @NonNull LinearLayout homeSkillsButtons, @NonNull View homeSkillsDivider,
      @NonNull SkillProgressBar homeSkillsEmpathizeProgressBar,
      @NonNull SkillProgressBar homeSkillsGiveProgressBar, @NonNull ImageView homeSkillsIcon,
      @NonNull Button homeSkillsLaunchButton,
      @NonNull SkillProgressBar homeSkillsReviveProgressBar,
      @NonNull SkillProgressBar homeSkillsSavorProgressBar, @NonNull Button homeSkillsSeeMyStats,
      @NonNull StatsHappinessScoreView homeSkillsStatsScoreAnxiety,
      @NonNull StatsHappinessScoreView homeSkillsStatsScoreDepression,
      @NonNull ConstraintLayout homeSkillsStatsScoreView,
      @NonNull ImageView homeSkillsStatsScoreWarningClose,
      @NonNull FrameLayout homeSkillsStatsScoreWarningMessage,
      @NonNull SkillProgressBar homeSkillsThankProgressBar) {
    this.rootView = rootView;
    this.homeSkillHeader = homeSkillHeader;
    this.homeSkillRootContainer = homeSkillRootContainer;
    this.homeSkillsAspireProgressBar = homeSkillsAspireProgressBar;
    this.homeSkillsButtons = homeSkillsButtons;
    this.homeSkillsDivider = homeSkillsDivider;
    this.homeSkillsEmpathizeProgressBar = homeSkillsEmpathizeProgressBar;
    this.homeSkillsGiveProgressBar = homeSkillsGiveProgressBar;
    this.homeSkillsIcon = homeSkillsIcon;
    this.homeSkillsLaunchButton = homeSkillsLaunchButton;
    this.homeSkillsReviveProgressBar = homeSkillsReviveProgressBar;
    this.homeSkillsSavorProgressBar = homeSkillsSavorProgressBar;
    this.homeSkillsSeeMyStats = homeSkillsSeeMyStats;
    this.homeSkillsStatsScoreAnxiety = homeSkillsStatsScoreAnxiety;
    this.homeSkillsStatsScoreDepression = homeSkillsStatsScoreDepression;
    this.homeSkillsStatsScoreView = homeSkillsStatsScoreView;
    this.homeSkillsStatsScoreWarningClose = homeSkillsStatsScoreWarningClose;
    this.homeSkillsStatsScoreWarningMessage = homeSkillsStatsScoreWarningMessage;
    this.homeSkillsThankProgressBar = homeSkillsThankProgressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSkillsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSkillsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than parent, which bind needs
    // for its CardView cast; attaching is done by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_skills_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSkillsViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Lookups follow the alphabetical order of the IDs, not their order in the layout. So the
    // child reported missing is the first absent one alphabetically: if both home_skills_icon and
    // home_skills_thank_progress_bar are absent, the exception names home_skills_icon.
    missingId: {
      id = R.id.home_skill_header;
      TextView homeSkillHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeSkillHeader == null) {
        break missingId;
      }

      id = R.id.home_skill_root_container;
      ConstraintLayout homeSkillRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeSkillRootContainer == null) {
        break missingId;
      }

      id = R.id.home_skills_aspire_progress_bar;
      // The generic result is cast to the local variable's type on assignment. So a view that has
      // this ID but is not a SkillProgressBar throws ClassCastException here instead of being
      // reported as missing.
      SkillProgressBar homeSkillsAspireProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeSkillsAspireProgressBar == null) {
        break missingId;
      }

      id = R.id.home_skills_buttons;
      LinearLayout homeSkillsButtons = ViewBindings.findChildViewById(rootView, id);
      if (homeSkillsButtons == null) {
        break missingId;
      }

      id = R.id.home_skills_divider;
      View homeSkillsDivider = ViewBindings.findChildViewById(rootView, id);
      if (homeSkillsDivider == null) {
        break missingId;
      }

      id = R.id.home_skills_empathize_progress_bar;
      SkillProgressBar homeSkillsEmpathizeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeSkillsEmpathizeProgressBar == null) {
        break missingId;
      }

      id = R.id.home_skills_give_progress_bar;
      SkillProgressBar homeSkillsGiveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeSkillsGiveProgressBar == null) {
        break missingId;
      }

      id = R.id.home_skills_icon;
      ImageView homeSkillsIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeSkillsIcon == null) {
        break missingId;
      }

      id = R.id.home_skills_launch_button;
      Button homeSkillsLaunchButton = ViewBindings.findChildViewById(rootView, id);
      if (homeSkillsLaunchButton == null) {
        break missingId;
      }

      id = R.id.home_skills_revive_progress_bar;
      SkillProgressBar homeSkillsReviveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeSkillsReviveProgressBar == null) {
        break missingId;
      }

      id = R.id.home_skills_savor_progress_bar;
      SkillProgressBar homeSkillsSavorProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeSkillsSavorProgressBar == null) {
        break missingId;
      }

      id = R.id.home_skills_see_my_stats;
      Button homeSkillsSeeMyStats = ViewBindings.findChildViewById(rootView, id);
      if (homeSkillsSeeMyStats == null) {
        break missingId;
      }

      // The two StatsHappinessScoreView children are told apart only by ID, since their type is
      // the same.
      id = R.id.home_skills_stats_score_anxiety;
      StatsHappinessScoreView homeSkillsStatsScoreAnxiety = ViewBindings.findChildViewById(rootView, id);
      if (homeSkillsStatsScoreAnxiety == null) {
        break missingId;
      }

      id = R.id.home_skills_stats_score_depression;
      StatsHappinessScoreView homeSkillsStatsScoreDepression = ViewBindings.findChildViewById(rootView, id);
      if (homeSkillsStatsScoreDepression == null) {
        break missingId;
      }

      id = R.id.home_skills_stats_score_view;
      ConstraintLayout homeSkillsStatsScoreView = ViewBindings.findChildViewById(rootView, id);
      if (homeSkillsStatsScoreView == null) {
        break missingId;
      }

      id = R.id.home_skills_stats_score_warning_close;
      ImageView homeSkillsStatsScoreWarningClose = ViewBindings.findChildViewById(rootView, id);
      if (homeSkillsStatsScoreWarningClose == null) {
        break missingId;
      }

      id = R.id.home_skills_stats_score_warning_message;
      FrameLayout homeSkillsStatsScoreWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (homeSkillsStatsScoreWarningMessage == null) {
        break missingId;
      }

      id = R.id.home_skills_thank_progress_bar;
      SkillProgressBar homeSkillsThankProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeSkillsThankProgressBar == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Several share a type: five
      // SkillProgressBar, two Button, two StatsHappinessScoreView, two ConstraintLayout and two
      // ImageView. Swapping two of the same type still compiles but stores views in the wrong
      // fields.
      return new HomeSkillsViewBinding((CardView) rootView, homeSkillHeader, homeSkillRootContainer,
          homeSkillsAspireProgressBar, homeSkillsButtons, homeSkillsDivider,
          homeSkillsEmpathizeProgressBar, homeSkillsGiveProgressBar, homeSkillsIcon,
          homeSkillsLaunchButton, homeSkillsReviveProgressBar, homeSkillsSavorProgressBar,
          homeSkillsSeeMyStats, homeSkillsStatsScoreAnxiety, homeSkillsStatsScoreDepression,
          homeSkillsStatsScoreView, homeSkillsStatsScoreWarningClose,
          homeSkillsStatsScoreWarningMessage, homeSkillsThankProgressBar);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
