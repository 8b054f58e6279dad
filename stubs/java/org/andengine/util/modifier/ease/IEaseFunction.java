// Part of the stand-in for AndEngine (not served): an easing curve, how much of a change is done
// after some of its duration.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
    float getPercentage(float secondsElapsed, float duration);
}
