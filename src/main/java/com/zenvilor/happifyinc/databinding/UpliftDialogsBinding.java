/*
 * Binds the views of the uplift_dialogs layout to typed final fields, so calling code can reach
 * each one without its own lookups. An instance comes from one of two places. inflate adds the
 * layout's views to a given parent and then binds against that parent. bind searches an existing
 * hierarchy. bind looks up each required ID in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find, so a returned binding has every field set. Beyond these view
 * references and the root view, an instance keeps no state.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.common.widget.button.CenteredIconButton;
import com.zenvilor.congrats.HYCongratsModalBig;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.games.uplift.widgets.TimerView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.DelayedButton;

import java.util.Objects;

/**
 * The constructor is private, so every instance is built by bind; inflate also goes through bind.
 */
public final class UpliftDialogsBinding implements ViewBinding {
  /**
   * The view that every lookup in bind searched from. For a binding made by inflate, this is the
   * caller's parent, not a view created by the inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CenteredIconButton btnPremium;

  @NonNull
  public final LinearLayout hintTitle;

  @NonNull
  public final TextView powerUnlockText;

  @NonNull
  public final Button powerupContinue;

  @NonNull
  public final TextView powerupDescr;

  @NonNull
  public final ImageView powerupIcon;

  @NonNull
  public final TextView powerupName;

  @NonNull
  public final LinearLayout premiumButtons;

  @NonNull
  public final TextView premiumCancel;

  /**
   * Bound from the plain ID title. If more than one view under the root carries that ID,
   * findViewById returns only one of them, so this field names whichever it finds.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final HYCongratsModalBig upliftCongratsModal;

  @NonNull
  public final ImageButton upliftExitBtn;

  @NonNull
  public final HYFloater upliftFloater;

  @NonNull
  public final LinearLayout upliftFooter;

  @NonNull
  public final RelativeLayout upliftHeader;

  @NonNull
  public final TextView upliftHighScore;

  @NonNull
  public final LinearLayout upliftHint;

  @NonNull
  public final RelativeLayout upliftHintRoot;

  @NonNull
  public final ImageView upliftHintTail;

  /**
   * Typed as AppCompatTextView and bound from uplift_hint_title. It is a separate view from
   * hintTitle, which is a LinearLayout bound from hint_title.
   */
  @NonNull
  public final AppCompatTextView upliftHintTitle;

  @NonNull
  public final RelativeLayout upliftHud;

  @NonNull
  public final TextView upliftLevelName;

  /**
   * Each field ending in Big is its own view with its own _big ID, not a resized copy of the
   * matching plain field. Setting text on one leaves the other unchanged.
   */
  @NonNull
  public final TextView upliftLevelNameBig;

  @NonNull
  public final TextView upliftLevelNumber;

  @NonNull
  public final TextView upliftLevelNumberBig;

  @NonNull
  public final HYSpinner upliftLoader;

  @NonNull
  public final RelativeLayout upliftMenu;

  @NonNull
  public final LinearLayout upliftPanelScore;

  @NonNull
  public final FrameLayout upliftPause;

  /**
   * upliftPauseBtn (ImageButton, uplift_pause_btn) and upliftPauseButton (DelayedButton,
   * uplift_pause_button) are two distinct views with near-identical names. Check the ID before
   * changing either.
   */
  @NonNull
  public final ImageButton upliftPauseBtn;

  @NonNull
  public final DelayedButton upliftPauseButton;

  @NonNull
  public final FrameLayout upliftPowerupDialog;

  @NonNull
  public final TextView upliftRoundNumber;

  @NonNull
  public final TextView upliftRoundNumberBig;

  @NonNull
  public final TextView upliftScore;

  @NonNull
  public final ImageButton upliftSoundToggle;

  @NonNull
  public final Button upliftStartButton;

  @NonNull
  public final TextView upliftStartDescr;

  @NonNull
  public final FrameLayout upliftStartDialog;

  @NonNull
  public final TextView upliftStartTitle;

  @NonNull
  public final LinearLayout upliftStats;

  @NonNull
  public final LinearLayout upliftStatsBig;

  @NonNull
  public final TimerView upliftTimer;

  @NonNull
  public final LinearLayout upliftTooltip;

  @NonNull
  public final ImageView upliftTooltipIcon;

  @NonNull
  public final RelativeLayout upliftTooltipRoot;

  @NonNull
  public final ImageView upliftTooltipTail;

  @NonNull
  public final TextView upliftTooltipText;

  @NonNull
  public final TextView upliftTooltipTitle;

  @NonNull
  public final RelativeLayout upliftTopNormal;

  /**
   * Both uplift_top_normal and uplift_top_overflow are required by bind, so removing either from
   * the layout makes every bind call throw.
   */
  @NonNull
  public final RelativeLayout upliftTopOverflow;

  /**
   * Takes the root plus one argument per field, in field order. bind passes only views it has
   * already null-checked. Adding a view means touching four places in matching positions: a field,
   * a parameter and assignment here, and a lookup and argument in bind. Swapping two views of the
   * same class would still compile.
   */
  private UpliftDialogsBinding(@NonNull View rootView, @NonNull CenteredIconButton btnPremium,
      @NonNull LinearLayout hintTitle, @NonNull TextView powerUnlockText,
      @NonNull Button powerupContinue, @NonNull TextView powerupDescr,
      @NonNull ImageView powerupIcon, @NonNull TextView powerupName,
      @NonNull LinearLayout premiumButtons, @NonNull TextView premiumCancel,
      @NonNull LinearLayout title, @NonNull HYCongratsModalBig upliftCongratsModal,
      @NonNull ImageButton upliftExitBtn, @NonNull HYFloater upliftFloater,
      @NonNull LinearLayout upliftFooter, @NonNull RelativeLayout upliftHeader,
      @NonNull TextView upliftHighScore, @NonNull LinearLayout upliftHint,
      @NonNull RelativeLayout upliftHintRoot, @NonNull ImageView upliftHintTail,
      @NonNull AppCompatTextView upliftHintTitle, @NonNull RelativeLayout upliftHud,
      @NonNull TextView upliftLevelName, @NonNull TextView upliftLevelNameBig,
      @NonNull TextView upliftLevelNumber, @NonNull TextView upliftLevelNumberBig,
      @NonNull HYSpinner upliftLoader, @NonNull RelativeLayout upliftMenu,
      @NonNull LinearLayout upliftPanelScore, @NonNull FrameLayout upliftPause,
      @NonNull ImageButton upliftPauseBtn, @NonNull DelayedButton upliftPauseButton,
      @NonNull FrameLayout upliftPowerupDialog, @NonNull TextView upliftRoundNumber,
      @NonNull TextView upliftRoundNumberBig, @NonNull TextView upliftScore,
      @NonNull ImageButton upliftSoundToggle, @NonNull Button upliftStartButton,
      @NonNull TextView upliftStartDescr, @NonNull FrameLayout upliftStartDialog,
      @NonNull TextView upliftStartTitle, @NonNull LinearLayout upliftStats,
      @NonNull LinearLayout upliftStatsBig, @NonNull TimerView upliftTimer,
      @NonNull LinearLayout upliftTooltip, @NonNull ImageView upliftTooltipIcon,
      @NonNull RelativeLayout upliftTooltipRoot, @NonNull ImageView upliftTooltipTail,
      @NonNull TextView upliftTooltipText, @NonNull TextView upliftTooltipTitle,
      @NonNull RelativeLayout upliftTopNormal, @NonNull RelativeLayout upliftTopOverflow) {
    // Plain assignments only. No listeners or view state are set up here, so all wiring is left to
    // the code that holds the binding.
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.hintTitle = hintTitle;
    this.powerUnlockText = powerUnlockText;
    this.powerupContinue = powerupContinue;
    this.powerupDescr = powerupDescr;
    this.powerupIcon = powerupIcon;
    this.powerupName = powerupName;
    this.premiumButtons = premiumButtons;
    this.premiumCancel = premiumCancel;
    this.title = title;
    this.upliftCongratsModal = upliftCongratsModal;
    this.upliftExitBtn = upliftExitBtn;
    this.upliftFloater = upliftFloater;
    this.upliftFooter = upliftFooter;
    this.upliftHeader = upliftHeader;
    this.upliftHighScore = upliftHighScore;
    this.upliftHint = upliftHint;
    this.upliftHintRoot = upliftHintRoot;
    this.upliftHintTail = upliftHintTail;
    this.upliftHintTitle = upliftHintTitle;
    this.upliftHud = upliftHud;
    this.upliftLevelName = upliftLevelName;
    this.upliftLevelNameBig = upliftLevelNameBig;
    this.upliftLevelNumber = upliftLevelNumber;
    this.upliftLevelNumberBig = upliftLevelNumberBig;
    this.upliftLoader = upliftLoader;
    this.upliftMenu = upliftMenu;
    this.upliftPanelScore = upliftPanelScore;
    this.upliftPause = upliftPause;
    this.upliftPauseBtn = upliftPauseBtn;
    this.upliftPauseButton = upliftPauseButton;
    this.upliftPowerupDialog = upliftPowerupDialog;
    this.upliftRoundNumber = upliftRoundNumber;
    this.upliftRoundNumberBig = upliftRoundNumberBig;
    this.upliftScore = upliftScore;
    this.upliftSoundToggle = upliftSoundToggle;
    this.upliftStartButton = upliftStartButton;
    this.upliftStartDescr = upliftStartDescr;
    this.upliftStartDialog = upliftStartDialog;
    this.upliftStartTitle = upliftStartTitle;
    this.upliftStats = upliftStats;
    this.upliftStatsBig = upliftStatsBig;
    this.upliftTimer = upliftTimer;
    this.upliftTooltip = upliftTooltip;
    this.upliftTooltipIcon = upliftTooltipIcon;
    this.upliftTooltipRoot = upliftTooltipRoot;
    this.upliftTooltipTail = upliftTooltipTail;
    this.upliftTooltipText = upliftTooltipText;
    this.upliftTooltipTitle = upliftTooltipTitle;
    this.upliftTopNormal = upliftTopNormal;
    this.upliftTopOverflow = upliftTopOverflow;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view bind searched, which need not be the top view of the inflated layout. After
    // inflate, it is the parent passed in, which may hold other children too.
    return rootView;
  }

  /**
   * Inflates the layout and attaches it to parent in one step. No overload without a parent is
   * offered here, so the content cannot be inflated detached through this class.
   */
  @NonNull
  public static UpliftDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before any inflation, with the message "parent". Without this check,
    // the two-argument inflate would create the views unattached, and bind would then be handed
    // null.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, the two-argument inflate attaches the new views to it. Its
    // return value is ignored because bind searches from parent anyway. Calling inflate twice on
    // the same parent adds a second copy of every ID, and bind then picks up only one view per ID.
    inflater.inflate(R.layout.uplift_dialogs, parent);
    // Binding against parent means the lookups cover everything already under parent, not just the
    // new views. An existing child carrying one of these IDs could therefore be bound instead.
    return bind(parent);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs. findViewById also checks the view
   * it is called on, so rootView itself may carry one of them.
   */
  @NonNull
  public static UpliftDialogsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break, still holding the ID
    // of the lookup that failed.
    int id;
    // The label has the same name as the String declared after the block. Java keeps labels and
    // variables in separate namespaces, so both compile. Any break jumps past the return to the
    // exception code, so only a complete set of lookups reaches the constructor.
    missingId: {
      // id is set before each lookup, so when a break happens it names exactly that view. Lookups
      // run in this order and stop at the first miss. For example, if the layout lacked both
      // uplift_hud and uplift_timer, the message would name only uplift_hud, because it is checked
      // first.
      id = R.id.btn_premium;
      // findViewById is generic, so its result is cast to the declared local type here. A view
      // with this ID but an unrelated class throws ClassCastException instead of reaching the null
      // check.
      CenteredIconButton btnPremium = rootView.findViewById(id);
      // A null result means no view under rootView has this ID. The same check-and-break pattern
      // repeats for every lookup below.
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.hint_title;
      LinearLayout hintTitle = rootView.findViewById(id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.power_unlock_text;
      TextView powerUnlockText = rootView.findViewById(id);
      if (powerUnlockText == null) {
        break missingId;
      }

      id = R.id.powerup_continue;
      Button powerupContinue = rootView.findViewById(id);
      if (powerupContinue == null) {
        break missingId;
      }

      id = R.id.powerup_descr;
      TextView powerupDescr = rootView.findViewById(id);
      if (powerupDescr == null) {
        break missingId;
      }

      id = R.id.powerup_icon;
      ImageView powerupIcon = rootView.findViewById(id);
      if (powerupIcon == null) {
        break missingId;
      }

      id = R.id.powerup_name;
      TextView powerupName = rootView.findViewById(id);
      if (powerupName == null) {
        break missingId;
      }

      id = R.id.premium_buttons;
      LinearLayout premiumButtons = rootView.findViewById(id);
      if (premiumButtons == null) {
        break missingId;
      }

      id = R.id.premium_cancel;
      TextView premiumCancel = rootView.findViewById(id);
      if (premiumCancel == null) {
        break missingId;
      }

      // title is a short, generic ID, so a view with this ID anywhere under rootView satisfies the
      // lookup, including one outside this layout when binding after inflate.
      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uplift_congrats_modal;
      HYCongratsModalBig upliftCongratsModal = rootView.findViewById(id);
      if (upliftCongratsModal == null) {
        break missingId;
      }

      id = R.id.uplift_exit_btn;
      ImageButton upliftExitBtn = rootView.findViewById(id);
      if (upliftExitBtn == null) {
        break missingId;
      }

      id = R.id.uplift_floater;
      HYFloater upliftFloater = rootView.findViewById(id);
      if (upliftFloater == null) {
        break missingId;
      }

      id = R.id.uplift_footer;
      LinearLayout upliftFooter = rootView.findViewById(id);
      if (upliftFooter == null) {
        break missingId;
      }

      id = R.id.uplift_header;
      RelativeLayout upliftHeader = rootView.findViewById(id);
      if (upliftHeader == null) {
        break missingId;
      }

      id = R.id.uplift_high_score;
      TextView upliftHighScore = rootView.findViewById(id);
      if (upliftHighScore == null) {
        break missingId;
      }

      id = R.id.uplift_hint;
      LinearLayout upliftHint = rootView.findViewById(id);
      if (upliftHint == null) {
        break missingId;
      }

      id = R.id.uplift_hint_root;
      RelativeLayout upliftHintRoot = rootView.findViewById(id);
      if (upliftHintRoot == null) {
        break missingId;
      }

      id = R.id.uplift_hint_tail;
      ImageView upliftHintTail = rootView.findViewById(id);
      if (upliftHintTail == null) {
        break missingId;
      }

      id = R.id.uplift_hint_title;
      AppCompatTextView upliftHintTitle = rootView.findViewById(id);
      if (upliftHintTitle == null) {
        break missingId;
      }

      id = R.id.uplift_hud;
      RelativeLayout upliftHud = rootView.findViewById(id);
      if (upliftHud == null) {
        break missingId;
      }

      id = R.id.uplift_level_name;
      TextView upliftLevelName = rootView.findViewById(id);
      if (upliftLevelName == null) {
        break missingId;
      }

      id = R.id.uplift_level_name_big;
      TextView upliftLevelNameBig = rootView.findViewById(id);
      if (upliftLevelNameBig == null) {
        break missingId;
      }

      id = R.id.uplift_level_number;
      TextView upliftLevelNumber = rootView.findViewById(id);
      if (upliftLevelNumber == null) {
        break missingId;
      }

      id = R.id.uplift_level_number_big;
      TextView upliftLevelNumberBig = rootView.findViewById(id);
      if (upliftLevelNumberBig == null) {
        break missingId;
      }

      id = R.id.uplift_loader;
      HYSpinner upliftLoader = rootView.findViewById(id);
      if (upliftLoader == null) {
        break missingId;
      }

      id = R.id.uplift_menu;
      RelativeLayout upliftMenu = rootView.findViewById(id);
      if (upliftMenu == null) {
        break missingId;
      }

      id = R.id.uplift_panel_score;
      LinearLayout upliftPanelScore = rootView.findViewById(id);
      if (upliftPanelScore == null) {
        break missingId;
      }

      id = R.id.uplift_pause;
      FrameLayout upliftPause = rootView.findViewById(id);
      if (upliftPause == null) {
        break missingId;
      }

      id = R.id.uplift_pause_btn;
      ImageButton upliftPauseBtn = rootView.findViewById(id);
      if (upliftPauseBtn == null) {
        break missingId;
      }

      id = R.id.uplift_pause_button;
      DelayedButton upliftPauseButton = rootView.findViewById(id);
      if (upliftPauseButton == null) {
        break missingId;
      }

      id = R.id.uplift_powerup_dialog;
      FrameLayout upliftPowerupDialog = rootView.findViewById(id);
      if (upliftPowerupDialog == null) {
        break missingId;
      }

      id = R.id.uplift_round_number;
      TextView upliftRoundNumber = rootView.findViewById(id);
      if (upliftRoundNumber == null) {
        break missingId;
      }

      id = R.id.uplift_round_number_big;
      TextView upliftRoundNumberBig = rootView.findViewById(id);
      if (upliftRoundNumberBig == null) {
        break missingId;
      }

      id = R.id.uplift_score;
      TextView upliftScore = rootView.findViewById(id);
      if (upliftScore == null) {
        break missingId;
      }

      id = R.id.uplift_sound_toggle;
      ImageButton upliftSoundToggle = rootView.findViewById(id);
      if (upliftSoundToggle == null) {
        break missingId;
      }

      id = R.id.uplift_start_button;
      Button upliftStartButton = rootView.findViewById(id);
      if (upliftStartButton == null) {
        break missingId;
      }

      id = R.id.uplift_start_descr;
      TextView upliftStartDescr = rootView.findViewById(id);
      if (upliftStartDescr == null) {
        break missingId;
      }

      id = R.id.uplift_start_dialog;
      FrameLayout upliftStartDialog = rootView.findViewById(id);
      if (upliftStartDialog == null) {
        break missingId;
      }

      id = R.id.uplift_start_title;
      TextView upliftStartTitle = rootView.findViewById(id);
      if (upliftStartTitle == null) {
        break missingId;
      }

      id = R.id.uplift_stats;
      LinearLayout upliftStats = rootView.findViewById(id);
      if (upliftStats == null) {
        break missingId;
      }

      id = R.id.uplift_stats_big;
      LinearLayout upliftStatsBig = rootView.findViewById(id);
      if (upliftStatsBig == null) {
        break missingId;
      }

      id = R.id.uplift_timer;
      TimerView upliftTimer = rootView.findViewById(id);
      if (upliftTimer == null) {
        break missingId;
      }

      id = R.id.uplift_tooltip;
      LinearLayout upliftTooltip = rootView.findViewById(id);
      if (upliftTooltip == null) {
        break missingId;
      }

      id = R.id.uplift_tooltip_icon;
      ImageView upliftTooltipIcon = rootView.findViewById(id);
      if (upliftTooltipIcon == null) {
        break missingId;
      }

      id = R.id.uplift_tooltip_root;
      RelativeLayout upliftTooltipRoot = rootView.findViewById(id);
      if (upliftTooltipRoot == null) {
        break missingId;
      }

      id = R.id.uplift_tooltip_tail;
      ImageView upliftTooltipTail = rootView.findViewById(id);
      if (upliftTooltipTail == null) {
        break missingId;
      }

      id = R.id.uplift_tooltip_text;
      TextView upliftTooltipText = rootView.findViewById(id);
      if (upliftTooltipText == null) {
        break missingId;
      }

      id = R.id.uplift_tooltip_title;
      TextView upliftTooltipTitle = rootView.findViewById(id);
      if (upliftTooltipTitle == null) {
        break missingId;
      }

      id = R.id.uplift_top_normal;
      RelativeLayout upliftTopNormal = rootView.findViewById(id);
      if (upliftTopNormal == null) {
        break missingId;
      }

      id = R.id.uplift_top_overflow;
      RelativeLayout upliftTopOverflow = rootView.findViewById(id);
      if (upliftTopOverflow == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so all arguments are non-null. The argument
      // order must match the constructor's parameter order.
      return new UpliftDialogsBinding(rootView, btnPremium, hintTitle, powerUnlockText,
          powerupContinue, powerupDescr, powerupIcon, powerupName, premiumButtons, premiumCancel,
          title, upliftCongratsModal, upliftExitBtn, upliftFloater, upliftFooter, upliftHeader,
          upliftHighScore, upliftHint, upliftHintRoot, upliftHintTail, upliftHintTitle, upliftHud,
          upliftLevelName, upliftLevelNameBig, upliftLevelNumber, upliftLevelNumberBig,
          upliftLoader, upliftMenu, upliftPanelScore, upliftPause, upliftPauseBtn, upliftPauseButton,
          upliftPowerupDialog, upliftRoundNumber, upliftRoundNumberBig, upliftScore,
          upliftSoundToggle, upliftStartButton, upliftStartDescr, upliftStartDialog,
          upliftStartTitle, upliftStats, upliftStatsBig, upliftTimer, upliftTooltip,
          upliftTooltipIcon, upliftTooltipRoot, upliftTooltipTail, upliftTooltipText,
          upliftTooltipTitle, upliftTopNormal, upliftTopOverflow);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this see a NullPointerException, the same type inflate throws for a null
    // parent. The message, which starts with "Missing required view with ID: ", tells the two
    // apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
