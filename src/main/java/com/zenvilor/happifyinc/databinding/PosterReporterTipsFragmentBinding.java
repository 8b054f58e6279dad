/*
 * Binds the reporter tips layout, whose root is a ConstraintLayout, to typed references for its
 * seven required descendants, including a ReporterTipsGroup and a ProgressIndicator. Both inflate
 * overloads funnel into bind, which can also be used on a tree inflated elsewhere. bind looks up
 * each id once in a fixed order and builds the binding only when every lookup succeeds; otherwise
 * it throws naming the first missing view. The resulting object never changes, and getRoot returns
 * the exact view bind was given.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.common.widget.button.CenteredIconButton;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.reporter.widget.ReporterTipsGroup;
import com.zenvilor.strengthassessment.view.StrengthAssessmentInfoViewGroup;

public final class PosterReporterTipsFragmentBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; kept private and exposed through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CenteredIconButton reporterTipsCharacterStrengths;

  @NonNull
  public final StrengthAssessmentInfoViewGroup reporterTipsCharacterStrengthsInfo;

  @NonNull
  public final ReporterTipsGroup reporterTipsGroup;

  @NonNull
  public final ProgressIndicator reporterTipsProgress;

  @NonNull
  public final TextView reporterTipsTitle;

  @NonNull
  public final LinearLayout reporterTipsTitleContainer;

  @NonNull
  public final ImageView reporterTipsTitleIcon;

  /**
   * Reachable only from bind, so every argument is a view that was actually found under the root.
   */
  private PosterReporterTipsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenteredIconButton reporterTipsCharacterStrengths,
      @NonNull StrengthAssessmentInfoViewGroup reporterTipsCharacterStrengthsInfo,
      @NonNull ReporterTipsGroup reporterTipsGroup, @NonNull ProgressIndicator reporterTipsProgress,
      @NonNull TextView reporterTipsTitle, @NonNull LinearLayout reporterTipsTitleContainer,
      @NonNull ImageView reporterTipsTitleIcon) {
    this.rootView = rootView;
    this.reporterTipsCharacterStrengths = reporterTipsCharacterStrengths;
    this.reporterTipsCharacterStrengthsInfo = reporterTipsCharacterStrengthsInfo;
    this.reporterTipsGroup = reporterTipsGroup;
    this.reporterTipsProgress = reporterTipsProgress;
    this.reporterTipsTitle = reporterTipsTitle;
    this.reporterTipsTitleContainer = reporterTipsTitleContainer;
    this.reporterTipsTitleIcon = reporterTipsTitleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root gets no layout params from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static PosterReporterTipsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterReporterTipsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; passing the parent only lets it create
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.poster_reporter_tips_fragment, parent, false);
    // When the flag is true the parent must not be null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterReporterTipsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this labeled block to the throw below, skipping the return,
    // with id left at the id that failed.
    missingId: {
      // If reporter_tips_group is absent, the two character strengths lookups succeed, id becomes
      // R.id.reporter_tips_group, the break fires and the message names that entry; the remaining
      // views are not searched.
      id = R.id.reporter_tips_character_strengths;
      CenteredIconButton reporterTipsCharacterStrengths = ViewBindings.findChildViewById(rootView, id);
      if (reporterTipsCharacterStrengths == null) {
        break missingId;
      }

      id = R.id.reporter_tips_character_strengths_info;
      StrengthAssessmentInfoViewGroup reporterTipsCharacterStrengthsInfo = ViewBindings.findChildViewById(rootView, id);
      if (reporterTipsCharacterStrengthsInfo == null) {
        break missingId;
      }

      id = R.id.reporter_tips_group;
      ReporterTipsGroup reporterTipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (reporterTipsGroup == null) {
        break missingId;
      }

      id = R.id.reporter_tips_progress;
      ProgressIndicator reporterTipsProgress = ViewBindings.findChildViewById(rootView, id);
      if (reporterTipsProgress == null) {
        break missingId;
      }

      id = R.id.reporter_tips_title;
      TextView reporterTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (reporterTipsTitle == null) {
        break missingId;
      }

      id = R.id.reporter_tips_title_container;
      LinearLayout reporterTipsTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (reporterTipsTitleContainer == null) {
        break missingId;
      }

      id = R.id.reporter_tips_title_icon;
      ImageView reporterTipsTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (reporterTipsTitleIcon == null) {
        break missingId;
      }

      // Assumes the bound root is a ConstraintLayout; any other root type throws
      // ClassCastException here after all lookups passed.
      return new PosterReporterTipsFragmentBinding((ConstraintLayout) rootView,
          reporterTipsCharacterStrengths, reporterTipsCharacterStrengthsInfo, reporterTipsGroup,
          reporterTipsProgress, reporterTipsTitle, reporterTipsTitleContainer,
          reporterTipsTitleIcon);
    }
    // getResourceName throws Resources.NotFoundException for an unknown id, but id here always
    // comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name found just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
