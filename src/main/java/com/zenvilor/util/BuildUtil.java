package com.zenvilor.util;

/**
 * Facts about the build.
 */
public final class BuildUtil {
    private BuildUtil() {
    }

    /**
     * True in the partner-branded Ensemble build; this is the app's own build.
     */
    public static boolean isEnsemble() {
        return false;
    }
}
