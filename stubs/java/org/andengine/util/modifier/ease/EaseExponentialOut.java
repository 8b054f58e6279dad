// Part of the stand-in for AndEngine (not served): an exponential curve that starts fast and
// slows to the end.
package org.andengine.util.modifier.ease;

public class EaseExponentialOut implements IEaseFunction {
    private static final EaseExponentialOut INSTANCE = new EaseExponentialOut();

    public static EaseExponentialOut getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(float secondsElapsed, float duration) {
        float p = secondsElapsed / duration;
        return p >= 1f ? 1f : (float) (1 - Math.pow(2, -10 * p));
    }
}
