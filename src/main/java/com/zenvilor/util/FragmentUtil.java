package com.zenvilor.util;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment transactions.
 */
public final class FragmentUtil {
    private FragmentUtil() {
    }

    /**
     * Shows the dialog even when the host has already saved its state (after a result that came
     * back while it was stopped).
     */
    public static void showDialogAllowingStateLoss(FragmentManager fragmentManager, DialogFragment dialog, String tag) {
        fragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss();
    }
}
