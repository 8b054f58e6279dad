// Part of the stand-in for AndEngine (not served): moves an entity's alpha (0 clear to 1 opaque) from one value to
// another over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends SingleValueSpanEntityModifier {
    public AlphaModifier(float duration, float fromValue, float toValue) {
        super(duration, fromValue, toValue, null, null);
    }

    public AlphaModifier(float duration, float fromValue, float toValue, IEntityModifierListener listener) {
        super(duration, fromValue, toValue, listener, null);
    }

    @Override
    protected void onSetValue(IEntity item, float percentageDone, float value) {
        item.setAlpha(value);
    }
}
