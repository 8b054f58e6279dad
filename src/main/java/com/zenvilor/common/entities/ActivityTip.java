/*
 * An immutable AutoValue description of one activity tip, which Jackson fills from JSON through
 * its Builder; each setter carries the same JSON name as its getter. id is the only required
 * property, and every other field may be absent and reads as null. These nullable fields cover
 * media, texts, labels, template ids and the dialog model. Two methods add derived values:
 * isMeditation looks through the categories, and benefits gathers the three promo items into a
 * list.
 */
package com.zenvilor.common.entities;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;
import com.zenvilor.labs.model.DialogActivityModel;
import java.util.Arrays;
import java.util.List;

@AutoValue
@JsonDeserialize(builder = AutoValue_ActivityTip.Builder.class)
public abstract class ActivityTip implements Serializable {
    /**
     * Both code and Jackson start from this builder.
     */
    public static Builder builder() {
        return new AutoValue_ActivityTip.Builder();
    }

    /**
     * The only required property: build throws IllegalStateException if it was never set, and its
     * setter rejects null.
     */
    @JsonProperty(value = "id")
    public abstract String id();

    @JsonProperty(value = "audio")
    @Nullable
    public abstract ActivityTipAudio audio();

    @JsonProperty(value = "video")
    @Nullable
    public abstract ActivityTipVideo video();

    /**
     * Held as text and passed on unparsed, not converted to a number or a duration.
     */
    @JsonProperty(value = "audio_duration")
    @Nullable
    public abstract String duration();

    /**
     * Null when the JSON has no categories; isMeditation handles that case.
     */
    @JsonProperty(value = "categories")
    @Nullable
    public abstract List<String> categories();

    @JsonProperty(value = "creator_description")
    @Nullable
    public abstract String creatorDescription();

    @JsonProperty(value = "description_text")
    @Nullable
    public abstract String description();

    /**
     * Kept as the raw HTML string, beside the plain text in description.
     */
    @JsonProperty(value = "description_html")
    @Nullable
    public abstract String htmlDescription();

    @JsonProperty(value = "how_it_works_html")
    @Nullable
    public abstract String htmlHowItWorks();

    @JsonProperty(value = "image")
    @Nullable
    public abstract String imageUrl();

    @JsonProperty(value = "image_url_medium")
    @Nullable
    public abstract String mediumImageUrl();

    @JsonProperty(value = "instruction_text")
    @Nullable
    public abstract String instructions();

    /**
     * The three promo fields are read one by one and combined in benefits().
     */
    @JsonProperty(value = "promo_item_1")
    @Nullable
    public abstract String benefit1();

    @JsonProperty(value = "promo_item_2")
    @Nullable
    public abstract String benefit2();

    @JsonProperty(value = "promo_item_3")
    @Nullable
    public abstract String benefit3();

    /**
     * A boxed Integer, so a missing sequence number stays null instead of becoming 0.
     */
    @JsonProperty(value = "sequence_number")
    @Nullable
    public abstract Integer number();

    @JsonProperty(value = "short_text")
    @Nullable
    public abstract String shortDescription();

    @JsonProperty(value = "game_type")
    @Nullable
    public abstract String gameType();

    @JsonProperty(value = "instruction_template_id")
    @Nullable
    public abstract Integer instructionTemplateId();

    @JsonProperty(value = "reporter_template_id")
    @Nullable
    public abstract Integer reporterTemplateId();

    @JsonProperty(value = "long_text_label")
    @Nullable
    public abstract String longText();

    @JsonProperty(value = "short_text_1_label")
    @Nullable
    public abstract String shortText1();

    @JsonProperty(value = "short_text_2_label")
    @Nullable
    public abstract String shortText2();

    @JsonProperty(value = "short_text_3_label")
    @Nullable
    public abstract String shortText3();

    @JsonProperty(value = "person_picker_1_label")
    @Nullable
    public abstract String personPicker();

    /**
     * A boxed Boolean, so a missing value is null, which is distinct from false.
     */
    @JsonProperty(value = "is_transcripted")
    @Nullable
    public abstract Boolean isTranscripted();

    @JsonProperty(value = "dialog")
    @Nullable
    public abstract DialogActivityModel dialog();

    /** Whether the tip is a meditation: one of its categories says so. */
    public boolean isMeditation() {
        // Both calls to categories() return the same stored list, so the null check covers the
        // loop.
        if (categories() != null) {
            for (String category : categories()) {
                // The match ignores case, so "Meditation" and "MEDITATION" both count; a null
                // entry just fails the comparison, and the first match returns at once.
                if ("meditation".equalsIgnoreCase(category)) return true;
            }
        }
        // A null or empty list, or one with no match, gives false.
        return false;
    }

    /** The tip's three benefits (each may be null). */
    public List<String> benefits() {
        // Always three entries in promo order, with nulls kept in place; Arrays.asList gives a
        // fixed-size list, so add and remove throw UnsupportedOperationException.
        return Arrays.asList(benefit1(), benefit2(), benefit3());
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(String id);

        @JsonProperty("audio")
        public abstract Builder audio(ActivityTipAudio audio);

        @JsonProperty("video")
        public abstract Builder video(ActivityTipVideo video);

        @JsonProperty("audio_duration")
        public abstract Builder duration(String duration);

        @JsonProperty("categories")
        public abstract Builder categories(List<String> categories);

        @JsonProperty("creator_description")
        public abstract Builder creatorDescription(String creatorDescription);

        @JsonProperty("description_text")
        public abstract Builder description(String description);

        @JsonProperty("description_html")
        public abstract Builder htmlDescription(String htmlDescription);

        @JsonProperty("how_it_works_html")
        public abstract Builder htmlHowItWorks(String htmlHowItWorks);

        @JsonProperty("image")
        public abstract Builder imageUrl(String imageUrl);

        @JsonProperty("image_url_medium")
        public abstract Builder mediumImageUrl(String mediumImageUrl);

        @JsonProperty("instruction_text")
        public abstract Builder instructions(String instructions);

        @JsonProperty("promo_item_1")
        public abstract Builder benefit1(String benefit1);

        @JsonProperty("promo_item_2")
        public abstract Builder benefit2(String benefit2);

        @JsonProperty("promo_item_3")
        public abstract Builder benefit3(String benefit3);

        @JsonProperty("sequence_number")
        public abstract Builder number(Integer number);

        @JsonProperty("short_text")
        public abstract Builder shortDescription(String shortDescription);

        @JsonProperty("game_type")
        public abstract Builder gameType(String gameType);

        @JsonProperty("instruction_template_id")
        public abstract Builder instructionTemplateId(Integer instructionTemplateId);

        @JsonProperty("reporter_template_id")
        public abstract Builder reporterTemplateId(Integer reporterTemplateId);

        @JsonProperty("long_text_label")
        public abstract Builder longText(String longText);

        @JsonProperty("short_text_1_label")
        public abstract Builder shortText1(String shortText1);

        @JsonProperty("short_text_2_label")
        public abstract Builder shortText2(String shortText2);

        @JsonProperty("short_text_3_label")
        public abstract Builder shortText3(String shortText3);

        @JsonProperty("person_picker_1_label")
        public abstract Builder personPicker(String personPicker);

        @JsonProperty("is_transcripted")
        public abstract Builder isTranscripted(Boolean isTranscripted);

        @JsonProperty("dialog")
        public abstract Builder dialog(DialogActivityModel dialog);

        /**
         * Throws IllegalStateException when id is unset; all other properties left unset become
         * null.
         */
        public abstract ActivityTip build();
    }
}
