// Part of the stand-in for AndEngine (not served): changes nothing, only takes its duration (a wait
// in a sequence, or a timer with a listener).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseDurationModifier;

public class DelayModifier extends BaseDurationModifier<IEntity> implements IEntityModifier {
    public DelayModifier(float duration) {
        super(duration, null);
    }

    public DelayModifier(float duration, IEntityModifierListener listener) {
        super(duration, listener);
    }

    @Override
    protected void onManagedInitialize(IEntity item) {
    }

    @Override
    protected void onManagedUpdate(float secondsElapsed, IEntity item) {
    }
}
