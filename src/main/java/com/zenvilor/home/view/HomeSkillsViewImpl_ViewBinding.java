/*
 * Connects HomeSkillsViewImpl to its layout. Each required view is looked up by id and stored in
 * its field. Four views get debouncing click listeners: three call onSeeStatsClick and the warning
 * close button calls onCloseWarningMessage. The four clickable views are also kept in fields here
 * so unbind can detach their listeners after clearing every view field on the target, and unbind
 * works only once.
 */
package com.zenvilor.home.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.SkillProgressBar;
import com.zenvilor.happifyinc.R;
import com.zenvilor.home.widget.StatsHappinessScoreView;

public class HomeSkillsViewImpl_ViewBinding implements Unbinder {
  private HomeSkillsViewImpl target;

  /**
   * Holds the header for listener removal; view7f0a0402, view7f0a0405 and view7f0a0406 hold the
   * stats link, the score panel and the warning close button the same way.
   */
  private View view7f0a03f7;

  private View view7f0a0405;

  private View view7f0a0406;

  private View view7f0a0402;

  @UiThread
  public HomeSkillsViewImpl_ViewBinding(HomeSkillsViewImpl target) {
    // The target view is used as its own search root.
    this(target, target);
  }

  @UiThread
  public HomeSkillsViewImpl_ViewBinding(final HomeSkillsViewImpl target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView keeps the untyped View for the listener and the typed
    // TextView for heading. ButterKnife's Utils throws if the id is missing or the view has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.home_skill_header, "field 'heading' and method 'onSeeStatsClick'");
    target.heading = Utils.castView(view, R.id.home_skill_header, "field 'heading'", TextView.class);
    view7f0a03f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeStatsClick();
      }
    });
    target.launchButton = Utils.findRequiredViewAsType(source, R.id.home_skills_launch_button, "field 'launchButton'", Button.class);
    // Plain View fields are stored without a cast.
    target.seeStatsDivider = Utils.findRequiredView(source, R.id.home_skills_divider, "field 'seeStatsDivider'");
    view = Utils.findRequiredView(source, R.id.home_skills_see_my_stats, "field 'seeStatsText' and method 'onSeeStatsClick'");
    target.seeStatsText = Utils.castView(view, R.id.home_skills_see_my_stats, "field 'seeStatsText'", TextView.class);
    view7f0a0402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeStatsClick();
      }
    });
    target.aspireProgressBar = Utils.findRequiredViewAsType(source, R.id.home_skills_aspire_progress_bar, "field 'aspireProgressBar'", SkillProgressBar.class);
    target.giveProgressBar = Utils.findRequiredViewAsType(source, R.id.home_skills_give_progress_bar, "field 'giveProgressBar'", SkillProgressBar.class);
    target.empathizeProgressBar = Utils.findRequiredViewAsType(source, R.id.home_skills_empathize_progress_bar, "field 'empathizeProgressBar'", SkillProgressBar.class);
    target.reviveProgressBar = Utils.findRequiredViewAsType(source, R.id.home_skills_revive_progress_bar, "field 'reviveProgressBar'", SkillProgressBar.class);
    target.savorProgressBar = Utils.findRequiredViewAsType(source, R.id.home_skills_savor_progress_bar, "field 'savorProgressBar'", SkillProgressBar.class);
    target.thankProgressBar = Utils.findRequiredViewAsType(source, R.id.home_skills_thank_progress_bar, "field 'thankProgressBar'", SkillProgressBar.class);
    view = Utils.findRequiredView(source, R.id.home_skills_stats_score_view, "field 'statsScoreView' and method 'onSeeStatsClick'");
    // statsScoreView is a plain View, so the found view is stored as is and also kept for its
    // listener.
    target.statsScoreView = view;
    view7f0a0405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeStatsClick();
      }
    });
    target.statsScoreDepression = Utils.findRequiredViewAsType(source, R.id.home_skills_stats_score_depression, "field 'statsScoreDepression'", StatsHappinessScoreView.class);
    target.statsScoreAnxiety = Utils.findRequiredViewAsType(source, R.id.home_skills_stats_score_anxiety, "field 'statsScoreAnxiety'", StatsHappinessScoreView.class);
    target.warningMessage = Utils.findRequiredView(source, R.id.home_skills_stats_score_warning_message, "field 'warningMessage'");
    // The close button has no field on the target; only its listener is tracked here.
    view = Utils.findRequiredView(source, R.id.home_skills_stats_score_warning_close, "method 'onCloseWarningMessage'");
    view7f0a0406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseWarningMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSkillsViewImpl target = this.target;
    // Clearing target first makes any second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heading = null;
    target.launchButton = null;
    target.seeStatsDivider = null;
    target.seeStatsText = null;
    target.aspireProgressBar = null;
    target.giveProgressBar = null;
    target.empathizeProgressBar = null;
    target.reviveProgressBar = null;
    target.savorProgressBar = null;
    target.thankProgressBar = null;
    target.statsScoreView = null;
    target.statsScoreDepression = null;
    target.statsScoreAnxiety = null;
    target.warningMessage = null;

    // Removing the listeners drops the anonymous listeners' captured reference to target.
    view7f0a03f7.setOnClickListener(null);
    view7f0a03f7 = null;
    view7f0a0402.setOnClickListener(null);
    view7f0a0402 = null;
    view7f0a0405.setOnClickListener(null);
    view7f0a0405 = null;
    view7f0a0406.setOnClickListener(null);
    view7f0a0406 = null;
  }
}
