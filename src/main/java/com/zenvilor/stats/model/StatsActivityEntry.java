/*
 * One week of activity stats as read from JSON. Jackson fills the private fields through their
 * @JsonProperty names, and each nested type, like the entry, is Serializable. Getters for lists
 * return an empty list in place of a missing one, and Medals returns a blank Medal for a missing
 * medal, but getMedals itself may return null. date and week stay as the server's strings and are
 * not parsed here.
 */
package com.zenvilor.stats.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenvilor.common.entities.SkillId;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * One week of activity stats: the activities done (oldest first), the medals won and the skills
 * that levelled up that week.
 */
public class StatsActivityEntry implements Serializable {
    /**
     * Kept as sent; nothing in this class parses it.
     */
    @JsonProperty("date")
    private String date;
    @JsonProperty("week")
    private String week;
    @JsonProperty("activities")
    private List<Activity> activities;
    @JsonProperty("medals")
    private Medals medals;
    /**
     * Each element is one skill with the levels it reached.
     */
    @JsonProperty("level_ups")
    private List<LevelUp.LevelUpSkill> levelUps;

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    /**
     * The deserialized list itself is returned, not a copy; a missing list yields an immutable
     * empty one.
     */
    public List<Activity> getActivities() {
        return activities == null ? Collections.emptyList() : activities;
    }

    public Medals getMedals() {
        return medals;
    }

    /** Whether a gold or a silver medal was won this week. */
    public boolean getHasMedal() {
        // Reads the fields directly, so a missing medal counts as not won. Example: gold null and
        // silver.value true gives true; medals null gives false.
        return medals != null && ((medals.gold != null && medals.gold.value) || (medals.silver != null && medals.silver.value));
    }

    public List<LevelUp.LevelUpSkill> getLevelUps() {
        return levelUps == null ? Collections.emptyList() : levelUps;
    }

    /** An activity done: its skill, title, picture, when, what was written, its likes and comments, and who did it. */
    public static class Activity implements Serializable {
        @JsonProperty("type")
        private SkillId type;
        @JsonProperty("title")
        private String title;
        @JsonProperty("image")
        private String image;
        /**
         * A full timestamp with zone, unlike the plain LocalDate of medals and level-ups.
         */
        @JsonProperty("date")
        private ZonedDateTime date;
        @JsonProperty("description")
        private String description;
        /**
         * Stays 0 when the key is absent, as do comments.
         */
        @JsonProperty("likes")
        private int likes;
        @JsonProperty("comments")
        private int comments;
        /**
         * The nested User below, not an app-wide user type.
         */
        @JsonProperty("user")
        private User user;

        public SkillId getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public ZonedDateTime getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public int getLikes() {
            return likes;
        }

        public int getComments() {
            return comments;
        }

        public User getUser() {
            return user;
        }
    }

    /** Who did an activity. */
    public static class User implements Serializable {
        @JsonProperty("name")
        private String name;
        @JsonProperty("avatar")
        private String avatar;
        /**
         * false when absent, as is expert.
         */
        @JsonProperty("coach")
        private boolean coach;
        @JsonProperty("expert")
        private boolean expert;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean getCoach() {
            return coach;
        }

        public boolean getExpert() {
            return expert;
        }
    }

    /** The week's gold and silver medal. */
    public static class Medals implements Serializable {
        @JsonProperty("gold")
        private Medal gold;
        @JsonProperty("silver")
        private Medal silver;

        public Medal getGold() {
            // Each call on a missing medal returns a new blank Medal (value false, other fields
            // null), so two calls do not give the same object.
            return gold == null ? new Medal() : gold;
        }

        public Medal getSilver() {
            return silver == null ? new Medal() : silver;
        }

        /** A medal: whether it was won, when, and for which track and part. */
        public static class Medal implements Serializable {
            /**
             * false when the key is absent, which getHasMedal reads as not won.
             */
            @JsonProperty("value")
            private boolean value;
            @JsonProperty("date")
            private LocalDate date;
            @JsonProperty("track_name")
            private String trackName;
            /**
             * An Integer, so it can be null when the medal has no track part, unlike the int
             * fields.
             */
            @JsonProperty("track_part")
            private Integer trackPart;

            public boolean getValue() {
                return value;
            }

            /**
             * Unlike the other getters, this one has no get prefix; Jackson still reads the value
             * through the field's annotation.
             */
            public LocalDate date() {
                return date;
            }

            public String getTrackName() {
                return trackName;
            }

            public Integer getTrackPart() {
                return trackPart;
            }
        }
    }

    /** The week's level-ups. */
    public static class LevelUp implements Serializable {

        /** A skill that levelled up: the levels it reached and when. */
        public static class LevelUpSkill implements Serializable {
            @JsonProperty("type")
            private SkillId type;
            @JsonProperty("data")
            private List<LevelUpData> data;

            public SkillId getType() {
                return type;
            }

            /**
             * A missing list yields an immutable empty one; a present list is returned itself.
             */
            public List<LevelUpData> getData() {
                return data == null ? Collections.emptyList() : data;
            }

            /**
             * One level a skill reached and the day it reached it.
             */
            public static class LevelUpData implements Serializable {
                /**
                 * 0 when the key is absent.
                 */
                @JsonProperty("level")
                private int level;
                @JsonProperty("date")
                private LocalDate date;

                public int getLevel() {
                    return level;
                }

                public LocalDate getDate() {
                    return date;
                }
            }
        }
    }
}
