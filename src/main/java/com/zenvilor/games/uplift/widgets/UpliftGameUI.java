/*
 * Overlay for the Uplift game that inflates the game's dialogs, HUD, tooltips and congratulations
 * screen into this FrameLayout and gives the game methods to drive them. The host Activity is
 * taken from the context when the view is built, and most public methods hand their view work to
 * that Activity's UI thread, so they can be called from any thread. setUpliftResources must be
 * called before the sound toggle is clicked, because the click handler reads the mute state from
 * it. At the end of a game, showCongratsModal merges the round statistics into the shared
 * HYApplication.currentActivityStatus JSON, posts the result, and then plays the floater and the
 * congratulations modal, whose listener finishes the Activity. The tooltip and the hint share the
 * tipShowed flag, which either one's fade-out resets.
 */
package com.zenvilor.games.uplift.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.congrats.CongratsData;
import com.zenvilor.congrats.HYCongratsModalBig;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.di.entries.LegacyEntryPoint;
import com.zenvilor.games.uplift.models.UpliftResources;
import com.zenvilor.games.uplift.models.UpliftScore;
import com.zenvilor.games.uplift.models.UpliftStatistics;
import com.zenvilor.games.utils.HYGameFirstPage;
import com.zenvilor.games.utils.ScoreUtils;
import com.zenvilor.happifyinc.HYApplication;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYRequest;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.happifyinc.utils.HYUtils;
import com.zenvilor.happifyinc.utils.Skill;
import com.zenvilor.happifyinc.utils.UserType;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.main.view.MainActivity;
import com.zenvilor.model.general.Score;
import com.zenvilor.subscription.view.SubscriptionActivity;
import com.zenvilor.subscription.view.SubscriptionSource;
import com.zenvilor.user.model.UserModel;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.ExpansionManager;
import com.zenvilor.util.FontUtil;
import com.zenvilor.util.JsonUtil;
import com.zenvilor.util.NetworkUtil;
import com.zenvilor.util.ViewUtil;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import dagger.hilt.EntryPoints;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONObject;

public class UpliftGameUI extends FrameLayout
{
	/**
	 * These fields are filled by the explicit Hilt entry-point call in the constructor and are
	 * null until it runs.
	 */
	@Inject HYRequest request;
	@Inject ActivityModel activityModel;
	@Inject ObjectMapper objectMapper;
	@Inject ExpansionManager expansionManager;
	@Inject UserModel userModel;

	/**
	 * The icon is swapped between its on and off drawables by the click handler installed in
	 * setToggleSound.
	 */
	@BindView(R.id.uplift_sound_toggle) ImageButton toggleSound;
	@BindView(R.id.uplift_exit_btn) ImageView exitBtn;
	@BindView(R.id.uplift_pause_btn) ImageView pauseBtn;

	@BindView(R.id.uplift_header) RelativeLayout header;
	@BindView(R.id.uplift_hud) RelativeLayout hud;
	@BindView(R.id.uplift_footer) LinearLayout footer;

	@BindView(R.id.uplift_loader) HYSpinner loader;
	@BindView(R.id.uplift_timer) TimerView timer;

	/**
	 * These are two alternative header layouts; setHeader fills both and switches to the overflow
	 * one once the level name wraps to a second line.
	 */
	@BindView(R.id.uplift_top_normal)	RelativeLayout statsNormal;
	@BindView(R.id.uplift_top_overflow)	RelativeLayout statsOverflow;
	@BindView(R.id.uplift_level_number) TextView headerLevelNumber;
	@BindView(R.id.uplift_level_name) TextView headerLevelName;
	@BindView(R.id.uplift_round_number) TextView headerRoundNumber;
	@BindView(R.id.uplift_level_number_big) TextView headerLevelNumberOverflow;
	@BindView(R.id.uplift_level_name_big) TextView headerLevelNameOverflow;
	@BindView(R.id.uplift_round_number_big) TextView headerRoundNumberOverflow;
	@BindView(R.id.uplift_high_score) TextView footerHighScore;
	@BindView(R.id.uplift_score) TextView footerScore;

	/**
	 * The start dialog's button disables itself on the first click, so its callback can fire only
	 * once per showStartDialog call.
	 */
	@BindView(R.id.uplift_start_dialog) FrameLayout  modalStartDialog;
	@BindView(R.id.uplift_start_button) Button modalStartDialogButton;
	@BindView(R.id.uplift_start_descr) TextView modalStartDialogDescription;
	@BindView(R.id.uplift_start_title) TextView modalStartDialogTitle;

	@BindView(R.id.uplift_pause) FrameLayout modalPause;
	@BindView(R.id.uplift_pause_button) Button modalPauseButton;

	/**
	 * The dialog shows either a single continue button or the premium row (premiums) with its
	 * buttons, depending on the power-up id and the user type.
	 */
	@BindView(R.id.uplift_powerup_dialog) FrameLayout powerupDialog;
	@BindView(R.id.powerup_continue)  Button powerupDialogBtn;
	@BindView(R.id.btn_premium)  Button powerupPremiumBtn;
	@BindView(R.id.premium_cancel)  TextView powerupPremiumCancelBtn;
	@BindView(R.id.powerup_name) TextView powerupDialogName;
	@BindView(R.id.powerup_descr) TextView powerupDialogDescr;
	@BindView(R.id.powerup_icon) ImageView powerupDialogIcon;
	@BindView(R.id.premium_buttons) LinearLayout premiums;

	@BindView(R.id.uplift_congrats_modal) HYCongratsModalBig congratsModal;
	@BindView(R.id.uplift_floater) HYFloater floater;

	/**
	 * The tooltip is positioned by showTip: the bottom margin comes from posY, and the tail is
	 * moved toward posX after layout.
	 */
	@BindView(R.id.uplift_tooltip) LinearLayout tooltip;
	@BindView(R.id.uplift_tooltip_tail) ImageView tooltipTail;
	@BindView(R.id.uplift_tooltip_title) TextView tooltipTitle;
	@BindView(R.id.uplift_tooltip_text) TextView tooltipText;
	@BindView(R.id.uplift_tooltip_icon) ImageView tooltipIcon;

	/**
	 * The hint bubble is positioned by showTipAvaible; unlike the tooltip, the bubble's own
	 * margins are moved, not the tail's.
	 */
	@BindView(R.id.uplift_hint) LinearLayout hint;
	@BindView(R.id.uplift_hint_tail) ImageView hintTail;
	@BindView(R.id.uplift_hint_title) TextView hintTitle;

	/**
	 * Each set fades in over 0–1000 ms, holds, then fades out from 2000 to 3000 ms; built with
	 * shareInterpolator false so each child keeps its own interpolator.
	 */
	AnimationSet tipsAnimation;
	AnimationSet hintAnimation;

	/**
	 * Experience points read from the current activity status at activity.experience_points (0 if
	 * absent) and shown by the floater after the game.
	 */
	int activityPoints;

	/**
	 * Set true while a tooltip or hint is showing, and cleared by whichever fade-out ends first,
	 * so one flag covers both bubbles.
	 */
	boolean tipShowed = false;

	UpliftResources resources;

	Activity activity;

	/**
	 * Set asynchronously by the ScoreUtils callback in the constructor; null when the request
	 * fails.
	 */
	Score oldScore;

	public UpliftGameUI(Context context)
	{
		this(context, null);
	}

	public UpliftGameUI(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	/**
	 * Injection must come first: ScoreUtils below is built with the injected request.
	 */
	public UpliftGameUI(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		EntryPoints.get(context.getApplicationContext(), LegacyEntryPoint.class).inject(this);

		initializeViews(context);

		ScoreUtils scoreUtils = new ScoreUtils(request);
		// The score request runs asynchronously, so oldScore may still be null for some time after
		// construction.
		scoreUtils.GetScore(15, new ScoreUtils.HYScoreResponse()
		{
			@Override
			public void ScoresReceived(int resultCode, Score score)
			{
				oldScore = score;
			}

			@Override
			public void ScoresNotReceived(int resultCode, String info)
			{
				oldScore = null;
			}
		});
	}

	public void setUpliftResources(UpliftResources resources){
		this.resources = resources;
	}

	/**
	 * Resolves the host Activity, inflates and binds the views, sets the first visibility state,
	 * and builds the two fade animations.
	 */
	private void initializeViews(Context context)
	{
		activity = ViewUtil.getActivity(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this as the root attaches the layout's children to this view, which
		// ButterKnife.bind(this) then searches by id.
		View view = inflater.inflate(R.layout.uplift_dialogs, this);

		ButterKnife.bind(this);

		// INVISIBLE keeps the HUD's space in the layout, while the three modals are GONE and take
		// no space.
		hud.setVisibility(View.INVISIBLE);
		modalPause.setVisibility(View.GONE);
		modalStartDialog.setVisibility(View.GONE);
		powerupDialog.setVisibility(View.GONE);

		// The spinner covers the screen on a black background until showStartDialog stops it or
		// setLoader(false) hides it.
		loader.setBackgroundColor(Color.BLACK);
		loader.setVisibility(View.VISIBLE);
		loader.start();

		//set texts as black if userSettings enable "High Contrast"
		if(A11YUtil.isAppHighContrastModeEnabled(context)) {
			recolorTexts(view);
		}

		// Fade-in: fully opaque after 1000 ms, slowing toward the end.
		Animation in = new AlphaAnimation(0.0f, 1.0f);
		in.setInterpolator(new DecelerateInterpolator());
		in.setDuration(1000);

		// Fade-out: starts at 2000 ms, so the bubble stays fully visible for about one second
		// before fading out over the next 1000 ms.
		Animation out = new AlphaAnimation(1.0f, 0.0f);
		out.setInterpolator(new AccelerateInterpolator());
		out.setStartOffset(2000);
		out.setDuration(1000);

		out.setAnimationListener(new Animation.AnimationListener()
		{
			public void onAnimationStart(Animation s)
			{
			}
			public void onAnimationRepeat(Animation s)
			{
			}
			// Clears the finished set and hides the tooltip; INVISIBLE keeps its layout space, so
			// later margin changes still apply.
			public void onAnimationEnd(Animation s)
			{
				tipShowed = false;
				tipsAnimation.cancel();
				tooltip.setAnimation(null);
				tooltip.setVisibility(View.INVISIBLE);
			}
		});

		tipsAnimation = new AnimationSet(false);
		tipsAnimation.addAnimation(in);
		tipsAnimation.addAnimation(out);

		in = new AlphaAnimation(0.0f, 1.0f);
		in.setInterpolator(new DecelerateInterpolator());
		in.setDuration(1000);
		out = new AlphaAnimation(1.0f, 0.0f);
		out.setInterpolator(new AccelerateInterpolator());
		out.setStartOffset(2000);
		out.setDuration(1000);

		out.setAnimationListener(new Animation.AnimationListener()
		{
			public void onAnimationStart(Animation s)
			{
			}
			public void onAnimationRepeat(Animation s)
			{
			}
			public void onAnimationEnd(Animation s)
			{
				tipShowed = false;
				hintAnimation.cancel();
				hint.setAnimation(null);
				hint.setVisibility(View.INVISIBLE);
			}
		});

		hintAnimation = new AnimationSet(false);
		hintAnimation.addAnimation(in);
		hintAnimation.addAnimation(out);

		footerScore.setText("0");

		activityPoints = JsonUtil.getJsonInt(HYApplication.currentActivityStatus, new String[]{"activity", "experience_points"}, 0);
		LogUtil.d("Uplift Reward POINTS = " + activityPoints);
	}

	/**
	 * The pause modal is not counted here; only the start dialog and the power-up dialog are.
	 */
	public boolean isModalPresent()
	{
		return modalStartDialog.getVisibility() == View.VISIBLE ||
				powerupDialog.getVisibility() == View.VISIBLE;
	}

	/**
	 * The caller's listener runs first, so resources.isMute() already reflects the toggled state
	 * when the icon is chosen.
	 */
	public void setToggleSound(final Runnable listener)
	{
		toggleSound.setOnClickListener((view) -> {
			if(listener != null){
				listener.run();
			}
			toggleSound.setImageDrawable(resources.isMute()
										 ? getResources().getDrawable(R.drawable.uplift_sound_icon_off)
										 : getResources().getDrawable(R.drawable.uplift_sound_icon));
		});
	}

	public void setExitButton(final Runnable listener)
	{
		exitBtn.setOnClickListener((view) -> {
			if (listener != null) {
				listener.run();
			}
		});
	}

	public void setPauseClick(final Runnable listener)
	{
		pauseBtn.setOnClickListener((view) -> {
			if (listener != null) {
				listener.run();
			}
		});
	}

	public boolean isTipShowed()
	{
		return tipShowed;
	}




	/**
	 * Shows and starts, or hides and stops, the spinner on the UI thread.
	 */
	public void setLoader(boolean visible)
	{
		activity.runOnUiThread(() -> {
			if(visible){
				loader.setVisibility(View.VISIBLE);
				loader.start();
			}
			else {
				loader.setVisibility(View.GONE);
				loader.stop();
			}
		});
	}

	/**
	 * Hiding uses GONE here, unlike the INVISIBLE used at startup, so the HUD gives up its layout
	 * space.
	 */
	public void setUI(boolean visible)
	{
		activity.runOnUiThread(() -> {
			if(visible){
				hud.setVisibility(View.VISIBLE);
			}
			else {
				hud.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Measured heights are 0 until the first measure pass has run.
	 */
	public int getHeaderHeight()
	{
		return header.getMeasuredHeight();
	}

	public int getFooterHeight()
	{
		return footer.getMeasuredHeight();
	}

	/**
	 * A null argument keeps the current text; each value is written to both header variants so
	 * either one can be shown.
	 */
	public void setHeader(String strLevel, String strLevelNumber, String strRoundNumber)
	{
		activity.runOnUiThread(() -> {
			if(strLevel != null){
				headerLevelName.setText(strLevel);
				headerLevelNameOverflow.setText(strLevel);
			}
			if(strLevelNumber != null){
				headerLevelNumber.setText(strLevelNumber);
				headerLevelNumberOverflow.setText(strLevelNumber);
			}
			if(strRoundNumber != null){
				headerRoundNumber.setText(strRoundNumber);
				headerRoundNumberOverflow.setText(strRoundNumber);
			}

			// The 50 ms delay gives the TextView time to lay out so getLineCount is meaningful;
			// the switch is one-way, and nothing here goes back to the normal header.
			headerLevelName.postDelayed(() -> {
				if (headerLevelName.getLineCount() > 1) {
					statsNormal.setVisibility(View.GONE);
					statsOverflow.setVisibility(View.VISIBLE);
				}
			}, 50);
		});
	}

	public void setHiScore(int highScore)
	{
		activity.runOnUiThread(() -> {
			footerHighScore.setText(String.valueOf(highScore));
		});
	}

	public void setScore(int score)
	{
		activity.runOnUiThread(() -> {
			footerScore.setText(String.valueOf(score));
		});
	}

	/**
	 * Replaces the resume button's listener on each call; a click hides the modal before running
	 * the callback.
	 */
	public void showPauseModal(Runnable callback)
	{
		activity.runOnUiThread(() -> {
			modalPauseButton.setOnClickListener((view) -> {
				modalPause.setVisibility(View.GONE);
				if (callback != null) {
					callback.run();
				}
			});
			modalPause.setVisibility(View.VISIBLE);
		});
	}

	/**
	 * Stops the loader animation, optionally shows the timer (this never hides it), fills the
	 * texts and re-enables the button left disabled by the previous click.
	 */
	public void showStartDialog(String title, String descr, boolean needTimer, final Runnable callback)
	{
		activity.runOnUiThread(() -> {
			loader.stop();
			if(needTimer) {
				timer.setVisibility(View.VISIBLE);
			}

			modalStartDialogTitle.setText(title);
			modalStartDialogDescription.setText(descr);

			modalStartDialogButton.setTypeface(FontUtil.getTypeFace(activity, "fonts/OpenSans-Bold.ttf"));

			modalStartDialogButton.setEnabled(true);
			modalStartDialogButton.setOnClickListener((view) -> {
				modalStartDialogButton.setEnabled(false);
				if (callback != null) {
					callback.run();
				}
			});
			modalStartDialog.setVisibility(View.VISIBLE);
		});
	}

	/**
	 * Removing the listener makes any click queued after hiding do nothing.
	 */
	public void hideStartDialog()
	{
		activity.runOnUiThread(() -> {
			modalStartDialog.setVisibility(View.GONE);
			modalStartDialogButton.setOnClickListener(null);
		});
	}

	public void showTimer(boolean show)
	{
		activity.runOnUiThread(() -> {
			timer.setVisibility(show ? View.VISIBLE : View.GONE);
		});
	}

	public void startTimer(long time, Runnable callback)
	{
		activity.runOnUiThread(() -> {
			timer.setVisibility(View.VISIBLE);
			timer.start(time, callback);
		});
	}

	/**
	 * Pausing or resuming is ignored when the timer has not been started.
	 */
	public void pauseTimer(boolean isPause)
	{
		activity.runOnUiThread(() -> {
			if (timer.isStarted()) {
				timer.pause(isPause);
			}
		});
	}

	/**
	 * Unlike most methods here, this and timerCancel call the timer directly on the caller's
	 * thread.
	 */
	public float timerGetPassed()
	{
		return timer.getPassedTime();
	}

	public void timerCancel()
	{
		timer.cancel();
	}

	/**
	 * Ids 0–4 choose which power-up's icon, name and text fill the tooltip; any other id leaves
	 * the three strings empty. posY becomes the bottom margin, and posX is where the tail is moved
	 * to.
	 */
	public void showTip(int id, int posX, int posY)
	{
		activity.runOnUiThread(() -> {
			tipShowed = true;
			// Hides the tooltip and cancels any running fade so a new tip restarts the animation
			// from the beginning.
			tooltip.setVisibility(View.GONE);

			Animation animation = tooltip.getAnimation();
			if (animation != null) {
				animation.cancel();
			}

			tooltip.setAnimation(null);

			String iconName = "";
			String name = "";
			String text = "";

			switch (id) {
				case 0: {
					iconName = activity.getString(R.string.uplift_freeze_icon);
					name = activity.getString(R.string.uplift_freeze_name);
					text = activity.getString(R.string.uplift_freeze_text);
				}
				break;

				case 1: {
					iconName = activity.getString(R.string.uplift_lantern_icon);
					name = activity.getString(R.string.uplift_lantern_name);
					text = activity.getString(R.string.uplift_lantern_text);
				}
				break;

				case 2: {
					iconName = activity.getString(R.string.uplift_wind_icon);
					name = activity.getString(R.string.uplift_wind_name);
					text = activity.getString(R.string.uplift_wind_text);
				}
				break;

				case 3: {
					iconName = activity.getString(R.string.uplift_silvering_icon);
					name = activity.getString(R.string.uplift_silvering_name);
					text = activity.getString(R.string.uplift_silvering_text);
				}
				break;

				case 4: {
					iconName = activity.getString(R.string.uplift_sparrows_icon);
					name = activity.getString(R.string.uplift_sparrows_name);
					text = activity.getString(R.string.uplift_sparrows_text);
				}
				break;

			}

			tooltip.setVisibility(View.VISIBLE);
			// The layout params are changed in place; the requestLayout calls in the posted block
			// apply the new margin.
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tooltip.getLayoutParams();
			lp.bottomMargin = posY;

			// The icon bitmap is loaded by name through expansionManager; on failure the error is
			// logged and the icon keeps its previous image.
			try {
				tooltipIcon.setImageBitmap(expansionManager.getBitmap(iconName));
			} catch (Exception e) {
				LogUtil.e(e.getMessage());
			}
			tooltipTitle.setText(name);
			// The tip text is parsed as HTML, so markup in the string resource is shown as
			// formatting.
			tooltipText.setText(Html.fromHtml(text));

			tooltipIcon.setVisibility(View.VISIBLE);
			tooltipText.setVisibility(View.VISIBLE);
			tooltip.setVisibility(View.VISIBLE);
			tooltip.startAnimation(tipsAnimation);

			// Posted so it runs after layout, when getLocationOnScreen gives the tail's real x.
			// Example: tail at x=300 and posX=420 adds 110 to leftMargin, putting the tail at 410,
			// 10 px left of posX. The margin is not reset between calls, but the change is
			// computed from the current position, so repeated tips still line up.
			tooltip.post(() -> {
				final ViewGroup.MarginLayoutParams lpTail = (ViewGroup.MarginLayoutParams) tooltipTail.getLayoutParams();
				int[] coords = new int[2];
				tooltipTail.getLocationOnScreen(coords);
				lpTail.leftMargin += posX - coords[0] - 10;
				tooltip.requestLayout();
				tooltipTail.requestLayout();
			});
		});
	}

	public void hideTips()
	{
		activity.runOnUiThread(() -> {
			tooltip.setVisibility(View.GONE);
			hint.setVisibility(View.GONE);
		});
	}

	/**
	 * Builds "<b>name</b> " followed by the uplift_avaible string; the typeface is reset to NORMAL
	 * so only the HTML bold part shows in bold. An unknown id leaves the name empty.
	 */
	public void showTipAvaible(int id, int posX, int posY)
	{
		activity.runOnUiThread(() -> {
			tipShowed = true;

			String str = "<b>";

			switch (id) {
				case 0:
					str += activity.getString(R.string.uplift_freeze_name);
					break;
				case 1:
					str += activity.getString(R.string.uplift_lantern_name);
					break;
				case 2:
					str += activity.getString(R.string.uplift_wind_name);
					break;
				case 3:
					str += activity.getString(R.string.uplift_silvering_name);
					break;
				case 4:
					str += activity.getString(R.string.uplift_sparrows_name);
					break;
			}

			str += "</b> " + activity.getString(R.string.uplift_avaible);

			hint.setVisibility(View.VISIBLE);
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) hint.getLayoutParams();
			lp.bottomMargin = posY;

			hintTitle.setTypeface(null, Typeface.NORMAL);
			hintTitle.setText(Html.fromHtml(str));

			hint.setVisibility(View.VISIBLE);
			hint.startAnimation(hintAnimation);

			// Moves the bubble's left margin and right margin by the same amount in opposite
			// directions. Example: tail at x=200 and posX=260 gives 50, so leftMargin rises by 50
			// and rightMargin falls by 50.
			hint.post(() -> {
				int[] coordsTail = new int[2];
				hintTail.getLocationOnScreen(coordsTail);
				lp.leftMargin += posX - coordsTail[0] - 10;
				lp.rightMargin -= posX - coordsTail[0] - 10;
				hint.requestLayout();
			});
		});
	}

	/**
	 * Disables the pause button while the dialog is open; any button in the dialog, or
	 * hidePowerupDialog, enables it again. Ids above 1 (2, 3, 4) are premium power-ups.
	 */
	public void showPowerupDialog(int id, Runnable callback)
	{
		activity.runOnUiThread(() -> {
			pauseBtn.setEnabled(false);
			boolean needPremium = id > 1;

			String iconName = "";
			String name = "";
			String text = "";

			switch (id) {
				case 0: {
					iconName = activity.getString(R.string.uplift_freeze_icon);
					name = activity.getString(R.string.uplift_freeze_name);
					text = activity.getString(R.string.uplift_freeze_text);
				}
				break;

				case 1: {
					iconName = activity.getString(R.string.uplift_lantern_icon);
					name = activity.getString(R.string.uplift_lantern_name);
					text = activity.getString(R.string.uplift_lantern_text);
				}
				break;

				case 2: {
					iconName = activity.getString(R.string.uplift_wind_icon);
					name = activity.getString(R.string.uplift_wind_name);
					text = activity.getString(R.string.uplift_wind_text);
				}
				break;

				case 3: {
					iconName = activity.getString(R.string.uplift_silvering_icon);
					name = activity.getString(R.string.uplift_silvering_name);
					text = activity.getString(R.string.uplift_silvering_text);
				}
				break;

				case 4: {
					iconName = activity.getString(R.string.uplift_sparrows_icon);
					name = activity.getString(R.string.uplift_sparrows_name);
					text = activity.getString(R.string.uplift_sparrows_text);
				}
				break;

			}

			powerupDialogName.setText(name);

			try {
				powerupDialogIcon.setImageBitmap(expansionManager.getBitmap(iconName));
			} catch (Exception e) {
				LogUtil.e(e.getMessage());
			}

			powerupDialog.setVisibility(View.VISIBLE);

			// Only GUEST and NONE users get the unlock prompt for a premium power-up; other user
			// types see its normal description and continue button.
			if (needPremium && (HYUtils.getUserType() == UserType.GUEST ||
					HYUtils.getUserType() == UserType.NONE)) {
				powerupDialogBtn.setVisibility(View.GONE);
				premiums.setVisibility(View.VISIBLE);
				powerupDialogDescr.setText(activity.getString(R.string.uplift_premium_unlock));

				powerupPremiumCancelBtn.setOnClickListener((view) -> {
					powerupDialog.setVisibility(View.GONE);
					pauseBtn.setEnabled(true);
					if (callback != null) {
						callback.run();
					}
				});

				// The subscription screen opens only if the ping check passes; either way the
				// dialog closes and the callback runs.
				powerupPremiumBtn.setOnClickListener((view) -> {
					if (NetworkUtil.isPingConnection(true, activity)) {
						Intent intent = SubscriptionActivity.newIntent(activity, "uplift", SubscriptionSource.GAMES);
						activity.startActivityForResult(intent, 65432);
					}
					powerupDialog.setVisibility(View.GONE);
					pauseBtn.setEnabled(true);
					if (callback != null) {
						callback.run();
					}
				});
			} else {
				powerupDialogDescr.setText(Html.fromHtml(text));
				powerupDialogBtn.setTypeface(FontUtil.getTypeFace(getContext(), "fonts/OpenSans-Bold.ttf"));
				powerupDialogBtn.setVisibility(View.VISIBLE);
				premiums.setVisibility(View.GONE);

				powerupDialogBtn.setOnClickListener((view) -> {
					powerupDialog.setVisibility(View.GONE);
					pauseBtn.setEnabled(true);
					if (callback != null) {
						callback.run();
					}
				});
			}
		});
	}

	/**
	 * Package-private; closes the dialog without running any callback.
	 */
	void hidePowerupDialog()
	{
		activity.runOnUiThread(() -> {
			powerupDialog.setVisibility(View.GONE);
			pauseBtn.setEnabled(true);
		});
	}

	public boolean isPowerupDialogVisible()
	{
		return powerupDialog.getVisibility() == View.VISIBLE;
	}




	/**
	 * Builds the status on the calling thread, posts it on the io scheduler and handles the
	 * response on the main thread. The floater shows activityPoints, and when it finishes, the
	 * congrats modal shows old and score. The modal's listener ends the Activity with RESULT_OK. A
	 * failed post shows the lost-internet message and finishes the Activity.
	 */
	public void showCongratsModal(int old, int score, UpliftStatistics stats)
	{
		ActivityStatus status = getCurrentActivityStatus(stats);

		activityModel.postActivityStatusById(status)
					 .subscribeOn(Schedulers.io())
					 .observeOn(AndroidSchedulers.mainThread())
					 .subscribe(activityStatusResponse -> activity.runOnUiThread(() -> {
						 floater.init(Skill.ASPIRE, activityPoints, () -> {
							 loader.stop();
							 congratsModal.setModalData(
									 CongratsData.create(status, activityStatusResponse, status.detail()
																							   .name(), old, score)
							 )
										  .setListener(value -> {
											  // When a FreePlay activity id is stored for
											  // HYGameFirstPage, nav_item_id 20 is stored for
											  // MainActivity before this Activity finishes.
											  String activityId = HYDataHolder.get_Instance()
																			  .getString(HYGameFirstPage.class, "FreePlay", null);
											  if (activityId != null && activityId.length() > 0) {
												  HYDataHolder.get_Instance()
															  .ADDData(MainActivity.class, "nav_item_id", 20);
											  }
											  activity.setResult(Activity.RESULT_OK);
											  activity.finish();
										  })
										  .start();
						 });
						 // Starts the floater 2000 ms after init; the Handler uses the main looper
						 // because this code runs on the UI thread.
						 new Handler().postDelayed(() -> floater.start(), 2000);
					 }), throwable -> {
						 if (activity != null) {
							 new HYMessageHandler().showErrorLostInternet(activity);
							 activity.finish();
						 }
					 });
	}

	/**
	 * Writes this round into the game_state string of HYApplication.currentActivityStatus, then
	 * marks the status as doing and complete and maps the whole JSON to ActivityStatus with
	 * Jackson. Returns null if the mapping throws IOException. Under key level-1 it stores the
	 * high score: for example, UpliftScore.level 4 stores it under key "3".
	 */
	public ActivityStatus getCurrentActivityStatus(UpliftStatistics stats)
	{
		String old = JsonUtil.getJsonString(HYApplication.currentActivityStatus, "game_state", "");
		// A missing, empty or literal "null" game_state goes to the branch that builds the JSON
		// from scratch.
		if(old != null && old.length() > 0 && !"null".equals(old))
		{
			try
			{
				JSONObject gameState = new JSONObject(old);

				gameState.put(String.format(Locale.ENGLISH, "%d", UpliftScore.level-1), UpliftScore.getHighScore());

				// If "game" is missing, a new object is used; it is attached by the put("game",
				// game) below.
				JSONObject game = JsonUtil.getJsonObject(gameState, "game", new JSONObject());
				game.put("level", UpliftScore.level-1);

				game.put("scores", UpliftScore.getMainScore());

				JSONObject measure = game.optJSONObject("measure");
				JSONObject clicks = game.optJSONObject("clicks");
				JSONObject misses = game.optJSONObject("misses");
				JSONObject powerup = game.optJSONObject("power_up");

				// Each sub-object is created only when it is absent, so other keys already in it
				// are kept, while pos, neg and the other fields are overwritten.
				if(measure == null)
				{
					measure = new JSONObject();
					game.put("measure", measure);
				}
				measure.put("pos", stats.getAveragePositive());
				measure.put("neg", stats.getAverageNegative());
				measure.put("all", stats.getAverageCommon());

				if(clicks == null)
				{
					clicks = new JSONObject();
					game.put("clicks", clicks);
				}
				clicks.put("pos", stats.getPositiveClicks());
				clicks.put("neg", stats.getNegativeClicks());

				if(misses == null)
				{
					misses = new JSONObject();
					game.put("misses", misses);
				}
				// Misses are available minus clicked. Example: 12 positives shown and 9 clicked
				// gives pos 3.
				misses.put("pos", stats.getPositiveAvaible() - stats.getPositiveClicks());
				misses.put("neg", stats.getNegativeAvaible() - stats.getNegativeClicks());

				if(powerup == null)
				{
					powerup = new JSONObject();
					game.put("power_up", powerup);
				}
				powerup.put("chill_out", stats.chillOut());
				powerup.put("best_case_beacon", stats.bestCaseBeacon());
				powerup.put("rock_of_resilience", stats.rockOfResilience());
				powerup.put("silver_lining", stats.silverLining());
				powerup.put("friendly_flock", stats.friendlyFlock());


				gameState.put("game", game);

				LogUtil.d("[UPLIFT-STATS] "+(gameState instanceof JSONObject ? JSONObjectInstrumentation.toString(gameState, 4) : gameState.toString(4)));

				// game_state is stored as a serialized string, not a nested object, in the same
				// form the else branch writes.
				HYApplication.currentActivityStatus.put("game_state", gameState instanceof JSONObject ? JSONObjectInstrumentation.toString(gameState) : gameState.toString());
			}
			catch (Exception e)
			{
				LogUtil.e(e.getMessage(), e);
			}
		}
		else
		{
			// Builds the same structure as text. Each %d requires an integral argument; a
			// non-integral value would throw IllegalFormatConversionException, which is not caught
			// here.
			String gameStateJson = "{";

			gameStateJson += String.format(Locale.ENGLISH, "\"%d\":%d,", UpliftScore.level-1, UpliftScore.getHighScore());

			gameStateJson += String.format(Locale.ENGLISH,
							   "\"game\":{" +
									   "\"level\":%d," +
									   "\"scores\":%d," +
									   "\"measure\":{" +
									   "\"pos\":%d," +
									   "\"neg\":%d," +
									   "\"all\":%d" +
									   "}," +
									   "\"clicks\":{" +
									   "\"pos\":%d," +
									   "\"neg\":%d" +
									   "}," +
									   "\"misses\":{" +
									   "\"pos\":%d," +
									   "\"neg\":%d" +
									   "}," +
									   "\"power_up\":{" +
									   "\"chill_out\":%d," +
									   "\"best_case_beacon\":%d," +
									   "\"rock_of_resilience\":%d," +
									   "\"silver_lining\":%d," +
									   "\"friendly_flock\":%d" +
									   "}" +
									   "}",

							   UpliftScore.level-1,
							   UpliftScore.getMainScore(),

							   stats.getAveragePositive(),
							   stats.getAverageNegative(),
							   stats.getAverageCommon(),

							   stats.getPositiveClicks(),
							   stats.getNegativeClicks(),

							   stats.getPositiveAvaible() - stats.getPositiveClicks(),
							   stats.getNegativeAvaible() - stats.getNegativeClicks(),

							   stats.chillOut(),
							   stats.bestCaseBeacon(),
							   stats.rockOfResilience(),
							   stats.silverLining(),
							   stats.friendlyFlock()

							  );

			gameStateJson += "}";

			try
			{
				LogUtil.d("[UPLIFT-STATS] "+gameStateJson);

				HYApplication.currentActivityStatus.put("game_state", gameStateJson);
			}
			catch (Exception e)
			{
				LogUtil.e(e.getMessage(), e);
			}
		}

		try
		{
			// These flags are set on the shared status in both branches, before it is serialized.
			HYApplication.currentActivityStatus.put("is_doing", true);
			HYApplication.currentActivityStatus.put("is_complete", true);
		}
		catch (Exception e)
		{
			LogUtil.e(e.getMessage(), e);
		}

		ActivityStatus activityStatusModel = null;
		try
		{
			// The complete shared status, including the new game_state string, is serialized and
			// read back into the ActivityStatus model.
			JSONObject currentActivityStatusObj = HYApplication.currentActivityStatus;
			String currentActivityStatusString = currentActivityStatusObj instanceof JSONObject ? JSONObjectInstrumentation.toString(currentActivityStatusObj) : currentActivityStatusObj.toString();
			activityStatusModel = objectMapper.readValue(currentActivityStatusString, ActivityStatus.class);
		}
		catch (IOException e)
		{
			LogUtil.e(e);
		}
		return activityStatusModel;
	}



	/**
	 * Walks the view tree depth first and paints every TextView black, including subclasses such
	 * as Button. Any exception is logged at debug level and stops the walk only below the view
	 * where it was thrown.
	 */
	public void recolorTexts(View v)
	{
		try
		{
			if (v instanceof ViewGroup)
			{
				ViewGroup vg = (ViewGroup)v;

				for (int i = 0; i < vg.getChildCount(); i++)
				{
					View child = vg.getChildAt(i);
					recolorTexts(child);
				}
			}
			else if (v instanceof TextView)
			{
				((TextView)v).setTextColor(Color.BLACK);
			}
		}
		catch (Exception e)
		{
			LogUtil.d(e);
		}
	}
}
