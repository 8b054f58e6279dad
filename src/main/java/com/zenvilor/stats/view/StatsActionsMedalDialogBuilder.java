/*
 * Carries the dialog's two arguments in a Bundle and reads them back into the dialog. The
 * constructor stores the medal under "medal" and the type under "medalType", build attaches that
 * Bundle to a new dialog, and injectArguments copies both keys into the dialog's fields. The key
 * strings must match in both places.
 */
package com.zenvilor.stats.view;

import android.os.Bundle;

import com.zenvilor.stats.model.StatsActivityEntry;

@SuppressWarnings("unused")
public final class StatsActionsMedalDialogBuilder {
    private final Bundle mArguments = new Bundle();

    public StatsActionsMedalDialogBuilder(StatsActivityEntry.Medals.Medal medal,
                                          int medalType) {
        // putSerializable requires the medal to be Serializable.
        mArguments.putSerializable("medal", medal);
        mArguments.putInt("medalType", medalType);
    }

    public static  StatsActionsMedalDialog newStatsActionsMedalDialog(StatsActivityEntry.Medals.Medal medal,
                                                                      int medalType) {
        return new StatsActionsMedalDialogBuilder(medal, medalType).build();
    }

    public Bundle buildBundle() {
        // Returns a copy, so later changes by the caller do not reach mArguments.
        return new Bundle(mArguments);
    }

    public static final void injectArguments(StatsActionsMedalDialog target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // containsKey is checked first because getInt would silently return 0 for a missing
        // medalType.
        if (!args.containsKey("medal")) {
            throw new IllegalStateException("required argument medal is not set");
        }
        target.medal = (StatsActivityEntry.Medals.Medal) args.getSerializable("medal");
        if (!args.containsKey("medalType")) {
            throw new IllegalStateException("required argument medalType is not set");
        }
        target.medalType = args.getInt("medalType");
    }

    public StatsActionsMedalDialog build() {
        StatsActionsMedalDialog fragment = new StatsActionsMedalDialog();
        // The builder's own Bundle is attached rather than a copy, so two dialogs built from one
        // builder share it.
        fragment.setArguments(mArguments);
        return fragment;
    }
}
