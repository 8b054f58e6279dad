// Part of the stand-in for AndEngine (not served): a cubic curve that starts and ends slowly.
package org.andengine.util.modifier.ease;

public class EaseCubicInOut implements IEaseFunction {
    private static final EaseCubicInOut INSTANCE = new EaseCubicInOut();

    public static EaseCubicInOut getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(float secondsElapsed, float duration) {
        float p = secondsElapsed / duration;
        if (p < 0.5f) {
            return 4f * p * p * p;
        }
        float q = -2f * p + 2f;
        return 1f - q * q * q / 2f;
    }
}
