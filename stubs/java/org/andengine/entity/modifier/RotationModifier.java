// Part of the stand-in for AndEngine (not served): moves an entity's turn, in degrees from one value to
// another over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationModifier extends SingleValueSpanEntityModifier {
    public RotationModifier(float duration, float fromRotation, float toRotation) {
        super(duration, fromRotation, toRotation, null, null);
    }

    @Override
    protected void onSetValue(IEntity item, float percentageDone, float value) {
        item.setRotation(value);
    }
}
