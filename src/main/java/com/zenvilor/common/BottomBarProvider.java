package com.zenvilor.common;

import com.zenvilor.kindnesschain.widget.KindnessChainBottomBar;

/**
 * A host activity with the bottom bar its fragments step through.
 */
public interface BottomBarProvider {
    KindnessChainBottomBar getBottomBar();
}
