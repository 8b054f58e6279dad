/*
 * A dimmed overlay that shows a small congratulations card for a finished activity and can offer a
 * cash reward message. Callers configure it through chained setters and then call start, which
 * fills the views in setupUi, fades in, plays a sound, sends analytics and hides sibling views
 * from accessibility services. finish fades the overlay out, hides it and notifies the listener. A
 * UserModel subscription keeps cashReward and isCashRewardsEnabled current. Those two values and
 * isCashRewardsEarned decide whether the message and the continue button appear, and whether the
 * modal closes by itself. The subscription opens in the constructor, reopens on attach if it was
 * disposed, and is disposed on detach.
 */
package com.zenvilor.congrats;

import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binaryfork.spanny.Spanny;
import com.google.common.base.Objects;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.SkillId;
import com.zenvilor.happifyinc.R;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.user.model.CashReward;
import com.zenvilor.user.model.UserModel;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.AttrUtil;
import com.zenvilor.util.SoundUtil;
import com.squareup.phrase.Phrase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

public class HYCongratsModalSmall extends Hilt_HYCongratsModalSmall {
    /**
     * The constructor calls subscribeToUser, which uses this field, so it must be injected by the
     * time the superclass constructor returns. Otherwise construction fails with a
     * NullPointerException.
     */
    @Inject
    UserModel userModel;

    private CharSequence title;
    private SkillId skill;
    private CharSequence activityName;
    /**
     * Optional, because finish checks for null before calling onDismiss(false).
     */
    private HYCongratsListener listener;
    private Disposable userSubscription;
    @BindView(R.id.congrats_skill_ribbon)
    HYCongratsRibbon ribbon;
    @BindView(R.id.congrats_skill_top)
    HYCongratsSkillTop congratsSkillTop;
    @BindView(R.id.congrats_skill_cash_reward)
    TextView cashRewardMessage;
    @BindView(R.id.congrats_skill_continue_button)
    Button continueButton;

    public HYCongratsModalSmall(Context context) {
        this(context, null);
    }

    private ActivityStatus activityStatus;
    private CashReward cashReward;
    /**
     * This has three states. null means no reward outcome was given, so the message and continue
     * button stay hidden. TRUE shows the "earned" text and FALSE shows the "earn" text.
     */
    private Boolean isCashRewardsEarned = false;
    /**
     * Written only by the user subscription, and read by setupUi and by the end action of start.
     */
    private boolean isCashRewardsEnabled = false;


    public HYCongratsModalSmall(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this view, and ButterKnife.bind must come after it because
        // it looks up the ids in that inflated tree.
        LayoutInflater.from(context).inflate(R.layout.congrats_skill_small, this);
        ButterKnife.bind(this);

        setClipChildren(false);
        setElevation(getResources().getDimensionPixelSize(R.dimen.congrats_dialog_elevation));

        // The overlay starts hidden, and only start makes it visible.
        setVisibility(View.GONE);
        setBackgroundColor(ContextCompat.getColor(context, R.color.semiblack_60));

        continueButton.setOnClickListener(v -> finish());
        // Consume back key presses while the modal is shown
        setOnKeyListener((v, keyCode, event) -> event.getKeyCode() == KeyEvent.KEYCODE_BACK);

        // Subscribing here means the cash reward state can already be known when start runs.
        // onAttachedToWindow opens a new subscription only after this one has been disposed.
        userSubscription = subscribeToUser();
    }

    private Disposable subscribeToUser() {
        // Emissions whose cashReward hash has not changed are skipped, and the hash helper accepts
        // a null reward. Results are delivered on the main thread, where setupUi reads the same
        // fields. An error is logged and ends the subscription.
        return userModel.changes().distinctUntilChanged(user -> Objects.hashCode(user.cashReward())).observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    cashReward = user.cashReward();
                    // For example, earnings() returning null or TRUE enables rewards, while FALSE
                    // or a missing cashReward disables them.
                    isCashRewardsEnabled = user.cashReward() != null && (user.cashReward().earnings() == null || user.cashReward().earnings());
                }, LogUtil::e);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (userSubscription == null || userSubscription.isDisposed()) {
            userSubscription = subscribeToUser();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (userSubscription != null) {
            userSubscription.dispose();
        }
        super.onDetachedFromWindow();
    }

    public HYCongratsModalSmall setTitle(final CharSequence title) {
        this.title = title;
        return this;
    }

    public HYCongratsModalSmall setSkill(final SkillId skill) {
        this.skill = skill;
        return this;
    }

    public HYCongratsModalSmall setActivityName(final CharSequence activityName) {
        this.activityName = activityName;
        return this;
    }

    public HYCongratsModalSmall setListener(final HYCongratsListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The status and its detail must not be null. This call also overwrites skill and
     * activityName, so a later setSkill or setActivityName call wins.
     */
    public HYCongratsModalSmall setActivityStatus(ActivityStatus activityStatus) {
        this.activityStatus = activityStatus;
        setSkill(activityStatus.detail().skillId());
        setActivityName(activityStatus.detail().name());
        return this;
    }

    public HYCongratsModalSmall setCashRewardsEarned(Boolean isCashRewardsEarned) {
        this.isCashRewardsEarned = isCashRewardsEarned;
        return this;
    }

    /**
     * Clicks stop at once, but the view becomes GONE and the listener receives onDismiss(false)
     * only when the fade ends. The duration is 0 when A11YUtil reports the animations mode.
     * Siblings become reachable by accessibility services again immediately, without waiting for
     * the fade.
     */
    public void finish() {
        setClickable(false);
        int duration = A11YUtil.isAnimationsModeEnabled(getContext())
                ? 0
                : getResources().getInteger(R.integer.congrats_fade_animation_duration);
        animate().alpha(0F).setDuration(duration).withEndAction(() -> {
            setVisibility(View.GONE);
            if (listener != null) listener.onDismiss(false);
        });
        A11YUtil.setSiblingsImportantForAccessibilityMode(this, IMPORTANT_FOR_ACCESSIBILITY_AUTO);
    }

    public void start() {
        // setupUi runs first so the views hold the current text and visibility before they become
        // visible.
        setupUi();
        bringToFront();
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Together with NO_HIDE_DESCENDANTS on the siblings at the end of this method, this leaves
        // only the modal's content for screen readers to reach.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        announceForAccessibility(getResources().getString(R.string.a11y_role_dialog));
        boolean fadeAnimation = !A11YUtil.isAnimationsModeEnabled(getContext());
        int duration = fadeAnimation
                ? getResources().getInteger(R.integer.congrats_fade_animation_duration)
                : 0;
        // The fade always starts from transparent, so a modal reused after finish, which leaves
        // alpha at 0, fades in again.
        setAlpha(0F);
        setVisibility(View.VISIBLE);
        animate().alpha(1F).setDuration(duration).withEndAction(() -> {
            // This uses the same condition as setupUi. Without touch exploration, focus is
            // requested so the back key listener gets key events, and if no cash reward message is
            // shown, finish runs after 3000 ms. With touch exploration there is no automatic
            // dismissal, and accessibility focus moves to the activity name view.
            boolean cashRewardVisible = isCashRewardsEnabled && isCashRewardsEarned != null;
            if (!A11YUtil.isTouchExplorationEnabled(getContext())) {
                post(this::requestFocus);
                if (!cashRewardVisible) postDelayed(this::finish, 3000);
            } else {
                A11YUtil.requestAccessibilityFocus(findViewById(R.id.congrats_skill_activity_name));
            }

        });
        // The ribbon and top animations run only when the fade runs, that is, when the animations
        // mode is off.
        if (fadeAnimation) {
            ribbon.startAnimation();
            congratsSkillTop.startAnimation();
        }
        SoundUtil.playStandardSound(getContext(), false);
        if (activityStatus != null) {
            AnalyticsHelper.sendAnalyticsData(activityStatus);
        }
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        A11YUtil.setSiblingsImportantForAccessibilityMode(this, IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    /**
     * With touch exploration the continue button is always shown, because start never closes the
     * modal by itself in that case.
     */
    private void setupUi() {
        ribbon.setText(title);
        ribbon.setSkill(skill);
        congratsSkillTop.setSkill(skill);
        congratsSkillTop.setActivityName(activityName);
        if (A11YUtil.isTouchExplorationEnabled(getContext())) {
            continueButton.setVisibility(View.VISIBLE);
        } else {
            continueButton.setVisibility(isCashRewardsEnabled && isCashRewardsEarned != null ? View.VISIBLE : View.GONE);
        }
        // cashReward is not null here, because the subscription sets it from the same user that
        // enabled rewards.
        if (isCashRewardsEnabled) {
            CharSequence text;
            // In the earned case the reward value is formatted, styled bold in the premium color,
            // and placed into the earned message.
            if (Boolean.TRUE.equals(isCashRewardsEarned)) {
                text = Phrase.from(getContext(), R.string.congrats_cash_reward_earned)
                        .put("value", cashReward.activity())
                        .format();
                Spanny spannyText = new Spanny(text,
                        new TextAppearanceSpan(getContext(), R.style.AppTheme_TextAppearance_BoldSpan),
                        new ForegroundColorSpan(AttrUtil.resolveColorAttribute(getContext(), R.attr.textColorPremium)));
                text = Phrase.from(getContext(), R.string.congrats_cash_reward_earned_message)
                        .put("earned", spannyText)
                        .format();
            } else {
                // A null isCashRewardsEarned also reaches this branch, but the message is then
                // hidden by the visibility check below. This branch also adds an underlined
                // activity label in the accent color.
                text = Phrase.from(getContext(), R.string.congrats_cash_reward_earn)
                        .put("value", cashReward.activity())
                        .format();
                Spanny spannyText = new Spanny(text,
                        new TextAppearanceSpan(getContext(), R.style.AppTheme_TextAppearance_BoldSpan),
                        new ForegroundColorSpan(AttrUtil.resolveColorAttribute(getContext(), R.attr.textColorPremium)));
                Spanny activitySpannyText = new Spanny(getContext().getString(R.string.congrats_cash_reward_activity),
                        new UnderlineSpan(),
                        new ForegroundColorSpan(AttrUtil.resolveColorAttribute(getContext(), R.attr.textColorAccent)));
                text = Phrase.from(getContext(), R.string.congrats_cash_reward_earn_message)
                        .put("activity", activitySpannyText)
                        .put("earn", spannyText)
                        .format();
                // Tapping the message dismisses the modal. The listener is set only in this branch
                // and stays attached on later calls.
                cashRewardMessage.setOnClickListener(v -> finish());
            }
            cashRewardMessage.setText(text);
        }
        // Visibility is decided separately from the text, so text left from an earlier call stays
        // hidden whenever this condition is false.
        cashRewardMessage.setVisibility(isCashRewardsEnabled && isCashRewardsEarned != null ? View.VISIBLE : View.GONE);
    }
}
