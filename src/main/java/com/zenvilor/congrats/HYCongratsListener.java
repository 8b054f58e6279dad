package com.zenvilor.congrats;

/**
 * Told when a congratulations modal is closed; selected is true when the user chose the prize
 * drawing (or, for the small modal, nothing extra: false).
 */
public interface HYCongratsListener {
    void onDismiss(boolean selected);
}
