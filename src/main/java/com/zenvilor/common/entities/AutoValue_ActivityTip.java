/*
 * Holds one immutable activity tip of 27 values and assembles it through a nested builder. The
 * builder's setters fill mutable fields, then build checks that id is present and passes every
 * value to the private constructor. Each accessor carries a Jackson JsonProperty name, so a
 * serialized tip uses snake_case keys that often differ from the accessor names, such as
 * audio_duration for duration. equals, hashCode and toString walk the same fields in the same
 * order. Only id is required; every other value may be null, and equality and hashing treat null
 * as a value of its own.
 */
package com.zenvilor.common.entities;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenvilor.labs.model.DialogActivityModel;

import java.util.List;

/**
 * Instances come only from Builder.build because the constructor is private. The fields are final,
 * so a tip's references never change after construction, but mutable objects such as the
 * categories list are held exactly as they were passed in.
 */
final class AutoValue_ActivityTip extends ActivityTip {
    /**
     * Never null: the builder's id setter rejects null and build refuses to run without it, which
     * is why equals and hashCode use id directly without a null check.
     */
    private final String id;
    private final ActivityTipAudio audio;
    private final ActivityTipVideo video;
    /**
     * Serialized under the key audio_duration rather than duration; it is kept as text, so no unit
     * or format is checked here.
     */
    private final String duration;
    /**
     * Holds the same list reference the builder received; equals and hashCode rely on the list's
     * element-wise equality, so changing that list after build changes this tip's hash code.
     */
    private final List<String> categories;
    private final String creatorDescription;
    private final String description;
    private final String htmlDescription;
    private final String htmlHowItWorks;
    private final String imageUrl;
    private final String mediumImageUrl;
    private final String instructions;
    /**
     * benefit1 to benefit3 are serialized under promo_item_1 to promo_item_3.
     */
    private final String benefit1;
    private final String benefit2;
    private final String benefit3;
    /**
     * Serialized as sequence_number; it is boxed, so it may be null and callers unboxing it must
     * check first.
     */
    private final Integer number;
    private final String shortDescription;
    private final String gameType;
    /**
     * Both template ids are boxed Integers that may be null; nothing here checks their range or
     * their relation to each other.
     */
    private final Integer instructionTemplateId;
    private final Integer reporterTemplateId;
    private final String longText;
    private final String shortText1;
    private final String shortText2;
    private final String shortText3;
    private final String personPicker;
    /**
     * Boxed Boolean with three states (true, false and null), so unboxing an unset value would
     * throw.
     */
    private final Boolean isTranscripted;
    private final DialogActivityModel dialog;

    /**
     * Assigns each argument to its field without checks. build is the only caller and has already
     * verified id, so the parameter order here must match the order build passes its values.
     */
    private AutoValue_ActivityTip(
        String id,
        ActivityTipAudio audio,
        ActivityTipVideo video,
        String duration,
        List<String> categories,
        String creatorDescription,
        String description,
        String htmlDescription,
        String htmlHowItWorks,
        String imageUrl,
        String mediumImageUrl,
        String instructions,
        String benefit1,
        String benefit2,
        String benefit3,
        Integer number,
        String shortDescription,
        String gameType,
        Integer instructionTemplateId,
        Integer reporterTemplateId,
        String longText,
        String shortText1,
        String shortText2,
        String shortText3,
        String personPicker,
        Boolean isTranscripted,
        DialogActivityModel dialog) {
        this.id = id;
        this.audio = audio;
        this.video = video;
        this.duration = duration;
        this.categories = categories;
        this.creatorDescription = creatorDescription;
        this.description = description;
        this.htmlDescription = htmlDescription;
        this.htmlHowItWorks = htmlHowItWorks;
        this.imageUrl = imageUrl;
        this.mediumImageUrl = mediumImageUrl;
        this.instructions = instructions;
        this.benefit1 = benefit1;
        this.benefit2 = benefit2;
        this.benefit3 = benefit3;
        this.number = number;
        this.shortDescription = shortDescription;
        this.gameType = gameType;
        this.instructionTemplateId = instructionTemplateId;
        this.reporterTemplateId = reporterTemplateId;
        this.longText = longText;
        this.shortText1 = shortText1;
        this.shortText2 = shortText2;
        this.shortText3 = shortText3;
        this.personPicker = personPicker;
        this.isTranscripted = isTranscripted;
        this.dialog = dialog;
    }

    /**
     * Each accessor below returns its field and overrides the matching ActivityTip method. Jackson
     * uses the JsonProperty value, not the method name, as the key when it writes a tip.
     */
    @JsonProperty(value = "id")
    @Override
    public String id() {
        return id;
    }

    @JsonProperty(value = "audio")
    @Override
    public ActivityTipAudio audio() {
        return audio;
    }

    @JsonProperty(value = "video")
    @Override
    public ActivityTipVideo video() {
        return video;
    }

    @JsonProperty(value = "audio_duration")
    @Override
    public String duration() {
        return duration;
    }

    @JsonProperty(value = "categories")
    @Override
    public List<String> categories() {
        return categories;
    }

    @JsonProperty(value = "creator_description")
    @Override
    public String creatorDescription() {
        return creatorDescription;
    }

    /**
     * description maps to description_text and htmlDescription to description_html, so the plain
     * and HTML variants sit under separate keys.
     */
    @JsonProperty(value = "description_text")
    @Override
    public String description() {
        return description;
    }

    @JsonProperty(value = "description_html")
    @Override
    public String htmlDescription() {
        return htmlDescription;
    }

    @JsonProperty(value = "how_it_works_html")
    @Override
    public String htmlHowItWorks() {
        return htmlHowItWorks;
    }

    @JsonProperty(value = "image")
    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @JsonProperty(value = "image_url_medium")
    @Override
    public String mediumImageUrl() {
        return mediumImageUrl;
    }

    @JsonProperty(value = "instruction_text")
    @Override
    public String instructions() {
        return instructions;
    }

    @JsonProperty(value = "promo_item_1")
    @Override
    public String benefit1() {
        return benefit1;
    }

    @JsonProperty(value = "promo_item_2")
    @Override
    public String benefit2() {
        return benefit2;
    }

    @JsonProperty(value = "promo_item_3")
    @Override
    public String benefit3() {
        return benefit3;
    }

    @JsonProperty(value = "sequence_number")
    @Override
    public Integer number() {
        return number;
    }

    /**
     * shortDescription maps to short_text, which is distinct from the short_text_1_label to
     * short_text_3_label keys used by shortText1 to shortText3.
     */
    @JsonProperty(value = "short_text")
    @Override
    public String shortDescription() {
        return shortDescription;
    }

    @JsonProperty(value = "game_type")
    @Override
    public String gameType() {
        return gameType;
    }

    @JsonProperty(value = "instruction_template_id")
    @Override
    public Integer instructionTemplateId() {
        return instructionTemplateId;
    }

    @JsonProperty(value = "reporter_template_id")
    @Override
    public Integer reporterTemplateId() {
        return reporterTemplateId;
    }

    /**
     * longText, shortText1 to shortText3 and personPicker all map to keys ending in _label.
     */
    @JsonProperty(value = "long_text_label")
    @Override
    public String longText() {
        return longText;
    }

    @JsonProperty(value = "short_text_1_label")
    @Override
    public String shortText1() {
        return shortText1;
    }

    @JsonProperty(value = "short_text_2_label")
    @Override
    public String shortText2() {
        return shortText2;
    }

    @JsonProperty(value = "short_text_3_label")
    @Override
    public String shortText3() {
        return shortText3;
    }

    @JsonProperty(value = "person_picker_1_label")
    @Override
    public String personPicker() {
        return personPicker;
    }

    /**
     * The accessor name and the JSON key are both is_transcripted style, so the boolean prefix
     * appears in the output key as written.
     */
    @JsonProperty(value = "is_transcripted")
    @Override
    public Boolean isTranscripted() {
        return isTranscripted;
    }

    @JsonProperty(value = "dialog")
    @Override
    public DialogActivityModel dialog() {
        return dialog;
    }

    /**
     * Prints every field as name=value in declaration order, showing null as "null". The prefix is
     * ActivityTip rather than this class's own name, and nested objects print through their own
     * toString.
     */
    @Override
    public String toString() {
        return "ActivityTip{"
            + "id=" + id + ", "
            + "audio=" + audio + ", "
            + "video=" + video + ", "
            + "duration=" + duration + ", "
            + "categories=" + categories + ", "
            + "creatorDescription=" + creatorDescription + ", "
            + "description=" + description + ", "
            + "htmlDescription=" + htmlDescription + ", "
            + "htmlHowItWorks=" + htmlHowItWorks + ", "
            + "imageUrl=" + imageUrl + ", "
            + "mediumImageUrl=" + mediumImageUrl + ", "
            + "instructions=" + instructions + ", "
            + "benefit1=" + benefit1 + ", "
            + "benefit2=" + benefit2 + ", "
            + "benefit3=" + benefit3 + ", "
            + "number=" + number + ", "
            + "shortDescription=" + shortDescription + ", "
            + "gameType=" + gameType + ", "
            + "instructionTemplateId=" + instructionTemplateId + ", "
            + "reporterTemplateId=" + reporterTemplateId + ", "
            + "longText=" + longText + ", "
            + "shortText1=" + shortText1 + ", "
            + "shortText2=" + shortText2 + ", "
            + "shortText3=" + shortText3 + ", "
            + "personPicker=" + personPicker + ", "
            + "isTranscripted=" + isTranscripted + ", "
            + "dialog=" + dialog
            + "}";
    }

    /**
     * Equal when the other object is any ActivityTip whose values match field by field. Reading
     * the other side through its accessors rather than its fields is what lets this compare
     * against any ActivityTip, not only instances of this class.
     */
    @Override
    public boolean equals(Object o) {
        // The identity shortcut skips all 27 comparisons when both references point to the same
        // object.
        if (o == this) {
            return true;
        }
        if (o instanceof ActivityTip) {
            ActivityTip that = (ActivityTip) o;
            // id is compared directly because it is never null here. Every other field uses the
            // null-aware pattern, so two nulls count as equal and null never equals a present
            // value. The && chain stops at the first mismatch.
            return (this.id.equals(that.id()))
                && ((this.audio == null) ? (that.audio() == null) : this.audio.equals(that.audio()))
                && ((this.video == null) ? (that.video() == null) : this.video.equals(that.video()))
                && ((this.duration == null) ? (that.duration() == null) : this.duration.equals(that.duration()))
                && ((this.categories == null) ? (that.categories() == null) : this.categories.equals(that.categories()))
                && ((this.creatorDescription == null) ? (that.creatorDescription() == null) : this.creatorDescription.equals(that.creatorDescription()))
                && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
                && ((this.htmlDescription == null) ? (that.htmlDescription() == null) : this.htmlDescription.equals(that.htmlDescription()))
                && ((this.htmlHowItWorks == null) ? (that.htmlHowItWorks() == null) : this.htmlHowItWorks.equals(that.htmlHowItWorks()))
                && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
                && ((this.mediumImageUrl == null) ? (that.mediumImageUrl() == null) : this.mediumImageUrl.equals(that.mediumImageUrl()))
                && ((this.instructions == null) ? (that.instructions() == null) : this.instructions.equals(that.instructions()))
                && ((this.benefit1 == null) ? (that.benefit1() == null) : this.benefit1.equals(that.benefit1()))
                && ((this.benefit2 == null) ? (that.benefit2() == null) : this.benefit2.equals(that.benefit2()))
                && ((this.benefit3 == null) ? (that.benefit3() == null) : this.benefit3.equals(that.benefit3()))
                && ((this.number == null) ? (that.number() == null) : this.number.equals(that.number()))
                && ((this.shortDescription == null) ? (that.shortDescription() == null) : this.shortDescription.equals(that.shortDescription()))
                && ((this.gameType == null) ? (that.gameType() == null) : this.gameType.equals(that.gameType()))
                && ((this.instructionTemplateId == null) ? (that.instructionTemplateId() == null) : this.instructionTemplateId.equals(that.instructionTemplateId()))
                && ((this.reporterTemplateId == null) ? (that.reporterTemplateId() == null) : this.reporterTemplateId.equals(that.reporterTemplateId()))
                && ((this.longText == null) ? (that.longText() == null) : this.longText.equals(that.longText()))
                && ((this.shortText1 == null) ? (that.shortText1() == null) : this.shortText1.equals(that.shortText1()))
                && ((this.shortText2 == null) ? (that.shortText2() == null) : this.shortText2.equals(that.shortText2()))
                && ((this.shortText3 == null) ? (that.shortText3() == null) : this.shortText3.equals(that.shortText3()))
                && ((this.personPicker == null) ? (that.personPicker() == null) : this.personPicker.equals(that.personPicker()))
                && ((this.isTranscripted == null) ? (that.isTranscripted() == null) : this.isTranscripted.equals(that.isTranscripted()))
                && ((this.dialog == null) ? (that.dialog() == null) : this.dialog.equals(that.dialog()));
        }
        // Reached for null and for any object that is not an ActivityTip, since instanceof is
        // false for null.
        return false;
    }

    /**
     * Consistent with equals: it folds the same fields that equals compares, so equal tips produce
     * equal hashes.
     */
    @Override
    public int hashCode() {
        // Starting at 1 and multiplying by 1000003 before each XOR makes the result depend on
        // field order. For id "a" (hash 97), the first step gives 1 * 1000003 = 1000003, then
        // 1000003 ^ 97 = 999970. Later multiplications overflow and wrap silently in int
        // arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // A null field contributes 0, matching equals treating two nulls as equal.
        h ^= (audio == null) ? 0 : this.audio.hashCode();
        h *= 1000003;
        h ^= (video == null) ? 0 : this.video.hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : this.duration.hashCode();
        h *= 1000003;
        h ^= (categories == null) ? 0 : this.categories.hashCode();
        h *= 1000003;
        h ^= (creatorDescription == null) ? 0 : this.creatorDescription.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= (htmlDescription == null) ? 0 : this.htmlDescription.hashCode();
        h *= 1000003;
        h ^= (htmlHowItWorks == null) ? 0 : this.htmlHowItWorks.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
        h *= 1000003;
        h ^= (mediumImageUrl == null) ? 0 : this.mediumImageUrl.hashCode();
        h *= 1000003;
        h ^= (instructions == null) ? 0 : this.instructions.hashCode();
        h *= 1000003;
        h ^= (benefit1 == null) ? 0 : this.benefit1.hashCode();
        h *= 1000003;
        h ^= (benefit2 == null) ? 0 : this.benefit2.hashCode();
        h *= 1000003;
        h ^= (benefit3 == null) ? 0 : this.benefit3.hashCode();
        h *= 1000003;
        h ^= (number == null) ? 0 : this.number.hashCode();
        h *= 1000003;
        h ^= (shortDescription == null) ? 0 : this.shortDescription.hashCode();
        h *= 1000003;
        h ^= (gameType == null) ? 0 : this.gameType.hashCode();
        h *= 1000003;
        h ^= (instructionTemplateId == null) ? 0 : this.instructionTemplateId.hashCode();
        h *= 1000003;
        h ^= (reporterTemplateId == null) ? 0 : this.reporterTemplateId.hashCode();
        h *= 1000003;
        h ^= (longText == null) ? 0 : this.longText.hashCode();
        h *= 1000003;
        h ^= (shortText1 == null) ? 0 : this.shortText1.hashCode();
        h *= 1000003;
        h ^= (shortText2 == null) ? 0 : this.shortText2.hashCode();
        h *= 1000003;
        h ^= (shortText3 == null) ? 0 : this.shortText3.hashCode();
        h *= 1000003;
        h ^= (personPicker == null) ? 0 : this.personPicker.hashCode();
        h *= 1000003;
        h ^= (isTranscripted == null) ? 0 : this.isTranscripted.hashCode();
        h *= 1000003;
        h ^= (dialog == null) ? 0 : this.dialog.hashCode();
        return h;
    }

    /**
     * Mutable accumulator whose setters may be called in any order and any number of times; the
     * last value set wins. build may be called repeatedly, and each call makes a new tip from the
     * current values, so those tips share the same referenced objects.
     */
    static final class Builder extends ActivityTip.Builder {
        private String id;
        private ActivityTipAudio audio;
        private ActivityTipVideo video;
        private String duration;
        private List<String> categories;
        private String creatorDescription;
        private String description;
        private String htmlDescription;
        private String htmlHowItWorks;
        private String imageUrl;
        private String mediumImageUrl;
        private String instructions;
        private String benefit1;
        private String benefit2;
        private String benefit3;
        private Integer number;
        private String shortDescription;
        private String gameType;
        private Integer instructionTemplateId;
        private Integer reporterTemplateId;
        private String longText;
        private String shortText1;
        private String shortText2;
        private String shortText3;
        private String personPicker;
        private Boolean isTranscripted;
        private DialogActivityModel dialog;

        /**
         * Package-private, so builders are created only inside com.zenvilor.common.entities; every
         * field starts as null.
         */
        Builder() {
        }

        /**
         * The only setter that validates: a null id fails here at once with
         * NullPointerException("Null id"), instead of later in build.
         */
        @Override
        public ActivityTip.Builder id(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        /**
         * This setter and every one after it accept null, store it as given and return this for
         * chaining.
         */
        @Override
        public ActivityTip.Builder audio(ActivityTipAudio audio) {
            this.audio = audio;
            return this;
        }

        @Override
        public ActivityTip.Builder video(ActivityTipVideo video) {
            this.video = video;
            return this;
        }

        @Override
        public ActivityTip.Builder duration(String duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so the built tip and the caller
         * share it.
         */
        @Override
        public ActivityTip.Builder categories(List<String> categories) {
            this.categories = categories;
            return this;
        }

        @Override
        public ActivityTip.Builder creatorDescription(String creatorDescription) {
            this.creatorDescription = creatorDescription;
            return this;
        }

        @Override
        public ActivityTip.Builder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        public ActivityTip.Builder htmlDescription(String htmlDescription) {
            this.htmlDescription = htmlDescription;
            return this;
        }

        @Override
        public ActivityTip.Builder htmlHowItWorks(String htmlHowItWorks) {
            this.htmlHowItWorks = htmlHowItWorks;
            return this;
        }

        @Override
        public ActivityTip.Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        public ActivityTip.Builder mediumImageUrl(String mediumImageUrl) {
            this.mediumImageUrl = mediumImageUrl;
            return this;
        }

        @Override
        public ActivityTip.Builder instructions(String instructions) {
            this.instructions = instructions;
            return this;
        }

        @Override
        public ActivityTip.Builder benefit1(String benefit1) {
            this.benefit1 = benefit1;
            return this;
        }

        @Override
        public ActivityTip.Builder benefit2(String benefit2) {
            this.benefit2 = benefit2;
            return this;
        }

        @Override
        public ActivityTip.Builder benefit3(String benefit3) {
            this.benefit3 = benefit3;
            return this;
        }

        @Override
        public ActivityTip.Builder number(Integer number) {
            this.number = number;
            return this;
        }

        @Override
        public ActivityTip.Builder shortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
            return this;
        }

        @Override
        public ActivityTip.Builder gameType(String gameType) {
            this.gameType = gameType;
            return this;
        }

        @Override
        public ActivityTip.Builder instructionTemplateId(Integer instructionTemplateId) {
            this.instructionTemplateId = instructionTemplateId;
            return this;
        }

        @Override
        public ActivityTip.Builder reporterTemplateId(Integer reporterTemplateId) {
            this.reporterTemplateId = reporterTemplateId;
            return this;
        }

        @Override
        public ActivityTip.Builder longText(String longText) {
            this.longText = longText;
            return this;
        }

        @Override
        public ActivityTip.Builder shortText1(String shortText1) {
            this.shortText1 = shortText1;
            return this;
        }

        @Override
        public ActivityTip.Builder shortText2(String shortText2) {
            this.shortText2 = shortText2;
            return this;
        }

        @Override
        public ActivityTip.Builder shortText3(String shortText3) {
            this.shortText3 = shortText3;
            return this;
        }

        @Override
        public ActivityTip.Builder personPicker(String personPicker) {
            this.personPicker = personPicker;
            return this;
        }

        @Override
        public ActivityTip.Builder isTranscripted(Boolean isTranscripted) {
            this.isTranscripted = isTranscripted;
            return this;
        }

        @Override
        public ActivityTip.Builder dialog(DialogActivityModel dialog) {
            this.dialog = dialog;
            return this;
        }

        /**
         * Checks the required property and then constructs the tip. If id was never set, it throws
         * IllegalStateException and no tip is made.
         */
        @Override
        public ActivityTip build() {
            // Collects the names of missing required properties, each preceded by a space, so the
            // message reads "Missing required properties: id"; id is the only property checked.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            // Throwing only after all checks lets the message list every missing property at once.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments must follow the constructor's parameter order exactly. Because many
            // neighbouring parameters share the type String, a swap would still compile and would
            // silently move values between fields.
            return new AutoValue_ActivityTip(
                this.id,
                this.audio,
                this.video,
                this.duration,
                this.categories,
                this.creatorDescription,
                this.description,
                this.htmlDescription,
                this.htmlHowItWorks,
                this.imageUrl,
                this.mediumImageUrl,
                this.instructions,
                this.benefit1,
                this.benefit2,
                this.benefit3,
                this.number,
                this.shortDescription,
                this.gameType,
                this.instructionTemplateId,
                this.reporterTemplateId,
                this.longText,
                this.shortText1,
                this.shortText2,
                this.shortText3,
                this.personPicker,
                this.isTranscripted,
                this.dialog);
        }
    }

}
