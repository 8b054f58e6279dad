/*
 * Collects the dialog's arguments in a Bundle: happiness, message and showHelpResources through
 * the constructor, and title, positiveText and negativeText through chainable setters that ignore
 * null. build attaches the bundle to a new StatsHappinessDialog, and injectArguments later copies
 * each key back into that dialog's fields.
 */
package com.zenvilor.stats.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StatsHappinessDialogBuilder {
  private final Bundle mArguments = new Bundle();

  public StatsHappinessDialogBuilder(int happiness, CharSequence message, boolean showHelpResources) {
    mArguments.putInt("happiness", happiness);
    mArguments.putCharSequence("message", message);
    mArguments.putBoolean("showHelpResources", showHelpResources);
  }

  public static StatsHappinessDialog newStatsHappinessDialog(int happiness, CharSequence message,
      boolean showHelpResources) {
    return new StatsHappinessDialogBuilder(happiness, message, showHelpResources).build();
  }

  /**
   * A null value is ignored, so an earlier non-null value for the key stays.
   */
  public StatsHappinessDialogBuilder negativeText(@Nullable CharSequence negativeText) {
    if (negativeText != null) {
      mArguments.putCharSequence("negativeText", negativeText);
    }
    return this;
  }

  public StatsHappinessDialogBuilder positiveText(@Nullable CharSequence positiveText) {
    if (positiveText != null) {
      mArguments.putCharSequence("positiveText", positiveText);
    }
    return this;
  }

  public StatsHappinessDialogBuilder title(@Nullable CharSequence title) {
    if (title != null) {
      mArguments.putCharSequence("title", title);
    }
    return this;
  }

  /**
   * Returns a new Bundle with the same entries, so later setter calls do not change it.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Throws IllegalStateException when the dialog has no arguments or lacks happiness, message or
   * showHelpResources; an absent optional key leaves that field at its current value.
   */
  public static final void injectArguments(@NonNull StatsHappinessDialog target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("negativeText")) {
      target.negativeText = args.getCharSequence("negativeText");
    }
    // The presence check is needed because getInt would silently return 0 for a missing key.
    if (!args.containsKey("happiness")) {
      throw new IllegalStateException("required argument happiness is not set");
    }
    target.happiness = args.getInt("happiness");
    if (!args.containsKey("message")) {
      throw new IllegalStateException("required argument message is not set");
    }
    target.message = args.getCharSequence("message");
    if (args != null && args.containsKey("positiveText")) {
      target.positiveText = args.getCharSequence("positiveText");
    }
    if (args != null && args.containsKey("title")) {
      target.title = args.getCharSequence("title");
    }
    if (!args.containsKey("showHelpResources")) {
      throw new IllegalStateException("required argument showHelpResources is not set");
    }
    target.showHelpResources = args.getBoolean("showHelpResources");
  }

  /**
   * Passes the builder's own bundle, unlike buildBundle, so setter calls made after build still
   * reach this dialog's arguments.
   */
  public StatsHappinessDialog build() {
    StatsHappinessDialog fragment = new StatsHappinessDialog();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
