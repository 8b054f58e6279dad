/*
 * Declares the receipt value sent to the server: six properties with their JSON keys, a builder
 * for making and copying instances, and builder() as the way to get the implementing class.
 * Jackson reads a receipt through AutoValue_Receipt.Builder, which uses the same keys on its
 * setters as on the accessors. A JSON object therefore maps key by key onto the setters, and
 * build() then checks the required ones.
 */
package com.zenvilor.subscription.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
@JsonDeserialize(builder = AutoValue_Receipt.Builder.class)
public abstract class Receipt implements Serializable {
    @JsonProperty("amount")
    public abstract long amount();

    @JsonProperty("product_id")
    public abstract String productId();

    @JsonProperty("package_name")
    public abstract String packageName();

    @JsonProperty("purchase_token")
    public abstract String token();

    @JsonProperty("referring_screen")
    public abstract String referringScreen();

    /**
     * Boxed Integer because the track id may be absent; the builder requires every other property.
     */
    @JsonProperty("referring_track_id")
    public abstract Integer referringTrackId();

    public static Builder builder() {
        return new AutoValue_Receipt.Builder();
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("amount")
        public abstract Builder amount(long amount);

        @JsonProperty("product_id")
        public abstract Builder productId(String productId);

        @JsonProperty("package_name")
        public abstract Builder packageName(String packageName);

        @JsonProperty("purchase_token")
        public abstract Builder token(String token);

        @JsonProperty("referring_screen")
        public abstract Builder referringScreen(String referringScreen);

        @JsonProperty("referring_track_id")
        public abstract Builder referringTrackId(Integer referringTrackId);

        public abstract Receipt build();
    }
}
