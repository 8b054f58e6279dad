// Part of the stand-in for AndEngine (not served): runs an entity modifier a number of times, or
// for ever.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.LoopModifier;

public class LoopEntityModifier extends LoopModifier<IEntity> implements IEntityModifier {
    public LoopEntityModifier(IEntityModifier modifier) {
        super(modifier, LOOP_CONTINUOUS, null);
    }

    public LoopEntityModifier(IEntityModifier modifier, int loopCount) {
        super(modifier, loopCount, null);
    }

    public LoopEntityModifier(IEntityModifier modifier, int loopCount, ILoopEntityModifierListener listener) {
        super(modifier, loopCount, listener);
    }

    public interface ILoopEntityModifierListener extends LoopModifier.ILoopModifierListener<IEntity> {
    }
}
