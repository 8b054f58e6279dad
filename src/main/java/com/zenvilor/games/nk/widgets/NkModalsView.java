/*
 * Shows a game's modal overlay, inflated from nk_modals into this RelativeLayout, with five modal
 * layouts (welcome, premium, round complete, game over, try again), exit and sound buttons, a
 * welcome hint, an EditText that receives soft-keyboard input, and the end-of-game congrats flow.
 * Each show method stores its arguments as lastModalState on the caller's thread and then posts
 * the view changes to the UI thread, so game-thread code can call it. hideModal resets that state,
 * and showLastState redraws whatever modal was last left open. The congrats flow runs in order:
 * screenshot, floater, status post, congrats modal, exit. The status it posts is parsed from
 * HYApplication.currentActivityStatus.
 */
package com.zenvilor.games.nk.widgets;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binaryfork.spanny.Spanny;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvilor.games.base.GameActivity;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.ActivityStatusResponse;
import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.congrats.CongratsData;
import com.zenvilor.congrats.HYCongratsModalBig;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.di.entries.LegacyEntryPoint;
import com.zenvilor.games.nk.models.NkConfig;
import com.zenvilor.games.nk.states.NkModalState;
import com.zenvilor.games.nk.states.NkStateGameOver;
import com.zenvilor.games.nk.states.NkStateNone;
import com.zenvilor.games.nk.states.NkStatePremium;
import com.zenvilor.games.nk.states.NkStateRoundComplete;
import com.zenvilor.games.nk.states.NkStateTryAgain;
import com.zenvilor.games.nk.states.NkStateWelcome;
import com.zenvilor.games.utils.HYGameFirstPage;
import com.zenvilor.games.utils.ScoreUtils;
import com.zenvilor.happifyinc.HYApplication;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYRequest;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.happifyinc.utils.HYUtils;
import com.zenvilor.happifyinc.utils.Skill;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.main.view.MainActivity;
import com.zenvilor.model.general.Score;
import com.zenvilor.subscription.view.SubscriptionActivity;
import com.zenvilor.subscription.view.SubscriptionSource;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.JsonUtil;
import com.zenvilor.util.NetworkUtil;
import com.squareup.phrase.Phrase;

import dagger.hilt.EntryPoints;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import org.andengine.engine.Engine;
import org.andengine.util.adt.color.Color;

/**
 * Must be inflated with a GameActivity context, because init casts the context to GameActivity and
 * every UI update goes through its runOnUiThread.
 */
public class NkModalsView extends RelativeLayout {

    /**
     * These fields are null until ButterKnife.bind in init, which runs inside every constructor.
     */
    @BindView(R.id.nk_banner) NkStarsBanner nkBanner;
    @BindView(R.id.nk_exit_button) ImageView nkExitButton;
    @BindView(R.id.nk_sound_button) ImageView nkSoundButton;

    @BindView(R.id.modals_all) RelativeLayout nkModalsPanel;
    @BindView(R.id.nk_balls_panel) RelativeLayout nkBallsPanel;
    @BindView(R.id.nk_premium_panel) LinearLayout nkPremiumPanel;
    @BindView(R.id.nk_button_premium) Button nkPremiumButton;
    @BindView(R.id.nk_button_not_now) TextView nkNotNowPremiumButton;
    /**
     * getWord reads the typed word from this field, and hideKeyboard empties it; init adds its
     * length and emoji filters.
     */
    @BindView(R.id.nk_fake_edit) EditText fakeEdit;
    @BindView(R.id.nk_modal_title) TextView nkTitle;
    @BindView(R.id.nk_modal_puzzle) TextView nkPuzzle;
    @BindView(R.id.nk_modal_description) TextView nkDescription;
    @BindView(R.id.nk_modal_scores) TextView nkScores;
    @BindView(R.id.nk_button_ok) Button nkButtonOK;
    @BindView(R.id.nk_loader) HYSpinner loader;

    @BindView(R.id.nk_congrats_modal) HYCongratsModalBig congratsModal;
    @BindView(R.id.nk_floater) HYFloater floater;
    @BindView(R.id.nk_congrats_background) ImageView congratsBackground;
    @BindView(R.id.nk_shot) View shot;

    @BindView(R.id.nk_welcome_hint_panel) FrameLayout welcomeHintPanel;
    @BindView(R.id.nk_balls_image_text) TextView nkBallsImageText;
    @BindView(R.id.nk_welcome_hint) TextView welcomeHint;
    @BindView(R.id.nk_welcome_hint_shadow) TextView welcomeHintShadow;

    /**
     * A single shared empty state: hideModal stores it in lastModalState, and showLastState
     * matches no branch for it, so nothing is redrawn.
     */
    final NkModalState modalStateNone = new NkStateNone();

    /**
     * Assigned synchronously by each show method, before its UI work is posted, so it reflects the
     * latest call even if that UI work has not run yet.
     */
    NkModalState lastModalState = modalStateNone;
    /**
     * Posts to the UI thread so the game thread can call it.
     */
    public void welcomeHint(boolean show) {
        context.runOnUiThread(() -> {
            welcomeHintPanel.setVisibility(show ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Reads the visibility directly instead of posting, so the result does not yet include a
     * welcomeHint call that is still queued.
     */
    public boolean welcomeHintVisible() {
        return welcomeHintPanel.getVisibility()== View.VISIBLE;
    }

    /**
     * The hosting activity, set by a cast in init; any other Context type throws
     * ClassCastException there.
     */
    GameActivity context;
    /**
     * Created only by the first showKeyboard call, which registers it. Later calls reuse it, so
     * height reports keep going to the layoutListener passed that first time.
     */
    ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    ViewGroup root;
    /**
     * Set asynchronously by the score request in init; it stays null until a score arrives and is
     * set to null if the request fails.
     */
    Score oldScore;
    /**
     * When set, the exit button runs this instead of finishing the activity.
     */
    Runnable onExitListener;

    @Inject HYRequest server;
    @Inject ObjectMapper objectMapper;
    @Inject ActivityModel activityModel;
    /**
     * Read once in init from activity.experience_points of the current status JSON, defaulting to
     * 0, and passed to the floater in showCongratsModal.
     */
    int activityPoints;

    public NkModalsView(Context context) {
        this(context, null);
    }

    public NkModalsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so init runs exactly once for any construction
     * path.
     */
    public NkModalsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The order matters: injection must come before the ScoreUtils request because it uses server,
     * and the layout is inflated with attachToRoot true before ButterKnife binds the fields that
     * the rest of init uses.
     */
    void init(Context context) {
        this.context = (GameActivity)context;

        EntryPoints.get(context.getApplicationContext(), LegacyEntryPoint.class).inject(this);

        root = (ViewGroup)LayoutInflater.from(context).inflate(R.layout.nk_modals, this, true);
        ButterKnife.bind(this);

        // Requests the score for activity id 15; both callbacks only update oldScore.
        new ScoreUtils(server).GetScore(15, new ScoreUtils.HYScoreResponse() {
            @Override
            public void ScoresReceived(int activityID, Score score) {

                oldScore = score;
            }

            @Override
            public void ScoresNotReceived(int activityID, String errorMessage) {

                oldScore = null;
            }
        });

        // Falls back to 0 when the status or the nested activity.experience_points key is missing.
        activityPoints = JsonUtil.getJsonInt(HYApplication.currentActivityStatus, new String[]{"activity", "experience_points"}, 0);

        // Caps input at 12 characters; the emoji filter then rejects any insertion that contains a
        // surrogate or other-symbol character.
        fakeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12), new EmojiExcludeFilter() });

        nkNotNowPremiumButton.setPaintFlags(nkNotNowPremiumButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Both panels start hidden until a show method or welcomeHint(true) reveals them.
        nkModalsPanel.setVisibility(GONE);
        welcomeHintPanel.setVisibility(GONE);

        // Builds one bold, doubly enlarged line followed by a normal line; the same Spanned goes
        // to the hint and its shadow so their text matches exactly.
        Spanned welcomeHintText = Html.fromHtml("<big><big><b>" + context.getString(R.string.nk_welcome_hint_big) + "</b></big></big><br/>" + context.getString(R.string.nk_welcome_hint_small));

        // Only the foreground hint turns black in high-contrast mode; the shadow keeps its layout
        // colour.
        if (A11YUtil.isAppHighContrastModeEnabled(context)) {
            welcomeHint.setTextColor(android.graphics.Color.BLACK);
        }

        welcomeHint.setText(welcomeHintText);
        welcomeHintShadow.setText(welcomeHintText);

        // Hides the soft keyboard using the decor view's window token, then hands off to
        // onExitListener if one is set. Otherwise it calls finish without setResult, so the caller
        // gets the default cancelled result, unlike exit(int).
        nkExitButton.setOnClickListener(view -> {

            InputMethodManager inputManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(this.context.getWindow().getDecorView().getRootView().getWindowToken(),0);

            if (onExitListener != null) {
                onExitListener.run();
            } else {
                this.context.finish();
            }
        });


        // With touch exploration on, the field gets a single-line, sentence-capitalised setup with
        // a Done action; showKeyboard later overwrites the input type and IME options.
        if (A11YUtil.isTouchExplorationEnabled(context)) {
            fakeEdit.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            fakeEdit.setMaxLines(1);
            fakeEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
    }

    /**
     * Last scaled keyboard height sent to the layout listener; it is used to skip repeat reports
     * and is sent as the previous value.
     */
    int oldHeight = 0;
    /**
     * Sets up the text field and raises the keyboard on the UI thread. layoutListener hears
     * keyboard height changes scaled to game units, and keyboardHandler runs when the user presses
     * Done.
     */
    public void showKeyboard(final View.OnLayoutChangeListener layoutListener, final Runnable keyboardHandler) {

        context.runOnUiThread(() -> {

            final Window window = context.getWindow();

            View decorView = window.getDecorView();

            View contentView = decorView.findViewById(android.R.id.content);

            // Full display height in pixels, captured once when the listener is created and used
            // as the reference for every later measurement.
            final int height = context.getResources().getDisplayMetrics().heightPixels;

            if (keyboardListener == null) {
                // Reports the keyboard height scaled to the game's screen height
                keyboardListener = () -> {

                    Rect r = new Rect();

                    decorView.getWindowVisibleDisplayFrame(r);

                    // Keyboard height is estimated as the display height minus the visible window
                    // frame, so it also counts any system bars outside that frame.
                    int h = height - r.height();

                    // Scales pixels to the game's screen height, truncating toward zero: with a
                    // 2000 px display, a 1200 px visible frame and a game height of 1280, h is 800
                    // and the result is 800 * 1280 / 2000 = 512.
                    int intersection = (int) ((float) (h * NkConfig.get(context).screen().height()) / height);

                    if (layoutListener != null && oldHeight != intersection) {
                        // The new height goes in the bottom slot and the previous one in
                        // oldBottom; the view argument is null and the other slots are 0, so the
                        // listener must read only those two values.
                        layoutListener.onLayoutChange(null, 0, 0, 0, intersection, 0, 0, 0, oldHeight);
                        oldHeight = intersection;
                    }
                };

                contentView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
            }

            // Replaces the IME options and input type set in init for touch exploration; the Done
            // check below still decides when keyboardHandler runs.
            fakeEdit.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            fakeEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // Returning true consumes the Done action after the keyboard is hidden and the handler
            // runs; any other action returns false and gets default handling.
            fakeEdit.setOnEditorActionListener( (v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager)fakeEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(fakeEdit.getWindowToken(), 0);

                    if (keyboardHandler != null) {
                        keyboardHandler.run();
                    }

                    return true;
                }
                return false;
            });

            HYUtils.showKeyboard(fakeEdit, context);
        });
    }

    /**
     * Rejects a whole insertion if any character in it is a surrogate or an OTHER_SYMBOL. For
     * example, pasting "hi" followed by an emoji inserts nothing, because the emoji outside the
     * Basic Multilingual Plane is made of surrogate chars.
     */
    static class EmojiExcludeFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    // An empty result drops the whole inserted range; returning null below keeps
                    // the source unchanged.
                    return "";
                }
            }

            return null;
        }
    }

    /**
     * Clears both focus and text, so a later getWord returns an empty string.
     */
    public void hideKeyboard() {
        context.runOnUiThread(() -> {
            HYUtils.hideKeyboard(context, fakeEdit);

            fakeEdit.clearFocus();
            fakeEdit.setText("");
        });
    }

    /**
     * Reads the field directly rather than on the UI thread.
     */
    public String getWord() {
        return fakeEdit.getText().toString();
    }

    public void showExitButton(boolean show) {
        context.runOnUiThread(() -> {
            nkExitButton.setVisibility(show ? View.VISIBLE : View.GONE);
        });
    }

    public void setOnExitListener(Runnable r) {
        onExitListener = r;
    }

    /**
     * The icon and the click listener are set only when engine is non-null. nk_mute_active marks
     * the muted state, and the click reads the volume at click time, so the toggle stays correct
     * even if the volume changed elsewhere.
     */
    public void showSoundButton(boolean show, Engine engine) {
        context.runOnUiThread(() -> {
            nkSoundButton.setVisibility(show ? View.VISIBLE : View.GONE);

            if (engine != null) {
                boolean on = engine.getSoundManager().getMasterVolume() > 0.0f;

                nkSoundButton.setImageResource(on ? R.drawable.nk_mute_normal : R.drawable.nk_mute_active);

                nkSoundButton.setOnClickListener(view -> {

                    boolean newOn = engine.getSoundManager().getMasterVolume() > 0.0f;

                    nkSoundButton.setImageResource(newOn ? R.drawable.nk_mute_active : R.drawable.nk_mute_normal);

                    // Sound and music are switched together between 0 and full volume, never to a
                    // value in between.
                    engine.getSoundManager().setMasterVolume(newOn ? 0.0f : 1.0f);
                    engine.getMusicManager().setMasterVolume(newOn ? 0.0f : 1.0f);
                });
            }
        });
    }

    /**
     * The OK button stays INVISIBLE, keeping its layout space, until the three-star banner
     * finishes. OK then closes the modal, makes the exit button clickable again (showPremium
     * disables it) and runs continued.
     */
    public void showWelcome(String title, int puzzle, int balls, final Runnable continued) {

        lastModalState = new NkStateWelcome(title, puzzle, balls, continued);

        context.runOnUiThread(() -> {
            LogUtil.d("NK_MODAL_WELCOME");
            nkTitle.setText(title);
            nkTitle.setVisibility(View.VISIBLE);

            A11YUtil.markAsHeading(nkTitle);

            String puzzleText = context.getString(R.string.nk_puzzle) + " " + puzzle;

            nkPuzzle.setText(puzzleText);
            nkPuzzle.setVisibility(View.VISIBLE);

            // The ball count is drawn at double size in the aspire colour, or in black in
            // high-contrast mode.
            final Spanny spanny = new Spanny(String.valueOf(balls), new ForegroundColorSpan(A11YUtil.isAppHighContrastModeEnabled(context) ? android.graphics.Color.BLACK : context.getResources().getColor(R.color.aspire)), new RelativeSizeSpan(2f));

            // Any count of 1 or less, including 0, uses the singular nk_solve string; both strings
            // must contain a {balls} key for Phrase.
            CharSequence text = balls > 1 ? Phrase.from(context, R.string.nk_solve_balls)
                    .put("balls", spanny).format() : Phrase.from(context, R.string.nk_solve)
                    .put("balls", spanny).format();

            nkBallsImageText.setText(text);

            nkBallsPanel.setVisibility(View.VISIBLE);

            nkDescription.setVisibility(View.GONE);
            nkScores.setVisibility(View.GONE);
            nkPremiumPanel.setVisibility(View.GONE);

            nkButtonOK.setVisibility(View.INVISIBLE);

            nkBanner.setVisibility(View.VISIBLE);

            nkBanner.start(3, () -> {
                nkButtonOK.setVisibility(View.VISIBLE);

                nkButtonOK.setText(context.getString(R.string.all_ok));

                nkButtonOK.setOnClickListener(view -> {
                    hideModal();

                    nkExitButton.setClickable(true);

                    if (continued != null) {
                        continued.run();
                    }
                });
            });

            nkModalsPanel.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Makes the exit button unclickable. In this class only the premium button and the welcome OK
     * restore it, so the Not now path leaves it disabled here.
     */
    public void showPremium(String title, int puzzle, int balls, final Runnable notNowClick) {

        lastModalState = new NkStatePremium(title, puzzle, balls, notNowClick);

        context.runOnUiThread(() -> {
            LogUtil.d("NK_MODAL_PREMIUM");

            nkExitButton.setClickable(false);

            nkTitle.setText(title);

            nkTitle.setVisibility(View.VISIBLE);

            A11YUtil.markAsHeading(nkTitle);

            String puzzleText = context.getString(R.string.nk_puzzle) + " " + puzzle;

            nkPuzzle.setText(puzzleText);
            nkPuzzle.setVisibility(View.VISIBLE);

            nkButtonOK.setVisibility(View.GONE);

            // Uses plain strings rather than Phrase because the {balls} key is swapped for HTML
            // markup with a fixed colour that does not change in high-contrast mode.
            String text = balls > 1 ? context.getString(R.string.nk_solve_balls) : context.getString(R.string.nk_solve);

            // The {balls} placeholder becomes HTML markup, so the string must then go through
            // Html.fromHtml.
            text = text.replace("{balls}", " <big><big><font color='#1fb2e8'>" + String.valueOf(balls) + "</font></big></big><br/>");

            nkBallsImageText.setText(Html.fromHtml(text));

            nkDescription.setVisibility(View.GONE);

            nkScores.setVisibility(View.GONE);

            // Kept INVISIBLE so the layout does not shift when the banner finishes and the panel
            // appears.
            nkPremiumPanel.setVisibility(View.INVISIBLE);

            nkBanner.setVisibility(View.VISIBLE);

            nkBanner.start(3, () -> {

                nkPremiumPanel.setVisibility(View.VISIBLE);

                nkPremiumButton.setVisibility(View.VISIBLE);

                nkPremiumButton.setOnClickListener(view -> {
                    hideModal();

                    nkExitButton.setClickable(true);

                    // Opens the subscription screen only when the connectivity ping succeeds;
                    // otherwise the modal just closes. The activity receives the result under
                    // SubscriptionActivity.REQUEST_CODE.
                    if (NetworkUtil.isPingConnection(true, context)) {
                        Intent subscriptionIntent = SubscriptionActivity.newIntent(context, "nk", SubscriptionSource.GAMES);
                        context.startActivityForResult(subscriptionIntent, SubscriptionActivity.REQUEST_CODE);
                    }
                });

                nkNotNowPremiumButton.setVisibility(View.VISIBLE);

                nkNotNowPremiumButton.setOnClickListener(view -> {
                    hideModal();

                    if (notNowClick != null) {
                        notNowClick.run();
                    }
                });
            });

            nkModalsPanel.setVisibility(View.VISIBLE);
        });

    }

    /**
     * Counts the score up in steps of 100 before the banner shows the stars and the Continue
     * button appears. For scores of 0 or less no animator is created, so the score shows 0 and
     * neither the banner nor the OK button is ever shown.
     */
    public void showRoundComplete(int scores, int stars, final Runnable continued) {

        lastModalState = new NkStateRoundComplete(scores, stars, continued);

        context.runOnUiThread(() -> {
            LogUtil.d("NK_MODAL_ROUND_COMPLETE");

            nkTitle.setText(context.getString(R.string.nk_round_complete));

            nkTitle.setVisibility(View.VISIBLE);

            A11YUtil.markAsHeading(nkTitle);

            nkPuzzle.setVisibility(View.GONE);

            nkBallsPanel.setVisibility(View.GONE);

            nkDescription.setText(context.getString(R.string.nk_knocked_out));

            nkDescription.setVisibility(View.VISIBLE);

            nkScores.setText(String.valueOf(0));

            nkScores.setVisibility(View.VISIBLE);

            nkButtonOK.setVisibility(View.INVISIBLE);

            nkBanner.setVisibility(View.INVISIBLE);

            if (scores > 0) {

                // The duration comes from the step count: 250 points gives 250 / 100 + 1 = 3 steps
                // and 1800 ms.
                int steps = scores / 100 + 1;

                ValueAnimator animator = new ValueAnimator();

                animator.setObjectValues(0, steps);

                // The animated value is ignored. Each frame shows the next hundred, so 250 shows
                // 0, 100 and 200, then 300 exceeds 250 and the display settles on 250. Because of
                // this, the count depends on frame rate rather than on the duration.
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    // Per-animator counters; once end is set, the frames left in the animation do
                    // nothing, so the banner starts only once.
                    int value = 0;
                    boolean end = false;

                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {

                        if (end)
                            return;

                        nkScores.setText(String.valueOf(value));

                        value += 100;

                        if (value > scores) {

                            end = true;

                            value = scores;

                            nkScores.setText(String.valueOf(value));

                            nkBanner.setVisibility(View.VISIBLE);

                            nkBanner.start(stars, () -> {
                                nkButtonOK.setVisibility(View.VISIBLE);

                                nkButtonOK.setText(context.getString(com.zenvilor.uplift.R.string.all_continue));

                                nkButtonOK.setOnClickListener(view -> {
                                    hideModal();

                                    if (continued != null) {
                                        continued.run();
                                    }
                                });
                            });
                        }
                    }
                });

                animator.setDuration(steps * 600);
                animator.start();
            }

            nkPremiumPanel.setVisibility(View.GONE);
            nkModalsPanel.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Shows the final score at once, with no count-up and no banner, and the OK button is usable
     * immediately.
     */
    public void showGameOver(int scores, final Runnable continued) {

        lastModalState = new NkStateGameOver(scores, continued);

        context.runOnUiThread(() -> {

            LogUtil.d("NK_MODAL_GAME_OVER");

            nkTitle.setText(context.getString(R.string.nk_game_over));

            nkTitle.setVisibility(View.VISIBLE);

            A11YUtil.markAsHeading(nkTitle);

            nkPuzzle.setVisibility(View.GONE);

            nkBallsPanel.setVisibility(View.GONE);

            nkDescription.setText(context.getString(R.string.nk_game_over_hint));

            nkDescription.setVisibility(View.VISIBLE);

            nkScores.setText(String.valueOf(scores));

            nkScores.setVisibility(View.VISIBLE);

            nkPremiumPanel.setVisibility(View.GONE);

            nkBanner.setVisibility(View.GONE);

            nkButtonOK.setVisibility(View.VISIBLE);

            nkButtonOK.setText(context.getString(R.string.all_ok));

            nkButtonOK.setOnClickListener(view -> {
                hideModal();
                if (continued != null) {
                    continued.run();
                }
            });

            nkModalsPanel.setVisibility(View.VISIBLE);

        });
    }

    /**
     * Same layout as game over, but with the next-time texts and a Try again button that runs
     * click.
     */
    public void showTryAgain(int scores, final Runnable click) {

        lastModalState = new NkStateTryAgain(scores, click);

        context.runOnUiThread(() -> {
            LogUtil.d("NK_MODAL_TRY_AGAIN");

            nkTitle.setText(context.getString(R.string.nk_next_time));

            nkTitle.setVisibility(View.VISIBLE);

            A11YUtil.markAsHeading(nkTitle);

            nkPuzzle.setVisibility(View.GONE);

            nkBallsPanel.setVisibility(View.GONE);

            nkDescription.setText(context.getString(R.string.nk_next_hint));

            nkDescription.setVisibility(View.VISIBLE);

            nkScores.setText(String.valueOf(scores));

            nkScores.setVisibility(View.VISIBLE);

            nkPremiumPanel.setVisibility(View.GONE);

            nkBanner.setVisibility(View.GONE);

            nkButtonOK.setVisibility(View.VISIBLE);

            nkButtonOK.setText(context.getString(R.string.nk_try_again));

            nkButtonOK.setOnClickListener(view -> {
                hideModal();
                if (click != null) {
                    click.run();
                }
            });

            nkModalsPanel.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Resets the state synchronously and then stops the banner on the UI thread; the exit button's
     * clickability is left as it was.
     */
    public void hideModal() {

        lastModalState = modalStateNone;

        context.runOnUiThread(() -> {
            nkBanner.setVisibility(View.GONE);
            nkBanner.stop();
            nkModalsPanel.setVisibility(View.GONE);
        });
    }

    /**
     * Re-runs the matching show method with the stored arguments, which also stores a fresh state
     * object. The none state and any unmatched type redraw nothing.
     */
    public void showLastState() {

        if (lastModalState instanceof NkStateWelcome) {
            showWelcome(((NkStateWelcome)lastModalState).getTitle(), ((NkStateWelcome)lastModalState).getRound(), ((NkStateWelcome)lastModalState).getBalls(), ((NkStateWelcome) lastModalState).getOnClick());
        } else if (lastModalState instanceof NkStatePremium) {
            showPremium(((NkStatePremium)lastModalState).getTitle(), ((NkStatePremium)lastModalState).getRound(), ((NkStatePremium)lastModalState).getBalls(), ((NkStatePremium) lastModalState).getOnNotNowClick());
        } else if (lastModalState instanceof NkStateRoundComplete) {
            showRoundComplete(((NkStateRoundComplete)lastModalState).getScores(), ((NkStateRoundComplete)lastModalState).getStars(), ((NkStateRoundComplete) lastModalState).getOnClick());
        } else if (lastModalState instanceof NkStateGameOver) {
            showGameOver(((NkStateGameOver)lastModalState).getScores(), ((NkStateGameOver) lastModalState).getOnClick());
        } else if (lastModalState instanceof NkStateTryAgain) {
            showTryAgain(((NkStateTryAgain)lastModalState).getScores(), ((NkStateTryAgain) lastModalState).getOnClick());
        }
    }

    /**
     * Returns null in two cases: when there is no current status, after showing an error message,
     * and when Jackson fails to parse the status's string form, which is only logged.
     */
    private ActivityStatus getStatus() {
        ActivityStatus status = null;
        if (HYApplication.currentActivityStatus == null) {
            HYMessageHandler messageHandler = new HYMessageHandler();
            messageHandler.showErrorSomethingWentWrong(context);
            return null;
        }

        try {
            String jsonString = HYApplication.currentActivityStatus.toString();
            status = objectMapper.readValue(jsonString, ActivityStatus.class);
        } catch (IOException e) {
            LogUtil.e(e);
        }

        return status;
    }

    /**
     * doBeforeComplete runs synchronously on the caller's thread, before the request.
     * doAfterComplete runs on the main thread only on success; a failure is logged and shown, and
     * its OK leaves the game cancelled. If there is no status, neither callback runs.
     */
    public void postScores(boolean completed, final OnCompleteListener listener) {
        ActivityStatus status = getStatus();
        if (status != null) {
            if (listener != null) {
                listener.doBeforeComplete();
            }
            // game_state is copied from the current status JSON (empty if missing) and completed
            // comes from the argument; the other fields come from the parsed status.
            String updatedGameState = JsonUtil.getJsonString(HYApplication.currentActivityStatus, "game_state", "");
            status = status.toBuilder().
                    gameState(updatedGameState).
                    completed(completed).
                    build();
            // This final copy is captured by the success lambda, so doAfterComplete receives
            // exactly the status that was posted.
            final ActivityStatus commandActivityStatus = status;
            activityModel.postActivityStatusById(commandActivityStatus).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(response -> {
                        if (listener != null) {
                            listener.doAfterComplete(commandActivityStatus, response);
                        }
                    }, error -> {
                        LogUtil.e(error);
                        new HYMessageHandler().showErrorSomethingWentWrong(context, v -> exit(Activity.RESULT_CANCELED));
                    });
        }
    }

    /**
     * Runs these steps in order: take a screenshot, start the floater, and when the floater
     * finishes, stop the loader and post the completed status. Before the request, the screenshot
     * becomes the background and the screen locks to portrait; on success, the congrats modal
     * opens. scores and stars are not read in this body.
     */
    public void showCongratsModal(final int scores, final int stars) {

        context.screenshot(screenshot -> {
            context.runOnUiThread(() -> {
                floater.init(Skill.SAVOR, activityPoints, () -> {
                    loader.stop();

                    postScores(true, new OnCompleteListener() {
                        @Override
                        public void doBeforeComplete() {
                            congratsBackground.setVisibility(View.VISIBLE);

                            congratsBackground.setImageBitmap(screenshot);

                            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }

                        @Override
                        public void doAfterComplete(ActivityStatus activityStatus, ActivityStatusResponse response) {
                            context.runOnUiThread(() -> {
                                congratsModal
                                        .setModalData(CongratsData.create(activityStatus, response))
                                        .setListener(completed -> {
                                            // Posts completed=true again as a fire-and-forget
                                            // request whose errors are only logged; exit runs
                                            // straight away and does not wait for it, and it also
                                            // runs when getStatus returns null.
                                            ActivityStatus status = getStatus();
                                            if (status != null) {
                                                status = status.toBuilder().
                                                        completed(true).
                                                        build();
                                                final ActivityStatus commandActivityStatus = status;
                                                activityModel.postActivityStatusById(commandActivityStatus).
                                                        subscribeOn(Schedulers.io()).
                                                        observeOn(AndroidSchedulers.mainThread()).
                                                        subscribe(postResponse -> {
                                                        }, LogUtil::e);
                                            }
                                            exit(Activity.RESULT_OK);
                                        })
                                        .start();
                            });
                        }
                    });

                });
                floater.start();
            });
        });
    }

    /**
     * When the FreePlay value is non-empty, stores nav_item_id 20 for MainActivity before the
     * activity finishes with the given result.
     */
    public void exit(int result) {

        String value = HYDataHolder.get_Instance().getString(HYGameFirstPage.class, "FreePlay", null);
        if (value != null && value.length() > 0) {
            HYDataHolder.get_Instance().ADDData(MainActivity.class, "nav_item_id", 20);
        }

        context.setResult(result);
        context.finish();
    }

    /**
     * Works like showExitButton but returns silently if the view is null.
     */
    public void showExitButtonIfExists(boolean show) {
        context.runOnUiThread(() -> {

            if (nkExitButton == null)
                return;

            if (show) {
                nkExitButton.setVisibility(VISIBLE);
            } else {
                nkExitButton.setVisibility(GONE);
            }
        });
    }

    /**
     * Callbacks for postScores; the javadoc on postScores gives their threads and when each runs.
     */
    public interface OnCompleteListener {
        void doBeforeComplete();
        void doAfterComplete(ActivityStatus activityStatus, ActivityStatusResponse response);
    }
}
