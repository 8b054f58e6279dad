// Part of the stand-in for AndEngine (not served): how lines of a text line up.
package org.andengine.util.adt.align;

public enum HorizontalAlign {
    LEFT, CENTER, RIGHT
}
