/*
 * Carries a list of level-up skills into a StatsActionsLevelUpDialog through its arguments bundle:
 * the builder stores the list under the key levelUps, build attaches the bundle to a dialog, and
 * injectArguments reads it back into the dialog's levelUps field.
 */
package com.zenvilor.stats.view;

import android.os.Bundle;

import com.zenvilor.stats.model.StatsActivityEntry;

import java.util.ArrayList;

/** FragmentArgs' builder of StatsActionsLevelUpDialog, written by hand in the shape FragmentArgs generates. */
public final class StatsActionsLevelUpDialogBuilder {
    private final Bundle mArguments = new Bundle();

    public StatsActionsLevelUpDialogBuilder(ArrayList<StatsActivityEntry.LevelUp.LevelUpSkill> levelUps) {
        // ArrayList is Serializable, so the list is stored whole; a null list still creates the
        // key and later reads back as null.
        mArguments.putSerializable("levelUps", levelUps);
    }

    public static StatsActionsLevelUpDialog newStatsActionsLevelUpDialog(ArrayList<StatsActivityEntry.LevelUp.LevelUpSkill> levelUps) {
        return new StatsActionsLevelUpDialogBuilder(levelUps).build();
    }

    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }

    @SuppressWarnings("unchecked")
    public static final void injectArguments(StatsActionsLevelUpDialog target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Only the key's presence is checked, so a stored null passes and leaves levelUps null.
        if (!args.containsKey("levelUps")) {
            throw new IllegalStateException("required argument levelUps is not set");
        }
        target.levelUps = (ArrayList<StatsActivityEntry.LevelUp.LevelUpSkill>) args.getSerializable("levelUps");
    }

    public StatsActionsLevelUpDialog build() {
        StatsActionsLevelUpDialog fragment = new StatsActionsLevelUpDialog();
        // Gives the dialog this builder's own bundle, unlike buildBundle, which returns a copy.
        fragment.setArguments(mArguments);
        return fragment;
    }

    public <F extends StatsActionsLevelUpDialog> F build(F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
