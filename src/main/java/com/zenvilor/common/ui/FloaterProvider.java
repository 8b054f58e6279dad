package com.zenvilor.common.ui;

import com.zenvilor.congrats.HYFloater;

/**
 * A host activity with the points floater its fragments show.
 */
public interface FloaterProvider {
    HYFloater getFloater();
}
