/*
 * Holds one kindness-chain message as an immutable value and builds it through a nested Builder
 * that decides which properties must be present. Callers fill the Builder with chained setters.
 * build() then checks every required property and calls the private constructor, so each instance
 * of this class comes from build(). Jackson annotations on the accessors give the JSON key for
 * each property, for example sender as from_name and recipient as to_email. equals and hashCode
 * cover all sixteen properties, and toBuilder copies an instance back into a Builder so one
 * property can be changed without setting the rest again.
 */
package com.zenvilor.kindnesschain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * Silences a style warning about the extra parentheses wrapped around each clause in equals.
 */
@SuppressWarnings("UnnecessaryParentheses")
final class AutoValue_KindnessChainMessageEntity extends KindnessChainMessageEntity {


  /**
   * All fields are final and set once in the constructor. Every String and Map field except
   * freestyleMessage is non-null, because the Builder setters reject null for them and build()
   * refuses to run while any of them is unset.
   */
  private final String sender;

  private final String recipient;

  private final int activityStatusId;

  private final int designType;

  private final String complimentName;

  private final int complimentTemplateId;

  /**
   * The one reference property that may be null: its setter accepts null and build() does not
   * check it, which is why equals and hashCode guard it separately.
   */
  private final String freestyleMessage;

  private final String text;

  private final boolean showOnMap;

  private final boolean noMessage;

  private final boolean useTemplate;

  private final String coverImageUrl;

  private final String frontImageUrl;

  private final String messageBackgroundUrl;

  /**
   * Holds the same Map reference that was given to the Builder. Nothing here copies or wraps it,
   * so later changes made through that reference also change this entity's value, its equals
   * result and its hash code.
   */
  private final Map<String, String> templateFields;

  private final String version;

  /**
   * Private, so only Builder.build() can create instances, after its checks. Values are stored
   * exactly as passed, with no validation here.
   */
  private AutoValue_KindnessChainMessageEntity(
      String sender,
      String recipient,
      int activityStatusId,
      int designType,
      String complimentName,
      int complimentTemplateId,
      String freestyleMessage,
      String text,
      boolean showOnMap,
      boolean noMessage,
      boolean useTemplate,
      String coverImageUrl,
      String frontImageUrl,
      String messageBackgroundUrl,
      Map<String, String> templateFields,
      String version) {
    this.sender = sender;
    this.recipient = recipient;
    this.activityStatusId = activityStatusId;
    this.designType = designType;
    this.complimentName = complimentName;
    this.complimentTemplateId = complimentTemplateId;
    this.freestyleMessage = freestyleMessage;
    this.text = text;
    this.showOnMap = showOnMap;
    this.noMessage = noMessage;
    this.useTemplate = useTemplate;
    this.coverImageUrl = coverImageUrl;
    this.frontImageUrl = frontImageUrl;
    this.messageBackgroundUrl = messageBackgroundUrl;
    this.templateFields = templateFields;
    this.version = version;
  }

  /**
   * Serialized under the JSON key from_name rather than the method name. Renaming the method
   * leaves the JSON unchanged as long as the annotation stays.
   */
  @Override
  @JsonProperty("from_name")
  public String sender() {
    return sender;
  }

  /**
   * Serialized under the key to_email.
   */
  @Override
  @JsonProperty("to_email")
  public String recipient() {
    return recipient;
  }

  @Override
  @JsonProperty("activity_status_id")
  public int activityStatusId() {
    return activityStatusId;
  }

  /**
   * Serialized under the key design.
   */
  @Override
  @JsonProperty("design")
  public int designType() {
    return designType;
  }

  /**
   * Serialized under the key name.
   */
  @Override
  @JsonProperty("name")
  public String complimentName() {
    return complimentName;
  }

  @Override
  @JsonProperty("compliment_template_id")
  public int complimentTemplateId() {
    return complimentTemplateId;
  }

  /**
   * Serialized as freestyle_text, and the only accessor here that can return null.
   */
  @Override
  @JsonProperty("freestyle_text")
  public String freestyleMessage() {
    return freestyleMessage;
  }

  @Override
  @JsonProperty("text")
  public String text() {
    return text;
  }

  @Override
  @JsonProperty("show_on_map")
  public boolean showOnMap() {
    return showOnMap;
  }

  @Override
  @JsonProperty("no_message")
  public boolean noMessage() {
    return noMessage;
  }

  @Override
  @JsonProperty("use_template")
  public boolean useTemplate() {
    return useTemplate;
  }

  @Override
  @JsonProperty("cover_image_url")
  public String coverImageUrl() {
    return coverImageUrl;
  }

  @Override
  @JsonProperty("front_image_url")
  public String frontImageUrl() {
    return frontImageUrl;
  }

  @Override
  @JsonProperty("message_background_url")
  public String messageBackgroundUrl() {
    return messageBackgroundUrl;
  }

  @Override
  @JsonProperty("template_fields")
  public Map<String, String> templateFields() {
    return templateFields;
  }

  @Override
  @JsonProperty("version")
  public String version() {
    return version;
  }

  /**
   * Prints every property under its Java name, not its JSON key, so log output and serialized JSON
   * use different names for the same values.
   */
  @Override
  public String toString() {
    return "KindnessChainMessageEntity{"
        + "sender=" + sender + ", "
        + "recipient=" + recipient + ", "
        + "activityStatusId=" + activityStatusId + ", "
        + "designType=" + designType + ", "
        + "complimentName=" + complimentName + ", "
        + "complimentTemplateId=" + complimentTemplateId + ", "
        + "freestyleMessage=" + freestyleMessage + ", "
        + "text=" + text + ", "
        + "showOnMap=" + showOnMap + ", "
        + "noMessage=" + noMessage + ", "
        + "useTemplate=" + useTemplate + ", "
        + "coverImageUrl=" + coverImageUrl + ", "
        + "frontImageUrl=" + frontImageUrl + ", "
        + "messageBackgroundUrl=" + messageBackgroundUrl + ", "
        + "templateFields=" + templateFields + ", "
        + "version=" + version
        + "}";
  }

  /**
   * Accepts any KindnessChainMessageEntity, not only this class, and reads the other side through
   * its accessors. The plain equals calls depend on this side's non-null fields, and only
   * freestyleMessage is compared null-safely. templateFields follows Map.equals, so two maps with
   * the same entries compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KindnessChainMessageEntity) {
      KindnessChainMessageEntity that = (KindnessChainMessageEntity) o;
      return (this.sender.equals(that.sender()))
          && (this.recipient.equals(that.recipient()))
          && (this.activityStatusId == that.activityStatusId())
          && (this.designType == that.designType())
          && (this.complimentName.equals(that.complimentName()))
          && (this.complimentTemplateId == that.complimentTemplateId())
          && ((this.freestyleMessage == null) ? (that.freestyleMessage() == null) : this.freestyleMessage.equals(that.freestyleMessage()))
          && (this.text.equals(that.text()))
          && (this.showOnMap == that.showOnMap())
          && (this.noMessage == that.noMessage())
          && (this.useTemplate == that.useTemplate())
          && (this.coverImageUrl.equals(that.coverImageUrl()))
          && (this.frontImageUrl.equals(that.frontImageUrl()))
          && (this.messageBackgroundUrl.equals(that.messageBackgroundUrl()))
          && (this.templateFields.equals(that.templateFields()))
          && (this.version.equals(that.version()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each property in declaration order, multiplies by 1000003 and XORs in
   * that property's hash. Objects that are equal under equals therefore get the same value. int
   * fields are used directly and a null freestyleMessage counts as 0. Booleans use 1231 for true
   * and 1237 for false, the same values Boolean.hashCode returns. Overflow simply wraps, as int
   * arithmetic does in Java.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.sender.hashCode();
    h *= 1000003;
    h ^= this.recipient.hashCode();
    h *= 1000003;
    h ^= this.activityStatusId;
    h *= 1000003;
    h ^= this.designType;
    h *= 1000003;
    h ^= this.complimentName.hashCode();
    h *= 1000003;
    h ^= this.complimentTemplateId;
    h *= 1000003;
    h ^= (freestyleMessage == null) ? 0 : this.freestyleMessage.hashCode();
    h *= 1000003;
    h ^= this.text.hashCode();
    h *= 1000003;
    h ^= this.showOnMap ? 1231 : 1237;
    h *= 1000003;
    h ^= this.noMessage ? 1231 : 1237;
    h *= 1000003;
    h ^= this.useTemplate ? 1231 : 1237;
    h *= 1000003;
    h ^= this.coverImageUrl.hashCode();
    h *= 1000003;
    h ^= this.frontImageUrl.hashCode();
    h *= 1000003;
    h ^= this.messageBackgroundUrl.hashCode();
    h *= 1000003;
    h ^= this.templateFields.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    return h;
  }

  /**
   * Returns a new Builder preloaded with this entity's values and leaves the entity unchanged.
   * Calling one setter and then build() on it gives a new instance that differs only in that
   * property.
   */
  @Override
  public KindnessChainMessageEntity.Builder toBuilder() {
    return new AutoValue_KindnessChainMessageEntity.Builder(this);
  }

  /**
   * Keeps the int and boolean properties as Integer and Boolean so that null can mean "never set".
   * This lets build() tell an unset flag apart from one set to false or 0.
   */
  static final class Builder extends KindnessChainMessageEntity.Builder {
    private String sender;
    private String recipient;
    private Integer activityStatusId;
    private Integer designType;
    private String complimentName;
    private Integer complimentTemplateId;
    private String freestyleMessage;
    private String text;
    private Boolean showOnMap;
    private Boolean noMessage;
    private Boolean useTemplate;
    private String coverImageUrl;
    private String frontImageUrl;
    private String messageBackgroundUrl;
    private Map<String, String> templateFields;
    private String version;
    /**
     * Leaves every property null, so each required one must be set before build() succeeds.
     */
    Builder() {
    }
    /**
     * Copies each value from an existing entity without the setters' null checks and boxes the
     * primitives into the wrapper fields. The only caller passes an instance of this class, which
     * came through build(), so its required properties are already non-null.
     */
    private Builder(KindnessChainMessageEntity source) {
      this.sender = source.sender();
      this.recipient = source.recipient();
      this.activityStatusId = source.activityStatusId();
      this.designType = source.designType();
      this.complimentName = source.complimentName();
      this.complimentTemplateId = source.complimentTemplateId();
      this.freestyleMessage = source.freestyleMessage();
      this.text = source.text();
      this.showOnMap = source.showOnMap();
      this.noMessage = source.noMessage();
      this.useTemplate = source.useTemplate();
      this.coverImageUrl = source.coverImageUrl();
      this.frontImageUrl = source.frontImageUrl();
      this.messageBackgroundUrl = source.messageBackgroundUrl();
      this.templateFields = source.templateFields();
      this.version = source.version();
    }
    @Override
    public KindnessChainMessageEntity.Builder sender(String sender) {
      // Null is rejected right at the setter, with the property name in the message, so the
      // failure points at the calling line and does not surface later in build().
      if (sender == null) {
        throw new NullPointerException("Null sender");
      }
      this.sender = sender;
      return this;
    }
    @Override
    public KindnessChainMessageEntity.Builder recipient(String recipient) {
      if (recipient == null) {
        throw new NullPointerException("Null recipient");
      }
      this.recipient = recipient;
      return this;
    }
    @Override
    public KindnessChainMessageEntity.Builder activityStatusId(int activityStatusId) {
      this.activityStatusId = activityStatusId;
      return this;
    }
    @Override
    public KindnessChainMessageEntity.Builder designType(int designType) {
      this.designType = designType;
      return this;
    }
    @Override
    public KindnessChainMessageEntity.Builder complimentName(String complimentName) {
      if (complimentName == null) {
        throw new NullPointerException("Null complimentName");
      }
      this.complimentName = complimentName;
      return this;
    }
    @Override
    public KindnessChainMessageEntity.Builder complimentTemplateId(int complimentTemplateId) {
      this.complimentTemplateId = complimentTemplateId;
      return this;
    }
    /**
     * No null check here, which is what lets freestyleMessage stay optional.
     */
    @Override
    public KindnessChainMessageEntity.Builder freestyleMessage(String freestyleMessage) {
      this.freestyleMessage = freestyleMessage;
      return this;
    }
    @Override
    public KindnessChainMessageEntity.Builder text(String text) {
      if (text == null) {
        throw new NullPointerException("Null text");
      }
      this.text = text;
      return this;
    }
    @Override
    public KindnessChainMessageEntity.Builder showOnMap(boolean showOnMap) {
      this.showOnMap = showOnMap;
      return this;
    }
    @Override
    public KindnessChainMessageEntity.Builder noMessage(boolean noMessage) {
      this.noMessage = noMessage;
      return this;
    }
    @Override
    public KindnessChainMessageEntity.Builder useTemplate(boolean useTemplate) {
      this.useTemplate = useTemplate;
      return this;
    }
    @Override
    public KindnessChainMessageEntity.Builder coverImageUrl(String coverImageUrl) {
      if (coverImageUrl == null) {
        throw new NullPointerException("Null coverImageUrl");
      }
      this.coverImageUrl = coverImageUrl;
      return this;
    }
    @Override
    public KindnessChainMessageEntity.Builder frontImageUrl(String frontImageUrl) {
      if (frontImageUrl == null) {
        throw new NullPointerException("Null frontImageUrl");
      }
      this.frontImageUrl = frontImageUrl;
      return this;
    }
    @Override
    public KindnessChainMessageEntity.Builder messageBackgroundUrl(String messageBackgroundUrl) {
      if (messageBackgroundUrl == null) {
        throw new NullPointerException("Null messageBackgroundUrl");
      }
      this.messageBackgroundUrl = messageBackgroundUrl;
      return this;
    }
    @Override
    public KindnessChainMessageEntity.Builder templateFields(Map<String, String> templateFields) {
      if (templateFields == null) {
        throw new NullPointerException("Null templateFields");
      }
      this.templateFields = templateFields;
      return this;
    }
    @Override
    public KindnessChainMessageEntity.Builder version(String version) {
      if (version == null) {
        throw new NullPointerException("Null version");
      }
      this.version = version;
      return this;
    }
    /**
     * Collects the name of every unset required property before failing, rather than stopping at
     * the first one. For example, a Builder with only sender and recipient set throws
     * IllegalStateException with "Missing required properties: activityStatusId designType
     * complimentName complimentTemplateId text showOnMap noMessage useTemplate coverImageUrl
     * frontImageUrl messageBackgroundUrl templateFields version". freestyleMessage is never
     * listed.
     */
    @Override
    public KindnessChainMessageEntity build() {
      // Each missing name is appended with a leading space, which supplies the space after the
      // colon in the final message.
      String missing = "";
      if (this.sender == null) {
        missing += " sender";
      }
      if (this.recipient == null) {
        missing += " recipient";
      }
      if (this.activityStatusId == null) {
        missing += " activityStatusId";
      }
      if (this.designType == null) {
        missing += " designType";
      }
      if (this.complimentName == null) {
        missing += " complimentName";
      }
      if (this.complimentTemplateId == null) {
        missing += " complimentTemplateId";
      }
      if (this.text == null) {
        missing += " text";
      }
      if (this.showOnMap == null) {
        missing += " showOnMap";
      }
      if (this.noMessage == null) {
        missing += " noMessage";
      }
      if (this.useTemplate == null) {
        missing += " useTemplate";
      }
      if (this.coverImageUrl == null) {
        missing += " coverImageUrl";
      }
      if (this.frontImageUrl == null) {
        missing += " frontImageUrl";
      }
      if (this.messageBackgroundUrl == null) {
        missing += " messageBackgroundUrl";
      }
      if (this.templateFields == null) {
        missing += " templateFields";
      }
      if (this.version == null) {
        missing += " version";
      }
      // This runs before any unboxing. Without it, passing a null Integer or Boolean to the
      // constructor's int and boolean parameters would throw a bare NullPointerException in place
      // of this descriptive error.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The wrapper fields unbox here into the constructor's primitive parameters. The Builder
      // stays usable afterwards, so calling build() again yields another instance with the same
      // values.
      return new AutoValue_KindnessChainMessageEntity(
          this.sender,
          this.recipient,
          this.activityStatusId,
          this.designType,
          this.complimentName,
          this.complimentTemplateId,
          this.freestyleMessage,
          this.text,
          this.showOnMap,
          this.noMessage,
          this.useTemplate,
          this.coverImageUrl,
          this.frontImageUrl,
          this.messageBackgroundUrl,
          this.templateFields,
          this.version);
    }
  }

}
