// Part of the stand-in for AndEngine (not served): how a text breaks into lines; only at its own
// line breaks.
package org.andengine.entity.text;

public enum AutoWrap {
    NONE
}
