/*
 * Immutable request body for posting a card. It is built field by field through the AutoValue
 * builder, and Jackson writes it out under the snake_case name on each accessor. toBuilder gives a
 * copy to change.
 */
package com.zenvilor.kindnesschain.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Map;

/** A kindness card as it is posted to the server. */
@AutoValue
public abstract class KindnessChainMessageEntity {

    @JsonProperty("from_name")
    public abstract String sender();

    @JsonProperty("to_email")
    public abstract String recipient();

    @JsonProperty("activity_status_id")
    public abstract int activityStatusId();

    @JsonProperty("design")
    public abstract int designType();

    @JsonProperty("name")
    public abstract String complimentName();

    @JsonProperty("compliment_template_id")
    public abstract int complimentTemplateId();

    /**
     * The one nullable property; the transformer sets it only for a custom message and leaves it
     * null otherwise.
     */
    @JsonProperty("freestyle_text")
    @Nullable
    public abstract String freestyleMessage();

    /**
     * Not nullable, so an empty string stands for no text, which is what the transformer passes
     * when noMessage is set.
     */
    @JsonProperty("text")
    public abstract String text();

    @JsonProperty("show_on_map")
    public abstract boolean showOnMap();

    @JsonProperty("no_message")
    public abstract boolean noMessage();

    @JsonProperty("use_template")
    public abstract boolean useTemplate();

    @JsonProperty("cover_image_url")
    public abstract String coverImageUrl();

    @JsonProperty("front_image_url")
    public abstract String frontImageUrl();

    @JsonProperty("message_background_url")
    public abstract String messageBackgroundUrl();

    /**
     * Keys are a template's blank names and values are what the user typed; the transformer sends
     * an empty map when no template is used.
     */
    @JsonProperty("template_fields")
    public abstract Map<String, String> templateFields();

    /**
     * The version of the loaded templates, or "1" from the transformer when none were loaded.
     */
    @JsonProperty("version")
    public abstract String version();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_KindnessChainMessageEntity.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder sender(String sender);

        public abstract Builder recipient(String recipient);

        public abstract Builder activityStatusId(int activityStatusId);

        public abstract Builder designType(int designType);

        public abstract Builder complimentName(String complimentName);

        public abstract Builder complimentTemplateId(int complimentTemplateId);

        public abstract Builder freestyleMessage(@Nullable String freestyleMessage);

        public abstract Builder text(String text);

        public abstract Builder showOnMap(boolean showOnMap);

        public abstract Builder noMessage(boolean noMessage);

        public abstract Builder useTemplate(boolean useTemplate);

        public abstract Builder coverImageUrl(String coverImageUrl);

        public abstract Builder frontImageUrl(String frontImageUrl);

        public abstract Builder messageBackgroundUrl(String messageBackgroundUrl);

        public abstract Builder templateFields(Map<String, String> templateFields);

        public abstract Builder version(String version);

        /**
         * AutoValue's build throws if any property other than freestyleMessage was never set,
         * primitives included, and the setters of non-nullable properties reject null.
         */
        public abstract KindnessChainMessageEntity build();
    }
}
