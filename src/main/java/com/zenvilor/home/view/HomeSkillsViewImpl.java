/*
 * Home-screen card with six skill progress bars, optional depression and anxiety scores, and an
 * assessment launch button. onUserSkillsLoaded fills the bars and scores and hides the card for
 * labs users. setHappinessResults separately decides whether the launch button shows and what it
 * says. Both methods can change launchButton's text, so the sleep-assessment wording depends on
 * which call runs later. Taps on the header, the stats link or the score panel open StatsActivity
 * after a short delay, and the score panels reveal a warning that its close button hides again.
 */
package com.zenvilor.home.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvilor.common.widget.SkillProgressBar;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happinessassessment.model.HappinessHcpResults;
import com.zenvilor.happinessassessment.model.HappinessResults;
import com.zenvilor.happinessassessment.view.HappinessAssessmentActivity;
import com.zenvilor.home.presenter.HomeSkillsPresenter;
import com.zenvilor.home.widget.StatsHappinessScoreView;
import com.zenvilor.stats.view.StatsActivity;
import com.zenvilor.user.model.ScoreIndex;
import com.zenvilor.user.model.Skills;
import com.zenvilor.user.model.User;
import com.zenvilor.util.A11YUtil;

public class HomeSkillsViewImpl extends Hilt_HomeSkillsViewImpl<HomeSkillsView, HomeSkillsPresenter> implements HomeSkillsView {
    @BindView(R.id.home_skill_header)
    TextView heading;

    @BindView(R.id.home_skills_launch_button)
    Button launchButton;

    @BindView(R.id.home_skills_divider)
    View seeStatsDivider;

    @BindView(R.id.home_skills_see_my_stats)
    TextView seeStatsText;

    @BindView(R.id.home_skills_aspire_progress_bar)
    SkillProgressBar aspireProgressBar;

    @BindView(R.id.home_skills_give_progress_bar)
    SkillProgressBar giveProgressBar;

    @BindView(R.id.home_skills_empathize_progress_bar)
    SkillProgressBar empathizeProgressBar;

    @BindView(R.id.home_skills_revive_progress_bar)
    SkillProgressBar reviveProgressBar;

    @BindView(R.id.home_skills_savor_progress_bar)
    SkillProgressBar savorProgressBar;

    @BindView(R.id.home_skills_thank_progress_bar)
    SkillProgressBar thankProgressBar;

    @BindView(R.id.home_skills_stats_score_view)
    View statsScoreView;

    @BindView(R.id.home_skills_stats_score_depression)
    StatsHappinessScoreView statsScoreDepression;

    @BindView(R.id.home_skills_stats_score_anxiety)
    StatsHappinessScoreView statsScoreAnxiety;

    /**
     * Revealed by tapping either score panel and hidden by the warning close button.
     */
    @BindView(R.id.home_skills_stats_score_warning_message)
    View warningMessage;

    public HomeSkillsViewImpl(Context context) {
        super(context);
        A11YUtil.markAsHeading(heading);
        // The button starts hidden, and only setHappinessResults can show it.
        launchButton.setVisibility(GONE);
    }

    @Override
    protected void injectDependencies() {
        // no deps
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onUserSkillsLoaded(User user, Skills skills, ScoreIndex scoreIndex) {
        // Labs users get the card hidden. If user is null the exception is caught and printed, so
        // the skill bars are still filled and visibility stays as it was.
        try {
            if (user.isLabsUser()) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        } catch (NullPointerException e) {
            System.out.println(e);
        }
        // Without skills, every bar is reset to progress 0 at level 1.
        if (skills == null) {
            aspireProgressBar.setProgress(0);
            aspireProgressBar.setSkillLevel(1);
            empathizeProgressBar.setProgress(0);
            empathizeProgressBar.setSkillLevel(1);
            giveProgressBar.setProgress(0);
            giveProgressBar.setSkillLevel(1);
            reviveProgressBar.setProgress(0);
            reviveProgressBar.setSkillLevel(1);
            savorProgressBar.setProgress(0);
            savorProgressBar.setSkillLevel(1);
            thankProgressBar.setProgress(0);
            thankProgressBar.setSkillLevel(1);
        } else {
            aspireProgressBar.setProgress(skills.aspire().progress());
            aspireProgressBar.setSkillLevel(skills.aspire().level());
            empathizeProgressBar.setProgress(skills.empathy().progress());
            empathizeProgressBar.setSkillLevel(skills.empathy().level());
            giveProgressBar.setProgress(skills.give().progress());
            giveProgressBar.setSkillLevel(skills.give().level());
            // revive may be absent; in that case its bar keeps whatever it showed before.
            if (skills.revive() != null) {
                reviveProgressBar.setProgress(skills.revive().progress());
                reviveProgressBar.setSkillLevel(skills.revive().level());
            }
            savorProgressBar.setProgress(skills.savor().progress());
            savorProgressBar.setSkillLevel(skills.savor().level());
            thankProgressBar.setProgress(skills.thank().progress());
            thankProgressBar.setSkillLevel(skills.thank().level());
        }

        // The score panel is shown only when both depression and anxiety are present, and this
        // method never hides it, so it stays visible after a later call without them.
        if (scoreIndex != null && scoreIndex.getDepression() != null && scoreIndex.getAnxiety() != null) {
            // One listener is shared by both panels, so a tap on either reveals the warning.
            OnClickListener onClickListener = (OnClickListener) v -> {
                warningMessage.setVisibility(VISIBLE);
            };
            statsScoreView.setVisibility(VISIBLE);
            statsScoreDepression.setScore(scoreIndex.getDepression().getScore());
            statsScoreDepression.setText(scoreIndex.getDepression().getName(), scoreIndex.getDepression().getRange());
            statsScoreDepression.setOnMentalHealthClickListener(onClickListener);
            statsScoreAnxiety.setScore(scoreIndex.getAnxiety().getScore());
            statsScoreAnxiety.setText(scoreIndex.getAnxiety().getName(), scoreIndex.getAnxiety().getRange());
            statsScoreAnxiety.setOnMentalHealthClickListener(onClickListener);
        }
        // Swaps in the sleep wording only while the button still shows the default mental-score
        // text and the user's assessment type is insomnia_sleep_assessment.
        if (launchButton.getText().equals(getContext().getString(R.string.home_get_mental_score)) && user.assessmentType() != null && user.assessmentType().equals("insomnia_sleep_assessment")) {
            launchButton.setText(getContext().getString(R.string.home_get_mental_score_sleep));
        }
    }

    /**
     * isTimeToRun comes from the HCP results when present, otherwise from the plain results. The
     * button text comes from the plain results whenever they exist, otherwise from the HCP
     * results. When both are non-null, the HCP run flag is paired with the plain text.
     */
    public void setHappinessResults(HappinessResults happinessResults, HappinessHcpResults happinessHcpResults, String assessmentType) {
        boolean isTimeToRun = false;
        String textButton = null;

        if (happinessHcpResults != null) {
            isTimeToRun = happinessHcpResults.isTimeToRun();
            textButton = happinessHcpResults.getTextButton();
        } else if (happinessResults != null) {
            isTimeToRun = happinessResults.isTimeToRun();
            textButton = happinessResults.getTextButton();
        }

        if (happinessResults != null) {
            textButton = happinessResults.getTextButton();
        }

        // When it is not time to run, the button is hidden but keeps its last listener and text.
        if (isTimeToRun) {
            launchButton.setVisibility(VISIBLE);
            launchButton.setOnClickListener(v -> {
                getContext().startActivity(new Intent(getContext(), HappinessAssessmentActivity.class));
            });

            if (textButton != null) {
                // Same sleep-wording swap as in onUserSkillsLoaded, but keyed on the passed
                // assessmentType instead of the user.
                if (textButton.equals(getContext().getString(R.string.home_get_mental_score)) && "insomnia_sleep_assessment".equals(assessmentType)) {
                    launchButton.setText(getContext().getString(R.string.home_get_mental_score_sleep));
                } else {
                    launchButton.setText(textButton);
                }
            }
        } else {
            launchButton.setVisibility(GONE);
        }
    }

    @OnClick({R.id.home_skill_header, R.id.home_skills_see_my_stats, R.id.home_skills_stats_score_view})
    void onSeeStatsClick() {
        // The tag works as a tap guard. The first tap sets it and schedules StatsActivity 250 ms
        // later, and taps in between see a non-null tag and do nothing. The tag is cleared just
        // before the start so later taps work again.
        if (seeStatsText.getTag() == null) {
            seeStatsText.setTag(true);
            postDelayed(() -> {
                seeStatsText.setTag(null);
                getContext().startActivity(new Intent(getContext(), StatsActivity.class));
            }, 250);
        }
    }

    @OnClick(R.id.home_skills_stats_score_warning_close)
    void onCloseWarningMessage() {
        warningMessage.setVisibility(GONE);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.home_skills_view;
    }
}
