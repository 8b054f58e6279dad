/*
 * Wraps a view tree inflated from R.layout.prize_zenvilor and exposes 23 of its descendant views
 * as typed public fields, with the root available through getRoot. Both inflate overloads end in
 * bind. bind looks each view up by id and throws at the first one that is absent; otherwise it
 * hands the root and every view to the private constructor. The constructor is private, so code
 * outside this class can only get an instance through bind, after every lookup has succeeded. The
 * binding holds references only; it registers no listeners and keeps no other state.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.DelayedButton;
import com.zenvilor.view.general.HYTextView;
import com.zenvilor.view.general.HYViewPager;

/**
 * A view binding class for the layout file prize_zenvilor.xml.
 */
public final class PrizeZenvilorBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to RelativeLayout, so the top element of prize_zenvilor.xml
   * must be a RelativeLayout or one of its subclasses.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and never reassigned. bind reaches
   * the constructor only after a non-null lookup for every one of them, so callers can use these
   * fields without null checks.
   */
  @NonNull
  public final HYTextView claimNotify;

  @NonNull
  public final HYTextView howItWorksText;

  @NonNull
  public final LinearLayout lmTdBorder2;

  @NonNull
  public final LinearLayout lytGrandprize;

  @NonNull
  public final HYTextView mnth;

  @NonNull
  public final HYTextView officialRuleTxt;

  @NonNull
  public final HYTextView prizeHeader;

  @NonNull
  public final HYTextView prizeNotify;

  @NonNull
  public final HYSpinner prizehappifyLoader;

  @NonNull
  public final LinearLayout prizesHowItWorks;

  @NonNull
  public final LinearLayout prizesThisMonthPrizes;

  @NonNull
  public final DelayedButton prizingBtnearn;

  @NonNull
  public final HYTextView prizingDay;

  /**
   * Declared as a plain TextView, so the lookup under R.id.prizing_desc accepts any TextView
   * subclass.
   */
  @NonNull
  public final TextView prizingDesc;

  @NonNull
  public final HYViewPager prizingGallery;

  @NonNull
  public final HYTextView prizingHeader;

  @NonNull
  public final LinearLayout prizingLayout;

  @NonNull
  public final ImageButton prizingPlayPauseButton;

  /**
   * Declared as View, so any view type carrying R.id.spacing satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View spacing;

  @NonNull
  public final HYTextView thisMonthsText;

  @NonNull
  public final HYTextView txtSeeAllWinner;

  @NonNull
  public final ImageView winImg;

  @NonNull
  public final HYTextView winner;

  /**
   * Takes the views in the same order that bind looks them up. It stores each argument as given
   * and checks none of them, so the guarantees on the fields come entirely from bind.
   */
  private PrizeZenvilorBinding(@NonNull RelativeLayout rootView, @NonNull HYTextView claimNotify,
      @NonNull HYTextView howItWorksText, @NonNull LinearLayout lmTdBorder2,
      @NonNull LinearLayout lytGrandprize, @NonNull HYTextView mnth,
      @NonNull HYTextView officialRuleTxt, @NonNull HYTextView prizeHeader,
      @NonNull HYTextView prizeNotify, @NonNull HYSpinner prizehappifyLoader,
      @NonNull LinearLayout prizesHowItWorks, @NonNull LinearLayout prizesThisMonthPrizes,
      @NonNull DelayedButton prizingBtnearn, @NonNull HYTextView prizingDay,
      @NonNull TextView prizingDesc, @NonNull HYViewPager prizingGallery,
      @NonNull HYTextView prizingHeader, @NonNull LinearLayout prizingLayout,
      @NonNull ImageButton prizingPlayPauseButton, @NonNull View spacing,
      @NonNull HYTextView thisMonthsText, @NonNull HYTextView txtSeeAllWinner,
      @NonNull ImageView winImg, @NonNull HYTextView winner) {
    this.rootView = rootView;
    this.claimNotify = claimNotify;
    this.howItWorksText = howItWorksText;
    this.lmTdBorder2 = lmTdBorder2;
    this.lytGrandprize = lytGrandprize;
    this.mnth = mnth;
    this.officialRuleTxt = officialRuleTxt;
    this.prizeHeader = prizeHeader;
    this.prizeNotify = prizeNotify;
    this.prizehappifyLoader = prizehappifyLoader;
    this.prizesHowItWorks = prizesHowItWorks;
    this.prizesThisMonthPrizes = prizesThisMonthPrizes;
    this.prizingBtnearn = prizingBtnearn;
    this.prizingDay = prizingDay;
    this.prizingDesc = prizingDesc;
    this.prizingGallery = prizingGallery;
    this.prizingHeader = prizingHeader;
    this.prizingLayout = prizingLayout;
    this.prizingPlayPauseButton = prizingPlayPauseButton;
    this.spacing = spacing;
    this.thisMonthsText = thisMonthsText;
    this.txtSeeAllWinner = txtSeeAllWinner;
    this.winImg = winImg;
    this.winner = winner;
  }

  /**
   * Returns the exact view passed to bind, already cast. Every public field points at a view
   * inside this tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes from the XML are not applied at inflation.
   */
  @NonNull
  public static PrizeZenvilorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true. The parent is still passed
   * so the root gets LayoutParams suited to that parent, and the add is done by hand below. When
   * attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static PrizeZenvilorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prize_zenvilor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a layout missing a required id throws with the root already
    // inside parent.
    return bind(root);
  }

  /**
   * Searches rootView's descendants with ViewBindings.findChildViewById in field order and builds
   * a binding only if all 23 are found. The success path returns from inside the labelled block,
   * so the throw after it is reached only through a break. For example, if the first four views
   * exist but R.id.mnth does not, the fifth check breaks with id equal to R.id.mnth, and the
   * message names that resource.
   */
  @NonNull
  public static PrizeZenvilorBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.claim_notify;
      // The generic result of findChildViewById is cast to the variable's type at this assignment.
      // A view found under this id but of an unrelated class therefore raises ClassCastException
      // instead of the missing-view exception.
      HYTextView claimNotify = ViewBindings.findChildViewById(rootView, id);
      if (claimNotify == null) {
        break missingId;
      }

      id = R.id.how_it_works_text;
      HYTextView howItWorksText = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksText == null) {
        break missingId;
      }

      id = R.id.lm_td_border_2;
      LinearLayout lmTdBorder2 = ViewBindings.findChildViewById(rootView, id);
      if (lmTdBorder2 == null) {
        break missingId;
      }

      id = R.id.lyt_grandprize;
      LinearLayout lytGrandprize = ViewBindings.findChildViewById(rootView, id);
      if (lytGrandprize == null) {
        break missingId;
      }

      id = R.id.mnth;
      HYTextView mnth = ViewBindings.findChildViewById(rootView, id);
      if (mnth == null) {
        break missingId;
      }

      id = R.id.official_rule_txt;
      HYTextView officialRuleTxt = ViewBindings.findChildViewById(rootView, id);
      if (officialRuleTxt == null) {
        break missingId;
      }

      id = R.id.prize_header;
      HYTextView prizeHeader = ViewBindings.findChildViewById(rootView, id);
      if (prizeHeader == null) {
        break missingId;
      }

      id = R.id.prize_notify;
      HYTextView prizeNotify = ViewBindings.findChildViewById(rootView, id);
      if (prizeNotify == null) {
        break missingId;
      }

      id = R.id.prizehappify_loader;
      HYSpinner prizehappifyLoader = ViewBindings.findChildViewById(rootView, id);
      if (prizehappifyLoader == null) {
        break missingId;
      }

      id = R.id.prizes_how_it_works;
      LinearLayout prizesHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (prizesHowItWorks == null) {
        break missingId;
      }

      id = R.id.prizes_this_month_prizes;
      LinearLayout prizesThisMonthPrizes = ViewBindings.findChildViewById(rootView, id);
      if (prizesThisMonthPrizes == null) {
        break missingId;
      }

      id = R.id.prizing_btnearn;
      DelayedButton prizingBtnearn = ViewBindings.findChildViewById(rootView, id);
      if (prizingBtnearn == null) {
        break missingId;
      }

      id = R.id.prizing_day;
      HYTextView prizingDay = ViewBindings.findChildViewById(rootView, id);
      if (prizingDay == null) {
        break missingId;
      }

      id = R.id.prizing_desc;
      TextView prizingDesc = ViewBindings.findChildViewById(rootView, id);
      if (prizingDesc == null) {
        break missingId;
      }

      id = R.id.prizing_gallery;
      HYViewPager prizingGallery = ViewBindings.findChildViewById(rootView, id);
      if (prizingGallery == null) {
        break missingId;
      }

      id = R.id.prizing_header;
      HYTextView prizingHeader = ViewBindings.findChildViewById(rootView, id);
      if (prizingHeader == null) {
        break missingId;
      }

      id = R.id.prizing_layout;
      LinearLayout prizingLayout = ViewBindings.findChildViewById(rootView, id);
      if (prizingLayout == null) {
        break missingId;
      }

      id = R.id.prizing_play_pause_button;
      ImageButton prizingPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (prizingPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.spacing;
      View spacing = ViewBindings.findChildViewById(rootView, id);
      if (spacing == null) {
        break missingId;
      }

      id = R.id.this_months_text;
      HYTextView thisMonthsText = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthsText == null) {
        break missingId;
      }

      id = R.id.txt_see_all_winner;
      HYTextView txtSeeAllWinner = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllWinner == null) {
        break missingId;
      }

      id = R.id.win_img;
      ImageView winImg = ViewBindings.findChildViewById(rootView, id);
      if (winImg == null) {
        break missingId;
      }

      id = R.id.winner;
      HYTextView winner = ViewBindings.findChildViewById(rootView, id);
      if (winner == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup has passed. A tree that lacks a view
      // reports the missing id first; a complete tree whose root is not a RelativeLayout fails
      // here with ClassCastException.
      return new PrizeZenvilorBinding((RelativeLayout) rootView, claimNotify, howItWorksText,
          lmTdBorder2, lytGrandprize, mnth, officialRuleTxt, prizeHeader, prizeNotify,
          prizehappifyLoader, prizesHowItWorks, prizesThisMonthPrizes, prizingBtnearn, prizingDay,
          prizingDesc, prizingGallery, prizingHeader, prizingLayout, prizingPlayPauseButton, spacing,
          thisMonthsText, txtSeeAllWinner, winImg, winner);
    }
    // getResourceName returns the full name in package:type/entry form, so the message identifies
    // the view by name rather than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so code that wants to recover
    // from a mismatched layout has to catch that runtime type explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
