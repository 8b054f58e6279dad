/*
 * Carries an HCP score's message, range name, range and score into a StatsHcpHappinessDialog
 * through its arguments bundle; build attaches the bundle, and injectArguments checks the four
 * keys and copies the values into the dialog's fields.
 */
package com.zenvilor.stats.view;

import android.os.Bundle;

/** FragmentArgs' builder of StatsHcpHappinessDialog, written by hand in the shape FragmentArgs generates. */
public final class StatsHcpHappinessDialogBuilder {
    private final Bundle mArguments = new Bundle();

    public StatsHcpHappinessDialogBuilder(String message, String name, String range, int score) {
        mArguments.putString("message", message);
        mArguments.putString("name", name);
        mArguments.putString("range", range);
        mArguments.putInt("score", score);
    }

    public static StatsHcpHappinessDialog newStatsHcpHappinessDialog(String message, String name, String range, int score) {
        return new StatsHcpHappinessDialogBuilder(message, name, range, score).build();
    }

    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }

    public static final void injectArguments(StatsHcpHappinessDialog target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Keys are checked in this order and the first one absent is named: a bundle holding only
        // message and name fails with required argument range is not set.
        for (String key : new String[]{"message", "name", "range", "score"}) {
            if (!args.containsKey(key)) {
                throw new IllegalStateException("required argument " + key + " is not set");
            }
        }
        target.message = args.getString("message");
        target.name = args.getString("name");
        target.range = args.getString("range");
        // The key check above matters for score: getInt would otherwise turn a missing score into
        // 0.
        target.score = args.getInt("score");
    }

    public StatsHcpHappinessDialog build() {
        StatsHcpHappinessDialog fragment = new StatsHcpHappinessDialog();
        fragment.setArguments(mArguments);
        return fragment;
    }

    public <F extends StatsHcpHappinessDialog> F build(F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
