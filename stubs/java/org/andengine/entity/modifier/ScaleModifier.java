// Part of the stand-in for AndEngine (not served): moves an entity's scale from one value to
// another over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class ScaleModifier extends SingleValueSpanEntityModifier {
    public ScaleModifier(float duration, float fromScale, float toScale) {
        super(duration, fromScale, toScale, null, null);
    }

    public ScaleModifier(float duration, float fromScale, float toScale, IEaseFunction easeFunction) {
        super(duration, fromScale, toScale, null, easeFunction);
    }

    @Override
    protected void onSetValue(IEntity item, float percentageDone, float value) {
        item.setScale(value);
    }
}
