// Part of the stand-in for AndEngine (not served): moves an entity's y position from one value to
// another over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveYModifier extends SingleValueSpanEntityModifier {
    public MoveYModifier(float duration, float fromY, float toY) {
        super(duration, fromY, toY, null, null);
    }

    public MoveYModifier(float duration, float fromY, float toY, IEntityModifierListener listener) {
        super(duration, fromY, toY, listener, null);
    }

    public MoveYModifier(float duration, float fromY, float toY, IEaseFunction easeFunction) {
        super(duration, fromY, toY, null, easeFunction);
    }

    @Override
    protected void onSetValue(IEntity item, float percentageDone, float value) {
        item.setY(value);
    }
}
