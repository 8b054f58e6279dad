/*
 * An activity's details held as an immutable value, with a Jackson property name on each accessor
 * that maps it to a snake_case JSON key. Values are made through the nested Builder. Its build()
 * checks that id, points, name and skillId were set, then passes all twenty-five values to the
 * private constructor. toBuilder() copies an existing value back into a Builder, so a caller can
 * change a few fields and build a new instance. equals and hashCode cover every field in the same
 * order, using null-safe comparison for the optional ones, so equal values hash alike.
 */
package com.zenvilor.common.entities;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenvilor.labs.model.ActivityAssessment;
import com.zenvilor.posts.activities.reporter.model.TemplateId;

/**
 * Every field is final and there are no setters, so the field references of an instance stay fixed
 * after build(). Objects those fields point to are not copied here.
 */
final class AutoValue_ActivityDetail extends ActivityDetail {

  /**
   * Never null in a built instance: Builder.id rejects null, and build() fails if id was never
   * set. equals and hashCode rely on this when they call id methods without a null check.
   */
  private final String id;
  /**
   * Held as a primitive int here, while the Builder keeps an Integer so that it can tell "never
   * set" apart from a real value of zero.
   */
  private final int points;
  private final GameType gameType;
  private final String htmlHowItWorks;
  private final String imageUrl;
  private final String instruction;
  private final String name;
  /**
   * Like id and name, this is required and non-null once built, so equals and hashCode dereference
   * it directly.
   */
  private final SkillId skillId;
  private final String shortText1;
  private final String shortText2;
  private final String shortText3;
  private final String longText;
  /**
   * These Boolean wrappers have three states: true, false or null. equals and hashCode treat null
   * as different from false, so an unset flag and an explicit false do not match.
   */
  private final Boolean usesCharacterStrengths;
  private final Boolean hideBenefits;
  private final Boolean webOnly;
  private final Boolean hasLgf;
  private final String promoItem1;
  private final String promoItem2;
  private final String promoItem3;
  private final TemplateId instructionTemplateId;
  private final TemplateId templateId;
  private final ActivityAssessment preActivityAssessment;
  private final ActivityAssessment postActivityAssessment;
  private final String displayName;
  private final String displayDescription;

  /**
   * Stores each argument as given and checks nothing. Required-field and null rules are enforced
   * only in Builder, which is the only caller shown.
   */
  private AutoValue_ActivityDetail(
      final String id,
      final int points,
      final GameType gameType,
      final String htmlHowItWorks,
      final String imageUrl,
      final String instruction,
      final String name,
      final SkillId skillId,
      final String shortText1,
      final String shortText2,
      final String shortText3,
      final String longText,
      final Boolean usesCharacterStrengths,
      final Boolean hideBenefits,
      final Boolean webOnly,
      final Boolean hasLgf,
      final String promoItem1,
      final String promoItem2,
      final String promoItem3,
      final TemplateId instructionTemplateId,
      final TemplateId templateId,
      final ActivityAssessment preActivityAssessment,
      final ActivityAssessment postActivityAssessment,
      final String displayName,
      final String displayDescription) {
    this.id = id;
    this.points = points;
    this.gameType = gameType;
    this.htmlHowItWorks = htmlHowItWorks;
    this.imageUrl = imageUrl;
    this.instruction = instruction;
    this.name = name;
    this.skillId = skillId;
    this.shortText1 = shortText1;
    this.shortText2 = shortText2;
    this.shortText3 = shortText3;
    this.longText = longText;
    this.usesCharacterStrengths = usesCharacterStrengths;
    this.hideBenefits = hideBenefits;
    this.webOnly = webOnly;
    this.hasLgf = hasLgf;
    this.promoItem1 = promoItem1;
    this.promoItem2 = promoItem2;
    this.promoItem3 = promoItem3;
    this.instructionTemplateId = instructionTemplateId;
    this.templateId = templateId;
    this.preActivityAssessment = preActivityAssessment;
    this.postActivityAssessment = postActivityAssessment;
    this.displayName = displayName;
    this.displayDescription = displayDescription;
  }

  /**
   * Each accessor only returns its field. The JsonProperty value is the key Jackson uses for it,
   * which can differ from the method name.
   */
  @JsonProperty(value = "id")
  @Override
  public String id() {
    return id;
  }

  /**
   * Serialized under "experience_points", not "points", so JSON consumers must use that key.
   */
  @JsonProperty(value = "experience_points")
  @Override
  public int points() {
    return points;
  }

  @JsonProperty(value = "game_type")
  @Override
  public GameType gameType() {
    return gameType;
  }

  @JsonProperty(value = "how_it_works_html")
  @Override
  public String htmlHowItWorks() {
    return htmlHowItWorks;
  }

  @JsonProperty(value = "image_url_large")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @JsonProperty(value = "instruction_text")
  @Override
  public String instruction() {
    return instruction;
  }

  @JsonProperty(value = "name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty(value = "skill_id")
  @Override
  public SkillId skillId() {
    return skillId;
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

  @JsonProperty(value = "long_text_label")
  @Override
  public String longText() {
    return longText;
  }

  @JsonProperty(value = "uses_character_strengths")
  @Override
  public Boolean usesCharacterStrengths() {
    return usesCharacterStrengths;
  }

  @JsonProperty(value = "hide_benefit_bullets")
  @Override
  public Boolean hideBenefits() {
    return hideBenefits;
  }

  /**
   * The JSON key "web_only_for_android" differs from the accessor name webOnly.
   */
  @JsonProperty(value = "web_only_for_android")
  @Override
  public Boolean webOnly() {
    return webOnly;
  }

  @JsonProperty(value = "has_lgf")
  @Override
  public Boolean hasLgf() {
    return hasLgf;
  }

  @JsonProperty(value = "promo_item_1")
  @Override
  public String promoItem1() {
    return promoItem1;
  }

  @JsonProperty(value = "promo_item_2")
  @Override
  public String promoItem2() {
    return promoItem2;
  }

  @JsonProperty(value = "promo_item_3")
  @Override
  public String promoItem3() {
    return promoItem3;
  }

  @JsonProperty(value = "instruction_template_id")
  @Override
  public TemplateId instructionTemplateId() {
    return instructionTemplateId;
  }

  @JsonProperty(value = "template_id")
  @Override
  public TemplateId templateId() {
    return templateId;
  }

  @JsonProperty(value = "pre_activity_assessment")
  @Override
  public ActivityAssessment preActivityAssessment() {
    return preActivityAssessment;
  }

  @JsonProperty(value = "post_activity_assessment")
  @Override
  public ActivityAssessment postActivityAssessment() {
    return postActivityAssessment;
  }

  @JsonProperty(value = "display_name")
  @Override
  public String displayName() {
    return displayName;
  }

  @JsonProperty(value = "display_description")
  @Override
  public String displayDescription() {
    return displayDescription;
  }

  /**
   * Lists every field in declaration order under the label "ActivityDetail". Null fields print as
   * the text "null" through string concatenation.
   */
  @Override
  public String toString() {
    return "ActivityDetail{"
        + "id=" + id + ", "
        + "points=" + points + ", "
        + "gameType=" + gameType + ", "
        + "htmlHowItWorks=" + htmlHowItWorks + ", "
        + "imageUrl=" + imageUrl + ", "
        + "instruction=" + instruction + ", "
        + "name=" + name + ", "
        + "skillId=" + skillId + ", "
        + "shortText1=" + shortText1 + ", "
        + "shortText2=" + shortText2 + ", "
        + "shortText3=" + shortText3 + ", "
        + "longText=" + longText + ", "
        + "usesCharacterStrengths=" + usesCharacterStrengths + ", "
        + "hideBenefits=" + hideBenefits + ", "
        + "webOnly=" + webOnly + ", "
        + "hasLgf=" + hasLgf + ", "
        + "promoItem1=" + promoItem1 + ", "
        + "promoItem2=" + promoItem2 + ", "
        + "promoItem3=" + promoItem3 + ", "
        + "instructionTemplateId=" + instructionTemplateId + ", "
        + "templateId=" + templateId + ", "
        + "preActivityAssessment=" + preActivityAssessment + ", "
        + "postActivityAssessment=" + postActivityAssessment + ", "
        + "displayName=" + displayName + ", "
        + "displayDescription=" + displayDescription
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against ActivityDetail, not this class, so any ActivityDetail can be equal to
    // this one. The other side's values are read through its accessor methods, not its fields.
    if (o instanceof ActivityDetail) {
      ActivityDetail that = (ActivityDetail) o;
      // id, name and skillId call equals directly because they are non-null in this class. Every
      // other reference field uses the ternary pattern: two nulls are equal, and a null against a
      // non-null is not. points is a primitive compared with ==.
      return (this.id.equals(that.id()))
           && (this.points == that.points())
           && ((this.gameType == null) ? (that.gameType() == null) : this.gameType.equals(that.gameType()))
           && ((this.htmlHowItWorks == null) ? (that.htmlHowItWorks() == null) : this.htmlHowItWorks.equals(that.htmlHowItWorks()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.instruction == null) ? (that.instruction() == null) : this.instruction.equals(that.instruction()))
           && (this.name.equals(that.name()))
           && (this.skillId.equals(that.skillId()))
           && ((this.shortText1 == null) ? (that.shortText1() == null) : this.shortText1.equals(that.shortText1()))
           && ((this.shortText2 == null) ? (that.shortText2() == null) : this.shortText2.equals(that.shortText2()))
           && ((this.shortText3 == null) ? (that.shortText3() == null) : this.shortText3.equals(that.shortText3()))
           && ((this.longText == null) ? (that.longText() == null) : this.longText.equals(that.longText()))
           && ((this.usesCharacterStrengths == null) ? (that.usesCharacterStrengths() == null) : this.usesCharacterStrengths.equals(that.usesCharacterStrengths()))
           && ((this.hideBenefits == null) ? (that.hideBenefits() == null) : this.hideBenefits.equals(that.hideBenefits()))
           && ((this.webOnly == null) ? (that.webOnly() == null) : this.webOnly.equals(that.webOnly()))
           && ((this.hasLgf == null) ? (that.hasLgf() == null) : this.hasLgf.equals(that.hasLgf()))
           && ((this.promoItem1 == null) ? (that.promoItem1() == null) : this.promoItem1.equals(that.promoItem1()))
           && ((this.promoItem2 == null) ? (that.promoItem2() == null) : this.promoItem2.equals(that.promoItem2()))
           && ((this.promoItem3 == null) ? (that.promoItem3() == null) : this.promoItem3.equals(that.promoItem3()))
           && ((this.instructionTemplateId == null) ? (that.instructionTemplateId() == null) : this.instructionTemplateId.equals(that.instructionTemplateId()))
           && ((this.templateId == null) ? (that.templateId() == null) : this.templateId.equals(that.templateId()))
           && ((this.preActivityAssessment == null) ? (that.preActivityAssessment() == null) : this.preActivityAssessment.equals(that.preActivityAssessment()))
           && ((this.postActivityAssessment == null) ? (that.postActivityAssessment() == null) : this.postActivityAssessment.equals(that.postActivityAssessment()))
           && ((this.displayName == null) ? (that.displayName() == null) : this.displayName.equals(that.displayName()))
           && ((this.displayDescription == null) ? (that.displayDescription() == null) : this.displayDescription.equals(that.displayDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and then XORs in the field's hash,
    // using 0 for null. Overflow simply wraps. For example, the first step gives 1000003, and an
    // id hash of 3 then makes 1000003 ^ 3 = 1000000. Field order matters, and it matches equals,
    // so equal values produce equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    // A primitive int is XORed in as its own value. Points of 0 and an unchanged step look the
    // same at this position.
    h ^= this.points;
    h *= 1000003;
    // A null optional field contributes 0. A non-null field whose hash is 0 therefore mixes in
    // identically here, but equals still tells the two apart.
    h ^= (gameType == null) ? 0 : this.gameType.hashCode();
    h *= 1000003;
    h ^= (htmlHowItWorks == null) ? 0 : this.htmlHowItWorks.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (instruction == null) ? 0 : this.instruction.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.skillId.hashCode();
    h *= 1000003;
    h ^= (shortText1 == null) ? 0 : this.shortText1.hashCode();
    h *= 1000003;
    h ^= (shortText2 == null) ? 0 : this.shortText2.hashCode();
    h *= 1000003;
    h ^= (shortText3 == null) ? 0 : this.shortText3.hashCode();
    h *= 1000003;
    h ^= (longText == null) ? 0 : this.longText.hashCode();
    h *= 1000003;
    h ^= (usesCharacterStrengths == null) ? 0 : this.usesCharacterStrengths.hashCode();
    h *= 1000003;
    h ^= (hideBenefits == null) ? 0 : this.hideBenefits.hashCode();
    h *= 1000003;
    h ^= (webOnly == null) ? 0 : this.webOnly.hashCode();
    h *= 1000003;
    h ^= (hasLgf == null) ? 0 : this.hasLgf.hashCode();
    h *= 1000003;
    h ^= (promoItem1 == null) ? 0 : this.promoItem1.hashCode();
    h *= 1000003;
    h ^= (promoItem2 == null) ? 0 : this.promoItem2.hashCode();
    h *= 1000003;
    h ^= (promoItem3 == null) ? 0 : this.promoItem3.hashCode();
    h *= 1000003;
    h ^= (instructionTemplateId == null) ? 0 : this.instructionTemplateId.hashCode();
    h *= 1000003;
    h ^= (templateId == null) ? 0 : this.templateId.hashCode();
    h *= 1000003;
    h ^= (preActivityAssessment == null) ? 0 : this.preActivityAssessment.hashCode();
    h *= 1000003;
    h ^= (postActivityAssessment == null) ? 0 : this.postActivityAssessment.hashCode();
    h *= 1000003;
    h ^= (displayName == null) ? 0 : this.displayName.hashCode();
    h *= 1000003;
    h ^= (displayDescription == null) ? 0 : this.displayDescription.hashCode();
    return h;
  }

  /**
   * Returns a new Builder filled from this instance. Later setter calls change only the Builder,
   * and this value stays as it was.
   */
  @Override
  public ActivityDetail.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * A mutable holder that mirrors the value's fields. It can be reused: build() does not reset
   * anything, so calling it twice gives two equal but separate instances.
   */
  static final class Builder extends ActivityDetail.Builder {
    private String id;
    /**
     * Boxed so that null means "not set". Zero is a valid set value and passes build().
     */
    private Integer points;
    private GameType gameType;
    private String htmlHowItWorks;
    private String imageUrl;
    private String instruction;
    private String name;
    private SkillId skillId;
    private String shortText1;
    private String shortText2;
    private String shortText3;
    private String longText;
    private Boolean usesCharacterStrengths;
    private Boolean hideBenefits;
    private Boolean webOnly;
    private Boolean hasLgf;
    private String promoItem1;
    private String promoItem2;
    private String promoItem3;
    private TemplateId instructionTemplateId;
    private TemplateId templateId;
    private ActivityAssessment preActivityAssessment;
    private ActivityAssessment postActivityAssessment;
    private String displayName;
    private String displayDescription;
    /**
     * Starts with every field null, so all four required properties must be set before build().
     */
    Builder() {
    }
    /**
     * Copies through the source's accessors. points is autoboxed from an int, so it is never null
     * after this, and a copied Builder has all required fields set as long as the source did.
     */
    private Builder(ActivityDetail source) {
      this.id = source.id();
      this.points = source.points();
      this.gameType = source.gameType();
      this.htmlHowItWorks = source.htmlHowItWorks();
      this.imageUrl = source.imageUrl();
      this.instruction = source.instruction();
      this.name = source.name();
      this.skillId = source.skillId();
      this.shortText1 = source.shortText1();
      this.shortText2 = source.shortText2();
      this.shortText3 = source.shortText3();
      this.longText = source.longText();
      this.usesCharacterStrengths = source.usesCharacterStrengths();
      this.hideBenefits = source.hideBenefits();
      this.webOnly = source.webOnly();
      this.hasLgf = source.hasLgf();
      this.promoItem1 = source.promoItem1();
      this.promoItem2 = source.promoItem2();
      this.promoItem3 = source.promoItem3();
      this.instructionTemplateId = source.instructionTemplateId();
      this.templateId = source.templateId();
      this.preActivityAssessment = source.preActivityAssessment();
      this.postActivityAssessment = source.postActivityAssessment();
      this.displayName = source.displayName();
      this.displayDescription = source.displayDescription();
    }
    @Override
    public ActivityDetail.Builder id(final String id) {
      // Rejects null at once with a NullPointerException naming the property, instead of waiting
      // for build(). name and skillId follow the same rule.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ActivityDetail.Builder points(final int points) {
      this.points = points;
      return this;
    }
    @Override
    public ActivityDetail.Builder gameType(final GameType gameType) {
      // Optional setters accept null and overwrite any earlier value. This lets a caller clear a
      // field copied in by toBuilder().
      this.gameType = gameType;
      return this;
    }
    @Override
    public ActivityDetail.Builder htmlHowItWorks(final String htmlHowItWorks) {
      this.htmlHowItWorks = htmlHowItWorks;
      return this;
    }
    @Override
    public ActivityDetail.Builder imageUrl(final String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public ActivityDetail.Builder instruction(final String instruction) {
      this.instruction = instruction;
      return this;
    }
    @Override
    public ActivityDetail.Builder name(final String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ActivityDetail.Builder skillId(final SkillId skillId) {
      if (skillId == null) {
        throw new NullPointerException("Null skillId");
      }
      this.skillId = skillId;
      return this;
    }
    @Override
    public ActivityDetail.Builder shortText1(final String shortText1) {
      this.shortText1 = shortText1;
      return this;
    }
    @Override
    public ActivityDetail.Builder shortText2(final String shortText2) {
      this.shortText2 = shortText2;
      return this;
    }
    @Override
    public ActivityDetail.Builder shortText3(final String shortText3) {
      this.shortText3 = shortText3;
      return this;
    }
    @Override
    public ActivityDetail.Builder longText(final String longText) {
      this.longText = longText;
      return this;
    }
    @Override
    public ActivityDetail.Builder usesCharacterStrengths(final Boolean usesCharacterStrengths) {
      this.usesCharacterStrengths = usesCharacterStrengths;
      return this;
    }
    @Override
    public ActivityDetail.Builder hideBenefits(final Boolean hideBenefits) {
      this.hideBenefits = hideBenefits;
      return this;
    }
    @Override
    public ActivityDetail.Builder webOnly(final Boolean webOnly) {
      this.webOnly = webOnly;
      return this;
    }
    @Override
    public ActivityDetail.Builder hasLgf(final Boolean hasLgf) {
      this.hasLgf = hasLgf;
      return this;
    }
    @Override
    public ActivityDetail.Builder promoItem1(final String promoItem1) {
      this.promoItem1 = promoItem1;
      return this;
    }
    @Override
    public ActivityDetail.Builder promoItem2(final String promoItem2) {
      this.promoItem2 = promoItem2;
      return this;
    }
    @Override
    public ActivityDetail.Builder promoItem3(final String promoItem3) {
      this.promoItem3 = promoItem3;
      return this;
    }
    @Override
    public ActivityDetail.Builder instructionTemplateId(final TemplateId instructionTemplateId) {
      this.instructionTemplateId = instructionTemplateId;
      return this;
    }
    @Override
    public ActivityDetail.Builder templateId(final TemplateId templateId) {
      this.templateId = templateId;
      return this;
    }
    @Override
    public ActivityDetail.Builder preActivityAssessment(final ActivityAssessment preActivityAssessment) {
      this.preActivityAssessment = preActivityAssessment;
      return this;
    }
    @Override
    public ActivityDetail.Builder postActivityAssessment(final ActivityAssessment postActivityAssessment) {
      this.postActivityAssessment = postActivityAssessment;
      return this;
    }
    @Override
    public ActivityDetail.Builder displayName(final String displayName) {
      this.displayName = displayName;
      return this;
    }
    @Override
    public ActivityDetail.Builder displayDescription(final String displayDescription) {
      this.displayDescription = displayDescription;
      return this;
    }
    @Override
    public ActivityDetail build() {
      // Collects the names of all unset required properties before failing, each with a leading
      // space. If id and skillId were never set, the message reads "Missing required properties:
      // id skillId". Only these four properties are checked.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.points == null) {
        missing += " points";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.skillId == null) {
        missing += " skillId";
      }
      // Throws before any instance is made, so a partly filled value never escapes.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing points cannot meet null here because the check above already rejected it. The
      // argument order must match the constructor's parameter list exactly, since several
      // neighbouring parameters share a type and a swap would not fail to compile.
      return new AutoValue_ActivityDetail(
          this.id,
          this.points,
          this.gameType,
          this.htmlHowItWorks,
          this.imageUrl,
          this.instruction,
          this.name,
          this.skillId,
          this.shortText1,
          this.shortText2,
          this.shortText3,
          this.longText,
          this.usesCharacterStrengths,
          this.hideBenefits,
          this.webOnly,
          this.hasLgf,
          this.promoItem1,
          this.promoItem2,
          this.promoItem3,
          this.instructionTemplateId,
          this.templateId,
          this.preActivityAssessment,
          this.postActivityAssessment,
          this.displayName,
          this.displayDescription);
    }
  }

}
