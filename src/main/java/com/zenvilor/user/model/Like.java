/*
 * A like identified only by its int id and read from JSON through the AutoValue builder; since id
 * is a primitive, build() fails if "id" was never set.
 */
package com.zenvilor.user.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

@AutoValue
@JsonDeserialize(builder = AutoValue_Like.Builder.class)
public abstract class Like implements Serializable {
    public static Builder builder() {
        return new AutoValue_Like.Builder();
    }

    @JsonProperty("id")
    public abstract int id();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(int id);

        public abstract Like build();
    }
}
