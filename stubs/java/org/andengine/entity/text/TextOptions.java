// Part of the stand-in for AndEngine (not served): how a text is laid out.
package org.andengine.entity.text;

import org.andengine.util.adt.align.HorizontalAlign;

public class TextOptions {
    final AutoWrap mAutoWrap;
    final float mAutoWrapWidth;
    final HorizontalAlign mHorizontalAlign;
    final float mLeading;

    public TextOptions() {
        this(AutoWrap.NONE, 0f, HorizontalAlign.LEFT, 0f);
    }

    public TextOptions(AutoWrap autoWrap, float autoWrapWidth, HorizontalAlign horizontalAlign, float leading) {
        this.mAutoWrap = autoWrap;
        this.mAutoWrapWidth = autoWrapWidth;
        this.mHorizontalAlign = horizontalAlign;
        this.mLeading = leading;
    }
}
