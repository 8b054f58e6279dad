/*
 * Full-screen congratulation overlay shown after an activity, filled from CongratsData and from
 * the user's cash reward state. The constructor inflates the layout, binds views, starts hidden
 * and subscribes to user changes. Callers chain setters such as setListener and setModalData, then
 * call start: it builds the UI in setupUi, fades in, plays a sound and animates the progress bar
 * once the fade ends. finish fades out, hides the view and tells the listener whether to play the
 * lottery. start reads data without a null check, so setModalData must come first, and the user
 * subscription lives only while the view is attached.
 */
package com.zenvilor.congrats;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.google.common.base.Objects;
import com.zenvilor.common.entities.SkillId;
import com.zenvilor.common.widget.SkillProgressBar;
import com.zenvilor.di.entries.LegacyEntryPoint;
import com.zenvilor.happifyinc.R;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.rewards.model.RewardsSingleton;
import com.zenvilor.span.SpanUtil;
import com.zenvilor.span.UrlSpanNoUnderline;
import com.zenvilor.user.model.CashReward;
import com.zenvilor.user.model.UserModel;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.AnimUtil;
import com.zenvilor.util.AttrUtil;
import com.zenvilor.util.HtmlUtil;
import com.zenvilor.util.SkillUtil;
import com.zenvilor.util.SoundUtil;
import com.squareup.phrase.Phrase;

import dagger.hilt.EntryPoints;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Locale;

import javax.inject.Inject;

public class HYCongratsModalBig extends Hilt_HYCongratsModalBig {

  @BindView(R.id.congrats_skill_ribbon) HYCongratsRibbon ribbon;
  @BindView(R.id.congrats_skill_top) HYCongratsSkillTop congratsSkillTop;
  @BindView(R.id.congrats_skill_bottom) LinearLayout bottomPanel;
  @BindView(R.id.congrats_skill_text) TextView skillText;
  @BindView(R.id.congrats_skill_progressbar) SkillProgressBar progressBar;
  @BindView(R.id.congrats_skill_continue_button) Button continueButton;
  @BindView(R.id.congrats_skill_enrolled_continue) Button rewardsContinueButton;
  @BindView(R.id.congrats_skill_rewards_container) ViewGroup rewardsContainer;
  @BindView(R.id.congrats_skill_rewards_text) TextView rewardsText;
  @BindView(R.id.congrats_skill_rewards_divider) View rewardsDivider;

  @BindView(R.id.congrats_skill_benefits) View benefitsView;
  @BindView(R.id.congrats_skill_benefits_container) LinearLayout benefitsContainer;
  @BindView(R.id.congrats_skill_benefits_label) TextView benefitsLabel;
  @BindView(R.id.congrats_skill_benefit_1) TextView benefit1;
  @BindView(R.id.congrats_skill_benefit_2) TextView benefit2;
  @BindView(R.id.congrats_skill_benefit_3) TextView benefit3;

  @BindView(R.id.congrats_skill_cash_reward) TextView cashRewardMessage;

  /**
   * Filled by injection; the constructor falls back to the entry point if it is still null after
   * super returns.
   */
  @Inject UserModel userModel;

  private HYCongratsListener listener;
  private CongratsData data;
  private CashReward cashReward;
  private Disposable userSubscription;

  private boolean isSoundEnabled = true;
  private boolean isBenefitsVisible = true;
  private boolean isRewardsEnabled = false;
  private boolean isRewardsEnrolled = false;
  /**
   * Tri-state: null means the data gave no earned flag, which keeps the cash message hidden in
   * setupUi even when cash rewards are enabled.
   */
  private Boolean isCashRewardsEarned = null;
  private boolean isCashRewardsEnabled = false;
  /**
   * Combined in setupUi with whether a level sequence exists.
   */
  private boolean isProgressBarEnabled = true;
  private boolean limitVolume = false;

  public HYCongratsModalBig(Context context) {
    this(context, null);
  }

  public HYCongratsModalBig(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Without this fallback, subscribeToUserChanges below would dereference a null userModel.
    if (userModel == null) {
      EntryPoints.get(context.getApplicationContext(), LegacyEntryPoint.class).inject(this);
    }

    LayoutInflater.from(context).inflate(R.layout.congrats_skill_big, this);
    ButterKnife.bind(this);
    setClipChildren(false);
    setElevation(getResources().getDimensionPixelSize(R.dimen.congrats_dialog_elevation));
    // Starts hidden; start sets alpha to 0 before making it visible, so the overlay never appears
    // fully opaque before its fade.
    setVisibility(INVISIBLE);
    setBackgroundColor(ContextCompat.getColor(context, R.color.semiblack_60));
    // Consumes back key events that reach this view, so back does not propagate while the overlay
    // has focus.
    setOnKeyListener((v, keyCode, event) -> event.getKeyCode() == KeyEvent.KEYCODE_BACK);
    subscribeToUserChanges();
  }

  private void subscribeToUserChanges() {
    // Only emissions whose cash reward hash differs from the previous one get through, so other
    // user updates do not touch the cash fields; results are applied on the main thread.
    userSubscription = userModel.changes()
        .distinctUntilChanged(user -> Objects.hashCode(user.cashReward()))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(user -> {
          cashReward = user.cashReward();
          // Enabled when a cash reward exists and its earnings flag is absent or true; earnings
          // false disables it, earnings null enables it.
          isCashRewardsEnabled = user.cashReward() != null && (user.cashReward().earnings() == null || user.cashReward().earnings());
        }, LogUtil::e);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The constructor already subscribed, so this resubscribes only after a detach disposed the
    // subscription, avoiding a duplicate on first attach.
    if (userSubscription == null || userSubscription.isDisposed()) {
      subscribeToUserChanges();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    if (userSubscription != null) {
      // Stops updates while detached; the disposed state is what lets onAttachedToWindow
      // resubscribe.
      userSubscription.dispose();
    }
    super.onDetachedFromWindow();
  }

  public HYCongratsModalBig setListener(HYCongratsListener listener) {
    this.listener = listener;
    return this;
  }

  public HYCongratsModalBig setSoundEnabled(boolean isEnabled) {
    this.isSoundEnabled = isEnabled;
    return this;
  }

  public void setLimitVolume(boolean limit) {
    this.limitVolume = limit;
  }

  /**
   * The reward flags are only ever set to true here, so a later call with data lacking a reward
   * keeps the earlier flags, while isCashRewardsEarned is overwritten each time.
   */
  public HYCongratsModalBig setModalData(CongratsData data) {
    this.data = data;
    isCashRewardsEarned = data.getCashRewardEarned();
    // Rewards need both a reward in the data and a prize this month according to RewardsSingleton.
    if (data.getReward() != null && RewardsSingleton.getHasPrizeThisMonth()) {
      isRewardsEnabled = true;
      // A case-insensitive match on "not_enrolled" sets isRewardsEnrolled, which shows the
      // enter-now controls and makes the main button request the lottery.
      if (data.getReward().type() != null && "not_enrolled".equalsIgnoreCase(data.getReward().type())) {
        isRewardsEnrolled = true;
      }
    }
    return this;
  }

  public void setProgressVisibility(boolean isVisible) {
    this.isProgressBarEnabled = isVisible;
  }

  public HYCongratsModalBig setBenefitsVisibility(boolean isVisible) {
    this.isBenefitsVisible = isVisible;
    return this;
  }

  @OnClick(R.id.congrats_skill_continue_button)
  void onContinueClick() {
    // The listener is told to play the lottery exactly when isRewardsEnrolled was set in
    // setModalData.
    finish(isRewardsEnrolled);
  }

  @OnClick(R.id.congrats_skill_enrolled_continue)
  void onEnrolledContinueClick() {
    // The second button dismisses without the lottery.
    finish(false);
  }

  /**
   * Show congrats dialog.
   */
  public void start() {
    // setupUi runs first so texts and visibilities are settled before the overlay becomes visible.
    setupUi();
    bringToFront();
    setClickable(true);
    setFocusable(true);
    setFocusableInTouchMode(true);
    setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    announceForAccessibility(getResources().getString(R.string.a11y_role_dialog));
    // When A11YUtil.isAnimationsModeEnabled returns true, all durations and the bottom delay drop
    // to 0 and the ribbon and top animations are skipped.
    boolean isAnimated = !A11YUtil.isAnimationsModeEnabled(getContext());
    int dialogInDuration = isAnimated ? getResources().getInteger(R.integer.congrats_fade_animation_duration) : 0;
    int ribbonDuration = isAnimated ? getResources().getInteger(R.integer.congrats_ribbon_animation_duration) : 0;
    int bottomDelay = isAnimated ? 500 : 0;
    setAlpha(0f);
    setVisibility(View.VISIBLE);
    // Focus moves only after the fade: plain focus without touch exploration, accessibility focus
    // on the activity name with it. The progress animation starts at the same point.
    animate().alpha(1f).setDuration(dialogInDuration).withEndAction(() -> {
      if (!A11YUtil.isTouchExplorationEnabled(getContext())) {
        post(this::requestFocus);
      } else {
        A11YUtil.requestAccessibilityFocus(findViewById(R.id.congrats_skill_activity_name));
      }
      animateProgressBar(data.getOldProgressPercent(), data.getCurrentProgressPercent());
    });
    if (isAnimated) {
      ribbon.startAnimation();
      congratsSkillTop.startAnimation();
    }
    // The bottom panel is hidden first and revealed after ribbonDuration milliseconds, with
    // bottomDelay, 500 when animated, passed on to AnimUtil.
    bottomPanel.setVisibility(INVISIBLE);
    postDelayed(() -> AnimUtil.animShowHideView(bottomPanel, false, bottomDelay), ribbonDuration);

    if (isSoundEnabled) {
      // limitVolume is passed to whichever sound is played; a level-up picks the level-up sound.
      if (data.getLevelUp()) {
        SoundUtil.playLevelUpSound(getContext(), limitVolume);
      } else {
        SoundUtil.playStandardSound(getContext(), limitVolume);
      }
    }

    AnalyticsHelper.sendAnalyticsData(data.getActivityStatus());

    // make congrats dialog not important for accessibility
    setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    // Siblings are hidden from accessibility so screen readers stay inside the overlay; finish
    // restores them to AUTO.
    A11YUtil.setSiblingsImportantForAccessibilityMode(this, IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
  }

  public void finish(boolean isPlayLottery) {
    // Same rule as in start: the fade is skipped when isAnimationsModeEnabled returns true.
    int dialogOffDuration = !A11YUtil.isAnimationsModeEnabled(getContext()) ?
        getResources().getInteger(R.integer.congrats_fade_animation_duration) : 0;
    setClickable(false);
    animate().alpha(0f).setDuration(dialogOffDuration).withEndAction(() -> {
      setVisibility(View.GONE);
      // With no listener the overlay just hides.
      if (listener != null) {
        listener.onDismiss(isPlayLottery);
      }
    });
    // This runs right away, not at the end of the fade.
    A11YUtil.setSiblingsImportantForAccessibilityMode(this, IMPORTANT_FOR_ACCESSIBILITY_AUTO);
  }

  private void setupUi() {
    // The skill color tints the three benefit bullets further down.
    final int color = SkillUtil.colorIntBySkillId(getContext(), data.getSkillId());

    ribbon.setSkill(data.getSkillId());
    ribbon.setText(getContext().getString(R.string.congrats_well_done));

    // The level-up text replaces "well done" only when a level sequence is present.
    if (data.getLevelUp() && data.getLevelSequence() != null) {
      String skillName = SkillUtil.nameBySkillId(getContext(), data.getSkillId());
      ribbon.setText(
          Phrase.from(getContext(), R.string.congrats_levelup)
              .put("skill", skillName)
              .put("level", data.getLevelSequence())
              .format());
    }

    congratsSkillTop.setSkill(data.getSkillId());
    congratsSkillTop.setGameScores(data.getGameScore(), data.getMaxGameScore());
    congratsSkillTop.setActivityName(data.getLevelUp() ?
        getContext().getString(R.string.congrats_new_level) : data.getActivityName());

    //do not show the skill flavor text for OT
    if (data.getSkillId() == SkillId.OT) {
      skillText.setVisibility(INVISIBLE);
    } else {
      skillText.setText(Phrase.from(getContext(), R.string.congrats_skill_improved)
          .put("skill", SkillUtil.nameBySkillId(getContext(), data.getSkillId()))
          .format());

      // Under a Japanese default locale, GI and SA get their own strings in place of the phrase
      // text; other skills keep it.
      if ("ja".equals(Locale.getDefault().getLanguage())) {
        if (data.getSkillId() == SkillId.GI) {
          skillText.setText(R.string.congrats_give_skill_improved);
        } else if (data.getSkillId() == SkillId.SA) {
          skillText.setText(R.string.congrats_savor_skill_improved);
        }
      }
    }

    // This overwrites the field, so once it is false it stays false for any later start call.
    isProgressBarEnabled = isProgressBarEnabled && data.getLevelSequence() != null;
    progressBar.setSkill(data.getSkillId());
    progressBar.setSkillNameVisibility(false);
    progressBar.setVisibility(isProgressBarEnabled ? View.VISIBLE : View.GONE);
    // Falls back to level 1 when there is no level sequence.
    progressBar.setSkillLevel(data.getLevelSequence() != null ? data.getLevelSequence() : 1);
    boolean isBenefitsShowing = false;
    // The hide-benefits flag from the activity status wins over any benefit data.
    if (data.getActivityStatus().detail().isHideBenefits()) {
      benefitsLabel.setVisibility(GONE);
    } else if (data.getBenefits() != null && !data.getBenefits().isEmpty()) {
      benefitsLabel.setVisibility(View.VISIBLE);
      // The three views read indices 0 to 2, so a non-empty list needs at least three entries.
      benefit1.setText(data.getBenefits().get(0));
      benefit2.setText(data.getBenefits().get(1));
      benefit3.setText(data.getBenefits().get(2));

      StringBuilder benefitContentDescription = new StringBuilder();
      benefitContentDescription.append(Phrase.from(getContext(),
          R.string.poster_benefits_list_count).put("count", data.getBenefits().size()).format());
      benefitContentDescription.append("\n");
      // Builds the spoken description: a count line, then each non-empty benefit as "bullet -
      // text, n of total.", for example "…, 2 of 3." for the second of three. indexOf returns the
      // first match, so duplicate benefits share one position.
      for (String benefit : data.getBenefits()) {
        if (benefit != null && !benefit.isEmpty()) {
          benefitContentDescription.append(String.format("%s - %s",
              getContext().getString(R.string.poster_benefits_list_bullet), benefit));
          benefitContentDescription.append(", " + (data.getBenefits().indexOf(benefit) + 1
              + " of " + data.getBenefits().size()));
          benefitContentDescription.append(".\n");
          // Set only when at least one benefit is non-empty, which gates the container below.
          isBenefitsShowing = true;
        }
      }
      benefitContentDescription.append(getContext().getString(R.string.poster_benefits_list_out));
      benefitsView.setContentDescription(benefitContentDescription.toString());
    }
    TextViewCompat.setCompoundDrawableTintList(benefit1, ColorStateList.valueOf(color));
    TextViewCompat.setCompoundDrawableTintList(benefit2, ColorStateList.valueOf(color));
    TextViewCompat.setCompoundDrawableTintList(benefit3, ColorStateList.valueOf(color));
    benefitsLabel.setTextColor(SkillUtil.textColorIntBySkillId(getContext(), data.getSkillId()));
    // Shown only when the caller allows benefits, this is not a level-up, and a non-empty benefit
    // was found.
    benefitsContainer.setVisibility(isBenefitsVisible &&
        !data.getLevelUp() && isBenefitsShowing ? View.VISIBLE : View.GONE);

    if (isRewardsEnabled) {
      if (isRewardsEnrolled) {
        continueButton.setText(R.string.reward_enter_now);
        rewardsDivider.setVisibility(View.VISIBLE);
        rewardsContainer.setVisibility(View.VISIBLE);
        rewardsContinueButton.setVisibility(View.VISIBLE);
      }

      continueButton.setText(data.getReward().button());
      // The reward HTML's URL spans are swapped for non-underlined ones; a null conversion leaves
      // rewardsText unchanged.
      final CharSequence htmlRewardText = HtmlUtil.htmlWithLinksToText(data.getReward().text());
      if (htmlRewardText != null) {
        rewardsText.setText(SpanUtil.replace(htmlRewardText,
            URLSpan.class, (span) -> new UrlSpanNoUnderline(span.getURL(), null)));
      }
    } else {
      continueButton.setText(getContext().getString(com.zenvilor.uplift.R.string.all_continue));
    }
    // Container visibility follows isRewardsEnabled whichever branch ran above.
    rewardsContainer.setVisibility(isRewardsEnabled ? VISIBLE : GONE);

    if (isCashRewardsEnabled) {
      CharSequence message;
      // Earned: the amount is bold in the premium color inside the earned message. Otherwise the
      // amount is styled the same, and the activity text is underlined in the accent color.
      if (Boolean.TRUE.equals(isCashRewardsEarned)) {
        CharSequence textEarned = Phrase.from(getContext(), R.string.congrats_cash_reward_earned)
            .put("value", cashReward.activity())
            .format();
        textEarned = new Spanny(textEarned,
            new TextAppearanceSpan(getContext(), R.style.AppTheme_TextAppearance_BoldSpan),
            new ForegroundColorSpan(AttrUtil.resolveColorAttribute(getContext(), R.attr.textColorPremium)));
        message = Phrase.from(getContext(), R.string.congrats_cash_reward_earned_message)
            .put("earned", textEarned)
            .format();
      } else {
        CharSequence earn = Phrase.from(getContext(), R.string.congrats_cash_reward_earn)
            .put("value", cashReward.activity())
            .format();
        earn = new Spanny(earn,
            new TextAppearanceSpan(getContext(), R.style.AppTheme_TextAppearance_BoldSpan),
            new ForegroundColorSpan(AttrUtil.resolveColorAttribute(getContext(), R.attr.textColorPremium)));
        CharSequence activity = new Spanny(getContext().getString(R.string.congrats_cash_reward_activity),
            new UnderlineSpan(),
            new ForegroundColorSpan(AttrUtil.resolveColorAttribute(getContext(), R.attr.textColorAccent)));
        message = Phrase.from(getContext(), R.string.congrats_cash_reward_earn_message)
            .put("activity", activity)
            .put("earn", earn)
            .format();
        // Only in the not-earned case does tapping the message close the overlay without the
        // lottery.
        cashRewardMessage.setOnClickListener(v -> finish(false));
      }
      cashRewardMessage.setText(message);
    }
    // Shown only when cash rewards are enabled and the data supplied an earned flag; false still
    // shows the "earn" message.
    cashRewardMessage.setVisibility(!isCashRewardsEnabled || isCashRewardsEarned == null ? GONE : VISIBLE);
  }

  private void animateProgressBar(Integer oldProgress, Integer newProgress) {
    final boolean isAnimated = !A11YUtil.isAnimationsModeEnabled(getContext());
    final int progressDuration = isAnimated ? 1000 : 0;
    ObjectAnimator animator;
    // Without a level-up, a single animator runs from old to new progress. With a level-up it
    // fills to 100, then restarts from 0 up to the new value. If either value is null, nothing
    // animates.
    if (!data.getLevelUp() && oldProgress != null && newProgress != null) {
      animator = ObjectAnimator.ofFloat(progressBar, "progress", oldProgress, newProgress);
      animator.setDuration(progressDuration).start();
    } else if (oldProgress != null && newProgress != null) {
      AnimatorSet set = new AnimatorSet();
      ObjectAnimator animator1 = ObjectAnimator.ofFloat(progressBar, "progress", oldProgress, 100);
      ObjectAnimator animator2 = ObjectAnimator.ofFloat(progressBar, "progress", 0, newProgress);
      set.playSequentially(animator1, animator2);
      // An AnimatorSet duration applies to each child, so a level-up runs 1000 ms per leg, 2000 ms
      // in all, when animated.
      set.setDuration(progressDuration);
      set.start();
    }
  }
}
