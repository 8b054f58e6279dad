/*
 * Immutable value built through AutoValue. The nested Builder collects each property and build()
 * returns the generated AutoValue_KindnessChainMessage, whose equals, hashCode and toString cover
 * every property. The two names are plain text here, and the other properties are carried over
 * unchanged from the fragments that came before.
 */
package com.zenvilor.kindnesschain.view;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

/** The card as the send screen has it: the choices of the earlier steps and the two names. */
@AutoValue
public abstract class KindnessChainMessage {

    public abstract String sender();

    public abstract String recipient();

    public abstract int designType();

    public abstract int complimentType();

    /**
     * May be null. The send screen passes null when it received no compliment message.
     */
    @Nullable
    public abstract String complimentMessage();

    /**
     * May be null. The send screen hands over its argument list as is, so this can be null when
     * the arguments held none.
     */
    @Nullable
    public abstract List<CharSequence> complimentPlaceholders();

    public abstract boolean showOnMap();

    public abstract boolean noMessage();

    public abstract boolean useCustomMessage();

    public static Builder builder() {
        return new AutoValue_KindnessChainMessage.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder sender(String sender);

        public abstract Builder recipient(String recipient);

        public abstract Builder designType(int designType);

        public abstract Builder complimentType(int complimentType);

        public abstract Builder complimentMessage(@Nullable String complimentMessage);

        public abstract Builder complimentPlaceholders(@Nullable List<CharSequence> complimentPlaceholders);

        public abstract Builder showOnMap(boolean showOnMap);

        public abstract Builder noMessage(boolean noMessage);

        public abstract Builder useCustomMessage(boolean useCustomMessage);

        public abstract KindnessChainMessage build();
    }
}
