// Part of the stand-in for AndEngine (not served): an entity modifier that moves one of the
// entity's values from a start to an end over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseSingleValueSpanModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class SingleValueSpanEntityModifier extends BaseSingleValueSpanModifier<IEntity> implements IEntityModifier {
    protected SingleValueSpanEntityModifier(float duration, float fromValue, float toValue,
            IEntityModifierListener listener, IEaseFunction easeFunction) {
        super(duration, fromValue, toValue, listener, easeFunction);
    }

    @Override
    protected void onSetInitialValue(IEntity item, float value) {
        onSetValue(item, 0f, value);
    }
}
