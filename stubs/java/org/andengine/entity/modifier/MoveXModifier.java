// Part of the stand-in for AndEngine (not served): moves an entity's x position from one value to
// another over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveXModifier extends SingleValueSpanEntityModifier {
    public MoveXModifier(float duration, float fromX, float toX) {
        super(duration, fromX, toX, null, null);
    }

    public MoveXModifier(float duration, float fromX, float toX, IEntityModifierListener listener) {
        super(duration, fromX, toX, listener, null);
    }

    @Override
    protected void onSetValue(IEntity item, float percentageDone, float value) {
        item.setX(value);
    }
}
