/*
 * A medal modal configured through chained setters and shown by start(), which fills the texts for
 * the medal type, decides whether the cash message and the dismiss button appear, and fades the
 * modal in. While it is open it blocks touches and the back key and hides its siblings from
 * accessibility. Continue, dismiss and the enrolled-continue text all end in finish(), which
 * restores accessibility, fades the modal out and only then calls the listener.
 */
package com.zenvilor.congrats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.phrase.Phrase;
import com.zenvilor.common.entities.SkillId;
import com.zenvilor.happifyinc.R;
import com.zenvilor.user.model.CashReward;
import com.zenvilor.util.A11YUtil;

/**
 * The modal shown over a screen when a track part is completed: a gold or silver medal (or the
 * plain medal of a mandatory part), the part and track, and the cash reward the part earned. It
 * stays hidden until start(); continue or dismiss fades it out and tells the listener.
 */
public class HYCongratsMedal extends FrameLayout {
    public enum Type {
        GOLD,
        SILVER,
        MANDATORY
    }

    public interface Listener {
        void onDismiss(HYCongratsMedal dialog);
    }

    @BindView(R.id.congrats_medal_ribbon) HYCongratsRibbon ribbon;
    @BindView(R.id.congrats_medal_top) HYCongratsMedalTop congratsMedalTop;
    @BindView(R.id.congrats_medal_bottom) ViewGroup congratsMedalBottom;
    @BindView(R.id.congrats_medal_text) TextView medalText;
    @BindView(R.id.congrats_medal_cash_reward) TextView cashRewardMessage;
    @BindView(R.id.congrats_medal_continue_button) Button continueButton;
    @BindView(R.id.congrats_medal_dismiss_button) Button dismissButton;
    @BindView(R.id.congrats_medal_rewards_divider) View rewardsDivider;
    @BindView(R.id.congrats_medal_rewards_text) TextView rewardsText;
    @BindView(R.id.congrats_medal_enrolled_continue) TextView rewardsContinue;
    @BindView(R.id.congrats_medal_rewards_container) ViewGroup rewardsTextContainer;

    private String trackName;
    /**
     * Used when start() runs without the setters: part 1 and a silver medal; trackName and
     * cashReward stay null.
     */
    private int partNumber = 1;
    private Type medalType = Type.SILVER;
    private CashReward cashReward;
    private Listener listener;

    public HYCongratsMedal(Context context) {
        this(context, null);
    }

    public HYCongratsMedal(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.congrats_medal, this);
        ButterKnife.bind(this);
        // Hidden until start(); being clickable keeps touches on the dim background from reaching
        // the screen below.
        setVisibility(INVISIBLE);
        setBackgroundColor(ContextCompat.getColor(context, R.color.semiblack_60));
        setClickable(true);
        setFocusable(true);
        // Consumes every back key event while the modal has focus, so back cannot close it; other
        // keys pass on.
        setOnKeyListener((v, keyCode, event) -> event.getKeyCode() == KeyEvent.KEYCODE_BACK);
    }

    public HYCongratsMedal setTrackName(String trackName) {
        this.trackName = trackName;
        return this;
    }

    public HYCongratsMedal setPartNumber(int partNumber) {
        this.partNumber = partNumber;
        return this;
    }

    public HYCongratsMedal setMedalType(Type medalType) {
        this.medalType = medalType;
        return this;
    }

    public HYCongratsMedal setCashReward(CashReward cashReward) {
        this.cashReward = cashReward;
        return this;
    }

    public HYCongratsMedal setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        // The ribbon gets the OT skill for every medal type.
        ribbon.setSkill(SkillId.OT);
        congratsMedalTop.setMedalType(medalType);
        // A mandatory part shows a fixed well-done ribbon and message with no part or track. Gold
        // and silver put the part number and the track into their text, with a null track shown as
        // an empty string.
        if (medalType == Type.MANDATORY) {
            ribbon.setText(getContext().getString(R.string.congrats_well_done));
            medalText.setText(R.string.congrats_medal_mandatory);
        } else {
            ribbon.setText(getContext().getString(medalType == Type.GOLD
                    ? R.string.congrats_medal_gold : R.string.congrats_medal_silver));
            medalText.setText(Phrase.from(getContext(), R.string.congrats_medal_part)
                    .put("part", partNumber)
                    .put("track", trackName == null ? "" : trackName)
                    .format());
        }
        // The reward counts as earned when there is one, its earnings() is anything but
        // Boolean.FALSE (so null counts), and the medal is not mandatory.
        boolean earned = cashReward != null && !Boolean.FALSE.equals(cashReward.earnings())
                && medalType != Type.MANDATORY;
        if (earned) {
            cashRewardMessage.setText(Phrase.from(getContext(), R.string.congrats_cash_reward_earned)
                    .put("value", cashReward.activity())
                    .format());
            cashRewardMessage.setVisibility(VISIBLE);
        } else {
            cashRewardMessage.setVisibility(GONE);
        }
        // start() hides the rewards divider and the rewards text for every medal type.
        rewardsDivider.setVisibility(GONE);
        rewardsTextContainer.setVisibility(GONE);
        // A mandatory medal offers only the continue button.
        dismissButton.setVisibility(medalType == Type.MANDATORY ? GONE : VISIBLE);

        // Alpha is reset to 0 before the modal becomes visible, so the fade starts from
        // transparent even on a second start().
        setAlpha(0f);
        setVisibility(VISIBLE);
        animate().alpha(1f).setDuration(getResources().getInteger(R.integer.congrats_fade_animation_duration));
        ribbon.startAnimation();
        congratsMedalTop.startAnimation();
        // Passes NO_HIDE_DESCENDANTS to A11YUtil for the siblings, and finish() passes AUTO back,
        // so the two calls must stay paired. Focus is then requested so the back-key listener
        // receives key events.
        A11YUtil.setSiblingsImportantForAccessibilityMode(this, IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        requestFocus();
        announceForAccessibility(getResources().getString(R.string.a11y_role_dialog));
    }

    @OnClick(R.id.congrats_medal_continue_button)
    void onContinueClick() {
        finish();
    }

    @OnClick(R.id.congrats_medal_dismiss_button)
    void onDismissClick() {
        finish();
    }

    @OnClick(R.id.congrats_medal_enrolled_continue)
    void onEnrolledContinueClick() {
        finish();
    }

    private void finish() {
        // Accessibility is restored at once, before the fade. The view turns INVISIBLE and the
        // listener runs only when the fade ends, so a listener that removes the view does not cut
        // the animation short.
        A11YUtil.setSiblingsImportantForAccessibilityMode(this, IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        animate().alpha(0f)
                .setDuration(getResources().getInteger(R.integer.congrats_fade_animation_duration))
                .withEndAction(() -> {
                    setVisibility(INVISIBLE);
                    if (listener != null) {
                        listener.onDismiss(this);
                    }
                });
    }
}
