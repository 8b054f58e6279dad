/*
 * Creates StatsActionsDetailDialog instances whose inputs travel in an argument Bundle under the
 * keys detail, premiumUser and userId, and reads those keys back into the dialog's fields.
 * injectArguments is the counterpart of the constructor. Every key it requires is written by the
 * constructor, so dialogs made through build pass its checks.
 */
package com.zenvilor.stats.view;

import android.os.Bundle;

import com.zenvilor.stats.model.StatsActivityEntry;

public final class StatsActionsDetailDialogBuilder {

  private final Bundle mArguments;

  public StatsActionsDetailDialogBuilder(StatsActivityEntry.Activity detail, boolean premiumUser, int userId) {
    mArguments = new Bundle();
    mArguments.putSerializable("detail", detail);
    mArguments.putBoolean("premiumUser", premiumUser);
    mArguments.putInt("userId", userId);
  }

  public static StatsActionsDetailDialog newStatsActionsDetailDialog(
      StatsActivityEntry.Activity detail, boolean premiumUser, int userId) {
    StatsActionsDetailDialogBuilder builder =
        new StatsActionsDetailDialogBuilder(detail, premiumUser, userId);
    return builder.build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so callers can change it without altering the builder's own bundle.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(StatsActionsDetailDialog object) {
    final Bundle args = object.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Checks run in the order premiumUser, detail, userId, and the first missing key throws before
    // any later field is assigned.
    if (!args.containsKey("premiumUser")) {
      throw new IllegalStateException("required argument premiumUser is not set");
    }
    object.premiumUser = args.getBoolean("premiumUser");
    if (!args.containsKey("detail")) {
      throw new IllegalStateException("required argument detail is not set");
    }
    object.detail = (StatsActivityEntry.Activity) args.getSerializable("detail");
    if (!args.containsKey("userId")) {
      throw new IllegalStateException("required argument userId is not set");
    }
    object.userId = args.getInt("userId");
  }

  public StatsActionsDetailDialog build() {
    StatsActionsDetailDialog fragment = new StatsActionsDetailDialog();
    // Attaches the builder's own bundle, so repeated build calls give every fragment the same
    // Bundle object.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
