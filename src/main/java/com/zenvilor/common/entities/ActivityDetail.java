/*
 * Immutable description of an activity, read from JSON by Jackson through the AutoValue-generated
 * builder named in @JsonDeserialize. Each abstract accessor and its builder setter carry the same
 * JSON key, so a key that is added or renamed must change in both places. Properties without
 * @Nullable are required, so build() fails when the JSON omits them. isHideBenefits and
 * isUsesCharacterStrengths turn missing Boolean flags into false. toBuilder copies an instance so
 * it can be modified.
 */
package com.zenvilor.common.entities;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.zenvilor.labs.model.ActivityAssessment;
import com.zenvilor.posts.activities.reporter.model.TemplateId;

import java.io.Serializable;

@AutoValue
@JsonDeserialize(builder = AutoValue_ActivityDetail.Builder.class)
public abstract class ActivityDetail implements Serializable{
    /**
     * This property is required: build() rejects it when absent, and the generated setter rejects
     * an explicit null. The same holds for skill_id, name, game_type and both template ids.
     */
    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("skill_id")
    public abstract SkillId skillId();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("game_type")
    public abstract GameType gameType();

    @JsonProperty("template_id")
    public abstract TemplateId templateId();

    @JsonProperty("instruction_template_id")
    public abstract TemplateId instructionTemplateId();

    @Nullable
    @JsonProperty("display_name")
    public abstract String displayName();

    @Nullable
    @JsonProperty("instruction_text")
    public abstract String instruction();  

    @Nullable
    @JsonProperty("display_description")
    public abstract String displayDescription();    
    
    @Nullable
    @JsonProperty("short_text_1_label")
    public abstract String shortText1();

    @Nullable
    @JsonProperty("short_text_2_label")
    public abstract String shortText2();

    @Nullable
    @JsonProperty("short_text_3_label")
    public abstract String shortText3();

    @Nullable
    @JsonProperty("long_text_label")
    public abstract String longText();    

    @Nullable
    @JsonProperty("image_url_large")
    public abstract String imageUrl();

    /**
     * This is a nullable Boolean, so a missing key leaves it null rather than false, and callers
     * must check for null before unboxing.
     */
    @Nullable
    @JsonProperty("web_only_for_android")
    public abstract Boolean webOnly();

    @Nullable
    @JsonProperty("pre_activity_assessment")
    public abstract ActivityAssessment preActivityAssessment();

    @Nullable
    @JsonProperty("post_activity_assessment")
    public abstract ActivityAssessment postActivityAssessment();

    @JsonProperty("hide_benefit_bullets")
    public abstract  @Nullable Boolean hideBenefits();

    /**
     * This is a primitive int with no null state, so it counts as required and build() fails when
     * the key is absent.
     */
    @JsonProperty("experience_points")
    public abstract  int points();

    @JsonProperty("has_lgf")
    public abstract @Nullable Boolean hasLgf();

    /**
     * Promo items are the fallback for a tip's missing benefits in ActivityStatus.benefits, so
     * each one may be null.
     */
    @JsonProperty("promo_item_1")
    public abstract @Nullable String promoItem1();

    @JsonProperty("promo_item_2")
    public abstract @Nullable String promoItem2();

    @JsonProperty("promo_item_3")
    public abstract @Nullable String promoItem3();

    @JsonProperty("how_it_works_html")
    public abstract @Nullable String htmlHowItWorks();

    @JsonProperty("uses_character_strengths")
    public abstract @Nullable Boolean usesCharacterStrengths();

    /**
     * Returns a boxed Boolean that is never null: null gives false, and TRUE or FALSE is returned
     * unchanged.
     */
    public Boolean isHideBenefits() {
        return hideBenefits() != null ? hideBenefits() : false;
    }

    /**
     * Applies the same defaulting as isHideBenefits but returns an unboxed result, so a missing
     * flag reads as false.
     */
    public boolean isUsesCharacterStrengths() {
        return usesCharacterStrengths() == null ? false : usesCharacterStrengths();
    }

    /**
     * Starts an empty builder; every required property must be set before build().
     */
    public static Builder builder() {
        return new AutoValue_ActivityDetail.Builder();
    }

    /**
     * Copies all current values into a new builder, so one property can change without touching
     * this instance.
     */
    public abstract Builder toBuilder();

    /**
     * Jackson calls these setters by JSON key and then build(). The annotations here must match
     * those on the accessors, or the key will not be filled.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(String value);

        @JsonProperty("skill_id")
        public abstract Builder skillId(SkillId value);

        @JsonProperty("name")
        public abstract Builder name(String value);

        @JsonProperty("game_type")
        public abstract Builder gameType(GameType value);

        @JsonProperty("template_id")
        public abstract Builder templateId(TemplateId value);

        @JsonProperty("instruction_template_id")
        public abstract Builder instructionTemplateId(TemplateId value);

        @JsonProperty("display_name")
        public abstract Builder displayName(String value);

        @JsonProperty("instruction_text")
        public abstract Builder instruction(String value);        

        @JsonProperty("display_description")
        public abstract Builder displayDescription(String value);
        
        @JsonProperty("short_text_1_label")
        public abstract Builder shortText1(String value);

        @JsonProperty("short_text_2_label")
        public abstract Builder shortText2(String value);

        @JsonProperty("short_text_3_label")
        public abstract Builder shortText3(String value);

        @JsonProperty("long_text_label")
        public abstract Builder longText(String value);        

        @JsonProperty("image_url_large")
        public abstract Builder imageUrl(String value);

        @JsonProperty("web_only_for_android")
        public abstract Builder webOnly(Boolean value);

        @JsonProperty("pre_activity_assessment")
        public abstract Builder preActivityAssessment(ActivityAssessment assessment);

        @JsonProperty("post_activity_assessment")
        public abstract Builder postActivityAssessment(ActivityAssessment assessment);

        @JsonProperty("hide_benefit_bullets")
        public abstract Builder hideBenefits(Boolean value);

        /**
         * This setter must be called, even with 0, or build() reports a missing property.
         */
        @JsonProperty("experience_points")
        public abstract Builder points(int value);

        @JsonProperty("has_lgf")
        public abstract Builder hasLgf(Boolean value);

        @JsonProperty("promo_item_1")
        public abstract Builder promoItem1(String value);

        @JsonProperty("promo_item_2")
        public abstract Builder promoItem2(String value);

        @JsonProperty("promo_item_3")
        public abstract Builder promoItem3(String value);

        @JsonProperty("how_it_works_html")
        public abstract Builder htmlHowItWorks(String value);

        @JsonProperty("uses_character_strengths")
        public abstract Builder usesCharacterStrengths(Boolean value);

        /**
         * Throws when any non-nullable property was never set.
         */
        public abstract ActivityDetail build();
    }
}
