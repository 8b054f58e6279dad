/*
 * Lists the kinds of news item and maps each constant to its JSON string, which is also kept in
 * the type field.
 */
package com.zenvilor.dailynews.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum DailyNewsType {
    @JsonProperty("article")
    ARTICLE("article"),

    @JsonProperty("image")
    INFOGRAPHICS("image"),


    @JsonProperty("quote")
    QUOTE("quote"),

    @JsonProperty("article-science")
    SCIENCE("article-science"),

    @JsonProperty("video")
    VIDEO("video");

    public final String type;

    DailyNewsType(String type) {
        this.type = type;
    }

    public static String getTypesList() {
        StringBuilder builder = new StringBuilder();

        int counter = 0;
        for (DailyNewsType type : values()) {
            builder.append(type.type);
            // Appends a comma after every entry but the last, giving
            // "article,image,quote,article-science,video".
            if (counter++ != values().length - 1) builder.append(",");
        }

        return builder.toString();
    }
}
