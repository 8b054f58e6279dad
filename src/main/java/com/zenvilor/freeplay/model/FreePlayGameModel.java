/*
 * Abstract value for one free-play game entry. Jackson maps the JSON keys id, activity_status_id
 * and game_type onto it through the concrete Builder named in @JsonDeserialize.
 */
package com.zenvilor.freeplay.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.zenvilor.common.entities.GameType;

@JsonDeserialize(builder = AutoValue_FreePlayGameModel.Builder.class)
public abstract class FreePlayGameModel {

    @JsonProperty("id")
    public abstract String gameId();

    @JsonProperty("activity_status_id")
    public abstract String activityStatusId();

    @JsonProperty("game_type")
    public abstract GameType gameType();


    public abstract static class Builder {

        @JsonProperty("id")
        public abstract Builder gameId(String gameId);

        @JsonProperty("activity_status_id")
        public abstract Builder activityStatusId(String activityStatusId);

        @JsonProperty("game_type")
        public abstract Builder gameType(GameType gameType);

        public abstract FreePlayGameModel build();
    }
}
