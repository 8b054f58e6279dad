/*
 * Binds the reporter community submission layout to six typed views under a FrameLayout root: a
 * button, skill text and icon, a smiles poster view, a switch and a tips title. inflate creates
 * the layout and delegates to bind. bind finds every view by ID before calling the private
 * constructor, so a returned binding has no null fields. If the layout lacks any of the IDs, bind
 * throws an exception naming the first missing one.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.reporter.widget.SmilesPosterView;

public final class PosterReporterSubmitCommunityFragmentBinding implements ViewBinding {
  /**
   * Available through getRoot. bind casts the given view to FrameLayout, and any other root class
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton reporterCommunityButton;

  @NonNull
  public final TextView reporterCommunitySkill;

  @NonNull
  public final ImageView reporterCommunitySkillIcon;

  @NonNull
  public final SmilesPosterView reporterCommunitySmiles;

  /**
   * Typed as the AppCompat SwitchCompat, so the layout must declare that class, or a subclass,
   * under this ID for bind's assignment to succeed.
   */
  @NonNull
  public final SwitchCompat reporterCommunitySwitch;

  @NonNull
  public final TextView reporterCommunityTipsTitle;

  private PosterReporterSubmitCommunityFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton reporterCommunityButton,
      @NonNull TextView reporterCommunitySkill, @NonNull ImageView reporterCommunitySkillIcon,
      @NonNull SmilesPosterView reporterCommunitySmiles,
      @NonNull SwitchCompat reporterCommunitySwitch,
      @NonNull TextView reporterCommunityTipsTitle) {
    this.rootView = rootView;
    this.reporterCommunityButton = reporterCommunityButton;
    this.reporterCommunitySkill = reporterCommunitySkill;
    this.reporterCommunitySkillIcon = reporterCommunitySkillIcon;
    this.reporterCommunitySmiles = reporterCommunitySmiles;
    this.reporterCommunitySwitch = reporterCommunitySwitch;
    this.reporterCommunityTipsTitle = reporterCommunityTipsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterReporterSubmitCommunityFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is used, so the result is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterReporterSubmitCommunityFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. The explicit addView
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.poster_reporter_submit_community_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterReporterSubmitCommunityFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. When a search returns null, control leaves this labeled
    // block with id unchanged, and later lookups do not run.
    missingId: {
      id = R.id.reporter_community_button;
      AppCompatButton reporterCommunityButton = ViewBindings.findChildViewById(rootView, id);
      if (reporterCommunityButton == null) {
        break missingId;
      }

      id = R.id.reporter_community_skill;
      TextView reporterCommunitySkill = ViewBindings.findChildViewById(rootView, id);
      if (reporterCommunitySkill == null) {
        break missingId;
      }

      id = R.id.reporter_community_skill_icon;
      ImageView reporterCommunitySkillIcon = ViewBindings.findChildViewById(rootView, id);
      if (reporterCommunitySkillIcon == null) {
        break missingId;
      }

      id = R.id.reporter_community_smiles;
      SmilesPosterView reporterCommunitySmiles = ViewBindings.findChildViewById(rootView, id);
      if (reporterCommunitySmiles == null) {
        break missingId;
      }

      id = R.id.reporter_community_switch;
      SwitchCompat reporterCommunitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (reporterCommunitySwitch == null) {
        break missingId;
      }

      id = R.id.reporter_community_tips_title;
      TextView reporterCommunityTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (reporterCommunityTipsTitle == null) {
        break missingId;
      }

      return new PosterReporterSubmitCommunityFragmentBinding((FrameLayout) rootView,
          reporterCommunityButton, reporterCommunitySkill, reporterCommunitySkillIcon,
          reporterCommunitySmiles, reporterCommunitySwitch, reporterCommunityTipsTitle);
    }
    // Example: if the button, skill views and smiles view are found but the switch is not, id is
    // R.id.reporter_community_switch, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
