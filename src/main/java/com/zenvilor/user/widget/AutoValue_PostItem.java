/*
 * Holds one immutable post entry and the mutable builder that assembles it. Callers get a Builder
 * from PostItem.builder() or toBuilder(), set fields through chained setters, and call build(),
 * which is the only path to the private constructor. Setters for non-nullable reference fields
 * reject null at once, while build() reports every required field still unset in one exception.
 * equals and hashCode both use all thirteen fields, so items with equal values compare equal and
 * hash alike.
 */
package com.zenvilor.user.widget;

import androidx.annotation.Nullable;

import com.zenvilor.common.entities.SkillId;
import com.zenvilor.user.model.Like;

import java.util.List;

final class AutoValue_PostItem extends PostItem {

  private final int id;

  private final String date;

  private final String tip;

  private final String title;

  private final String summary;

  private final SkillId skill;

  private final String imageUrl;

  private final String imageDescription;

  private final boolean liked;

  private final int likeCount;

  private final List<Like> likes;

  private final int commentCount;

  private final List<CommentItem> comments;

  /**
   * Private so that instances come only from Builder.build(). It stores arguments without null
   * checks because the builder setters and build() have already enforced them.
   */
  private AutoValue_PostItem(
      int id,
      String date,
      @Nullable String tip,
      String title,
      @Nullable String summary,
      SkillId skill,
      String imageUrl,
      @Nullable String imageDescription,
      boolean liked,
      int likeCount,
      List<Like> likes,
      int commentCount,
      List<CommentItem> comments) {
    this.id = id;
    this.date = date;
    this.tip = tip;
    this.title = title;
    this.summary = summary;
    this.skill = skill;
    this.imageUrl = imageUrl;
    this.imageDescription = imageDescription;
    this.liked = liked;
    this.likeCount = likeCount;
    this.likes = likes;
    this.commentCount = commentCount;
    this.comments = comments;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String date() {
    return date;
  }

  /**
   * May return null, since build() never requires tip, summary or imageDescription.
   */
  @Nullable
  @Override
  public String tip() {
    return tip;
  }

  @Override
  public String title() {
    return title;
  }

  @Nullable
  @Override
  public String summary() {
    return summary;
  }

  @Override
  public SkillId skill() {
    return skill;
  }

  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Nullable
  @Override
  public String imageDescription() {
    return imageDescription;
  }

  @Override
  public boolean liked() {
    return liked;
  }

  @Override
  public int likeCount() {
    return likeCount;
  }

  @Override
  public List<Like> likes() {
    return likes;
  }

  @Override
  public int commentCount() {
    return commentCount;
  }

  @Override
  public List<CommentItem> comments() {
    return comments;
  }

  /**
   * Lists every field in declaration order. The likes and comments lists are printed through their
   * own toString.
   */
  @Override
  public String toString() {
    return "PostItem{"
        + "id=" + id + ", "
        + "date=" + date + ", "
        + "tip=" + tip + ", "
        + "title=" + title + ", "
        + "summary=" + summary + ", "
        + "skill=" + skill + ", "
        + "imageUrl=" + imageUrl + ", "
        + "imageDescription=" + imageDescription + ", "
        + "liked=" + liked + ", "
        + "likeCount=" + likeCount + ", "
        + "likes=" + likes + ", "
        + "commentCount=" + commentCount + ", "
        + "comments=" + comments
        + "}";
  }

  /**
   * Accepts any PostItem, not only this class, and reads the other side through its accessors. A
   * nullable field counts as equal when both sides are null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostItem) {
      PostItem that = (PostItem) o;
      // Primitives compare with == and reference fields with equals. The && chain stops at the
      // first field that differs.
      return (this.id == that.id())
          && (this.date.equals(that.date()))
          && ((this.tip == null) ? (that.tip() == null) : this.tip.equals(that.tip()))
          && (this.title.equals(that.title()))
          && ((this.summary == null) ? (that.summary() == null) : this.summary.equals(that.summary()))
          && (this.skill.equals(that.skill()))
          && (this.imageUrl.equals(that.imageUrl()))
          && ((this.imageDescription == null) ? (that.imageDescription() == null) : this.imageDescription.equals(that.imageDescription()))
          && (this.liked == that.liked())
          && (this.likeCount == that.likeCount())
          && (this.likes.equals(that.likes()))
          && (this.commentCount == that.commentCount())
          && (this.comments.equals(that.comments()));
    }
    return false;
  }

  /**
   * Folds each field in declaration order: multiply the running value by 1000003, then XOR in the
   * field's hash, using 0 for a null nullable field. For id 5, the first two steps give 1 *
   * 1000003 = 1000003, then 1000003 ^ 5 = 1000006. It stays consistent with equals because both
   * use the same fields.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id;
    h$ *= 1000003;
    h$ ^= this.date.hashCode();
    h$ *= 1000003;
    h$ ^= (tip == null) ? 0 : this.tip.hashCode();
    h$ *= 1000003;
    h$ ^= this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (summary == null) ? 0 : this.summary.hashCode();
    h$ *= 1000003;
    h$ ^= this.skill.hashCode();
    h$ *= 1000003;
    h$ ^= this.imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (imageDescription == null) ? 0 : this.imageDescription.hashCode();
    h$ *= 1000003;
    // Uses the same values as Boolean.hashCode: 1231 for true and 1237 for false.
    h$ ^= this.liked ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.likeCount;
    h$ *= 1000003;
    h$ ^= this.likes.hashCode();
    h$ *= 1000003;
    h$ ^= this.commentCount;
    h$ *= 1000003;
    h$ ^= this.comments.hashCode();
    return h$;
  }

  /**
   * Returns a new Builder pre-filled with this item's values. One field can then be changed and a
   * new item built while this one stays as it is.
   */
  @Override
  public PostItem.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends PostItem.Builder {
    /**
     * Boxed types let null mean "not set yet". With primitives, build() could not tell an unset
     * id, liked, likeCount or commentCount from 0 or false.
     */
    private Integer id;
    private String date;
    private String tip;
    private String title;
    private String summary;
    private SkillId skill;
    private String imageUrl;
    private String imageDescription;
    private Boolean liked;
    private Integer likeCount;
    private List<Like> likes;
    private Integer commentCount;
    private List<CommentItem> comments;
    Builder() {
    }
    /**
     * Copies each accessor of the source, boxing the primitive values, so id, liked, likeCount and
     * commentCount all count as set.
     */
    private Builder(PostItem source) {
      this.id = source.id();
      this.date = source.date();
      this.tip = source.tip();
      this.title = source.title();
      this.summary = source.summary();
      this.skill = source.skill();
      this.imageUrl = source.imageUrl();
      this.imageDescription = source.imageDescription();
      this.liked = source.liked();
      this.likeCount = source.likeCount();
      this.likes = source.likes();
      this.commentCount = source.commentCount();
      this.comments = source.comments();
    }
    @Override
    public PostItem.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public PostItem.Builder date(String date) {
      // Non-nullable setters fail here on null, at the call that passed it, rather than later in
      // build().
      if (date == null) {
        throw new NullPointerException("Null date");
      }
      this.date = date;
      return this;
    }
    @Override
    public PostItem.Builder tip(@Nullable String tip) {
      this.tip = tip;
      return this;
    }
    @Override
    public PostItem.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public PostItem.Builder summary(@Nullable String summary) {
      this.summary = summary;
      return this;
    }
    @Override
    public PostItem.Builder skill(SkillId skill) {
      if (skill == null) {
        throw new NullPointerException("Null skill");
      }
      this.skill = skill;
      return this;
    }
    @Override
    public PostItem.Builder imageUrl(String imageUrl) {
      if (imageUrl == null) {
        throw new NullPointerException("Null imageUrl");
      }
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public PostItem.Builder imageDescription(@Nullable String imageDescription) {
      this.imageDescription = imageDescription;
      return this;
    }
    @Override
    public PostItem.Builder liked(boolean liked) {
      this.liked = liked;
      return this;
    }
    @Override
    public PostItem.Builder likeCount(int likeCount) {
      this.likeCount = likeCount;
      return this;
    }
    @Override
    public PostItem.Builder likes(List<Like> likes) {
      if (likes == null) {
        throw new NullPointerException("Null likes");
      }
      this.likes = likes;
      return this;
    }
    @Override
    public PostItem.Builder commentCount(int commentCount) {
      this.commentCount = commentCount;
      return this;
    }
    @Override
    public PostItem.Builder comments(List<CommentItem> comments) {
      if (comments == null) {
        throw new NullPointerException("Null comments");
      }
      this.comments = comments;
      return this;
    }
    /**
     * Collects the name of every unset required field and throws once. For example, a builder from
     * PostItem.builder() given only a title and a date fails with "Missing required properties: id
     * skill imageUrl likeCount likes commentCount comments".
     */
    @Override
    public PostItem build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.date == null) {
        missing += " date";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.skill == null) {
        missing += " skill";
      }
      if (this.imageUrl == null) {
        missing += " imageUrl";
      }
      if (this.liked == null) {
        missing += " liked";
      }
      if (this.likeCount == null) {
        missing += " likeCount";
      }
      if (this.likes == null) {
        missing += " likes";
      }
      if (this.commentCount == null) {
        missing += " commentCount";
      }
      if (this.comments == null) {
        missing += " comments";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing id, liked, likeCount and commentCount is safe here because the checks above
      // rejected null.
      return new AutoValue_PostItem(
          this.id,
          this.date,
          this.tip,
          this.title,
          this.summary,
          this.skill,
          this.imageUrl,
          this.imageDescription,
          this.liked,
          this.likeCount,
          this.likes,
          this.commentCount,
          this.comments);
    }
  }

}
