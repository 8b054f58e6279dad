package com.zenvilor.games.utils;

/**
 * Request codes shared by the game screens.
 */
public final class HYGameConsts {
    /**
     * Uplift's level screen and game report their end under this code, up to the welcome page.
     */
    public static final int LUNCH_UPLIFT_CONGRATS_MODAL_CODE = 7001;

    private HYGameConsts() {
    }
}
