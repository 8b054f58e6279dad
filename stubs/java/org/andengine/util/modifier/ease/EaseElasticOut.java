// Part of the stand-in for AndEngine (not served): a curve that overshoots the end and springs
// back to it.
package org.andengine.util.modifier.ease;

public class EaseElasticOut implements IEaseFunction {
    private static final EaseElasticOut INSTANCE = new EaseElasticOut();

    public static EaseElasticOut getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(float secondsElapsed, float duration) {
        float p = secondsElapsed / duration;
        if (p <= 0f) {
            return 0f;
        }
        if (p >= 1f) {
            return 1f;
        }
        return (float) (Math.pow(2, -10 * p) * Math.sin((p * 10 - 0.75) * (2 * Math.PI / 3)) + 1);
    }
}
