/*
 * Describes one section of a list: a numeric id, a header and its activities. Instances are made
 * through builder(), which returns the generated builder.
 */
package com.zenvilor.home.widget;

import java.util.List;

public abstract class SectionItem {

  /**
   * Sections are told apart by these ids; rows with the completed id (0) get thumbnails and no
   * bottom gap.
   */
  public static final int COMPLETED_SECTION_ITEM_ID = 0;
  public static final int CURRENT_SECTION_ITEM_ID = 1;
  public static final int UPCOMING_SECTION_ITEM_ID = 2;

  public abstract int id();

  public abstract String header();

  public abstract List<ActivityItem> activities();

  public static Builder builder() {
    return new AutoValue_SectionItem.Builder();
  }

  public static abstract class Builder {

    public abstract Builder id(int id);

    public abstract Builder header(String header);

    public abstract Builder activities(List<ActivityItem> activities);

    public abstract SectionItem build();
  }
}
