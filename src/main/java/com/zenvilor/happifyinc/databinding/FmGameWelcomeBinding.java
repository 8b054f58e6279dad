/*
 * Holds typed references to the views of the fm_game_welcome layout so callers can reach them
 * without looking each one up. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves each required child by id, wraps the nested why-it-works view in its own
 * binding, and hands everything to the private constructor. A missing child stops bind with a
 * NullPointerException naming that id, so a binding only exists when every reference is non-null.
 * All fields are final and set once.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.ActivityHeader;
import com.zenvilor.common.widget.viewgroup.BenefitViewGroup;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.DelayedButton;

public final class FmGameWelcomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object here and to fmGameWelcomeRootView, so the two
   * fields always refer to one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fmGameWelcomeRootView;

  @NonNull
  public final BenefitViewGroup gameBenefits;

  @NonNull
  public final TextView gameWelcomeA11yDisclaimer;

  @NonNull
  public final DelayedButton gameWelcomeBeginButton;

  @NonNull
  public final DelayedButton gameWelcomeBeginCustomButton;

  @NonNull
  public final LinearLayout gameWelcomeContentContainer;

  @NonNull
  public final ImageView gameWelcomeCoverImage;

  @NonNull
  public final TextView gameWelcomeDescription;

  @NonNull
  public final ActivityHeader gameWelcomeHeader;

  @NonNull
  public final ImageView gameWelcomeInstructionsIcon;

  @NonNull
  public final ImageView gameWelcomeInstructionsIconBorder;

  @NonNull
  public final TextView gameWelcomeInstructionsText;

  /**
   * Not a view but the binding of the nested button layout. Its getRoot gives the
   * ResizableDrawableButton found under the game_welcome_why_it_works id.
   */
  @NonNull
  public final FreeplayHowitworksButtonLayoutBinding gameWelcomeWhyItWorks;

  @NonNull
  public final HYSpinner spnMEDSpinner;

  /**
   * Only bind calls this, after every lookup has returned non-null. It stores the references as
   * given.
   */
  private FmGameWelcomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fmGameWelcomeRootView,
      @NonNull BenefitViewGroup gameBenefits, @NonNull TextView gameWelcomeA11yDisclaimer,
      @NonNull DelayedButton gameWelcomeBeginButton,
      @NonNull DelayedButton gameWelcomeBeginCustomButton,
      @NonNull LinearLayout gameWelcomeContentContainer, @NonNull ImageView gameWelcomeCoverImage,
      @NonNull TextView gameWelcomeDescription, @NonNull ActivityHeader gameWelcomeHeader,
      @NonNull ImageView gameWelcomeInstructionsIcon,
      @NonNull ImageView gameWelcomeInstructionsIconBorder,
      @NonNull TextView gameWelcomeInstructionsText,
      @NonNull FreeplayHowitworksButtonLayoutBinding gameWelcomeWhyItWorks,
      @NonNull HYSpinner spnMEDSpinner) {
    this.rootView = rootView;
    this.fmGameWelcomeRootView = fmGameWelcomeRootView;
    this.gameBenefits = gameBenefits;
    this.gameWelcomeA11yDisclaimer = gameWelcomeA11yDisclaimer;
    this.gameWelcomeBeginButton = gameWelcomeBeginButton;
    this.gameWelcomeBeginCustomButton = gameWelcomeBeginCustomButton;
    this.gameWelcomeContentContainer = gameWelcomeContentContainer;
    this.gameWelcomeCoverImage = gameWelcomeCoverImage;
    this.gameWelcomeDescription = gameWelcomeDescription;
    this.gameWelcomeHeader = gameWelcomeHeader;
    this.gameWelcomeInstructionsIcon = gameWelcomeInstructionsIcon;
    this.gameWelcomeInstructionsIconBorder = gameWelcomeInstructionsIconBorder;
    this.gameWelcomeInstructionsText = gameWelcomeInstructionsText;
    this.gameWelcomeWhyItWorks = gameWelcomeWhyItWorks;
    this.spnMEDSpinner = spnMEDSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmGameWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmGameWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Attaching is then done by addView only when requested, and attachToParent true
    // requires a non-null parent for that call.
    View root = inflater.inflate(R.layout.fm_game_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmGameWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // The root is cast before any child lookup. A root that is not a FrameLayout therefore fails
      // with ClassCastException before any id is checked. This same object is later stored as
      // rootView too.
      FrameLayout fmGameWelcomeRootView = (FrameLayout) rootView;

      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest is reported. For example, if both game_welcome_header and
      // spnMED_spinner are missing, the header is named.
      id = R.id.game_benefits;
      BenefitViewGroup gameBenefits = ViewBindings.findChildViewById(rootView, id);
      if (gameBenefits == null) {
        break missingId;
      }

      id = R.id.game_welcome_a11y_disclaimer;
      TextView gameWelcomeA11yDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (gameWelcomeA11yDisclaimer == null) {
        break missingId;
      }

      id = R.id.game_welcome_begin_button;
      DelayedButton gameWelcomeBeginButton = ViewBindings.findChildViewById(rootView, id);
      if (gameWelcomeBeginButton == null) {
        break missingId;
      }

      id = R.id.game_welcome_begin_custom_button;
      DelayedButton gameWelcomeBeginCustomButton = ViewBindings.findChildViewById(rootView, id);
      if (gameWelcomeBeginCustomButton == null) {
        break missingId;
      }

      id = R.id.game_welcome_content_container;
      LinearLayout gameWelcomeContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameWelcomeContentContainer == null) {
        break missingId;
      }

      id = R.id.game_welcome_cover_image;
      ImageView gameWelcomeCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (gameWelcomeCoverImage == null) {
        break missingId;
      }

      id = R.id.game_welcome_description;
      TextView gameWelcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (gameWelcomeDescription == null) {
        break missingId;
      }

      id = R.id.game_welcome_header;
      ActivityHeader gameWelcomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (gameWelcomeHeader == null) {
        break missingId;
      }

      id = R.id.game_welcome_instructions_icon;
      ImageView gameWelcomeInstructionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameWelcomeInstructionsIcon == null) {
        break missingId;
      }

      id = R.id.game_welcome_instructions_icon_border;
      ImageView gameWelcomeInstructionsIconBorder = ViewBindings.findChildViewById(rootView, id);
      if (gameWelcomeInstructionsIconBorder == null) {
        break missingId;
      }

      id = R.id.game_welcome_instructions_text;
      TextView gameWelcomeInstructionsText = ViewBindings.findChildViewById(rootView, id);
      if (gameWelcomeInstructionsText == null) {
        break missingId;
      }

      id = R.id.game_welcome_why_it_works;
      // Kept as a plain View because the nested binding's bind casts it to
      // ResizableDrawableButton. A view of another type here fails with ClassCastException rather
      // than the missing-id error.
      View gameWelcomeWhyItWorks = ViewBindings.findChildViewById(rootView, id);
      if (gameWelcomeWhyItWorks == null) {
        break missingId;
      }
      // The wrapping happens before the spinner lookup. A wrongly typed nested root is therefore
      // reported even if the spinner is also absent.
      FreeplayHowitworksButtonLayoutBinding binding_gameWelcomeWhyItWorks = FreeplayHowitworksButtonLayoutBinding.bind(gameWelcomeWhyItWorks);

      id = R.id.spnMED_spinner;
      HYSpinner spnMEDSpinner = ViewBindings.findChildViewById(rootView, id);
      if (spnMEDSpinner == null) {
        break missingId;
      }

      return new FmGameWelcomeBinding((FrameLayout) rootView, fmGameWelcomeRootView, gameBenefits,
          gameWelcomeA11yDisclaimer, gameWelcomeBeginButton, gameWelcomeBeginCustomButton,
          gameWelcomeContentContainer, gameWelcomeCoverImage, gameWelcomeDescription,
          gameWelcomeHeader, gameWelcomeInstructionsIcon, gameWelcomeInstructionsIconBorder,
          gameWelcomeInstructionsText, binding_gameWelcomeWhyItWorks, spnMEDSpinner);
    }
    // id still holds the value from the lookup that broke out. getResourceName expands it to the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
