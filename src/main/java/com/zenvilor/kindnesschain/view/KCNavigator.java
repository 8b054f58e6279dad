/*
 * Keeps the user's kindness chain choices and moves between the four step screens. Setters record
 * the compliment, design, message and placeholder choices, and goToScreen reads them to build the
 * argument-carrying fragment for the requested step. An existing back-stack entry of the same name
 * is reused instead when there is one. Choosing a new compliment clears the message.
 */
package com.zenvilor.kindnesschain.view;

import android.content.Context;
import android.text.Editable;

import androidx.fragment.app.FragmentManager;

import com.zenvilor.base.mvp.view.BaseMvpFragment;
import com.zenvilor.happifyinc.R;

import java.util.ArrayList;

public class KCNavigator {

  /**
   * Screen ids passed to goToScreen; the activity uses the same values as bottom bar item ids.
   */
  public static final int COMPLIMENT = 0;
  public static final int DESIGN = 1;
  public static final int MESSAGE = 2;
  public static final int REVIEW = 3;

  private final Context context;
  private final FragmentManager fragmentManager;

  int complimentType;
  int designType;
  int lastComplimentType;
  Editable blankMessages;
  String freestyleMessage;

  private CharSequence message;
  private boolean noMessage;
  private boolean useCustomMessage;
  private ArrayList<CharSequence> placeholders;
  /**
   * Read once in the constructor; when high contrast mode is on it is false and DESIGN requests
   * are sent to MESSAGE.
   */
  private boolean designAllowed;

  public KCNavigator(Context context, FragmentManager fragmentManager) {
    this.context = context;
    this.fragmentManager = fragmentManager;
    designAllowed = KCUtil.isDesignAllowed(context);
  }

  public int getDesignType() {
    return designType;
  }

  public void setDesignType(int designType) {
    this.designType = designType;
  }

  public int getComplimentType() {
    return complimentType;
  }

  public void setComplimentType(int complimentType) {
    // A message written for the old compliment is dropped, so a later REVIEW without setMessage
    // sets noMessage.
    this.message =  null;
    this.complimentType = complimentType;
  }

  public CharSequence getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public boolean getNoMessage() {
    return noMessage;
  }

  public void setNoMessage(boolean noMessage) {
    this.noMessage = noMessage;
  }

  public boolean getUseCustomMessage() {
    return useCustomMessage;
  }

  public void setUseCustomMessage(boolean useCustomMessage) {
    this.useCustomMessage = useCustomMessage;
  }

  public ArrayList<CharSequence> getPlaceholders() {
    return placeholders;
  }

  public void setPlaceholders(ArrayList<CharSequence> placeholders) {
    this.placeholders = placeholders;
  }

  public void goToScreen(int screen) {
    goToScreen(screen, false);
  }

  public void goToScreen(int screen, boolean doNotCreateDesign) {
    BaseMvpFragment fragment = null;
    String fragmentName = null;

    // Example: with high contrast on, goToScreen(DESIGN) opens the message screen and ignores
    // doNotCreateDesign.
    if (!designAllowed && screen == DESIGN) {
      screen = MESSAGE;
    }

    switch (screen) {
      case COMPLIMENT:
        fragmentName = "KindnessChainComplimentFragment";
        break;

      case DESIGN:
        fragmentName = "KindnessChainDesignFragment";
        fragment = new KindnessChainDesignFragmentBuilder(complimentType, doNotCreateDesign)
            .build();
        break;

      case MESSAGE:
        fragmentName = "KindnessChainMessageFragment";
        fragment = new KindnessChainMessageFragmentBuilder(complimentType, designType).build();
        break;

      case REVIEW:
        fragmentName = "KindnessChainReviewFragment";
        // This writes back to the navigator, so the empty message and noMessage = true stay set
        // for later calls.
        if (this.message == null) {
          this.message = "";
          this.noMessage = true;
        }
        fragment = new KindnessChainReviewFragmentBuilder(message, complimentType, designType,
            noMessage, placeholders, useCustomMessage).build();
        break;
    }

    // With flag 0 this pops down to the named entry, keeps it and returns true; only when no such
    // entry exists is the new fragment committed and pushed under that name.
    if (!fragmentManager.popBackStackImmediate(fragmentName, 0)) {
      fragmentManager.beginTransaction()
          .replace(R.id.kindness_chain_fragment_container, fragment)
          .addToBackStack(fragmentName)
          .commit();
    }
  }
}
