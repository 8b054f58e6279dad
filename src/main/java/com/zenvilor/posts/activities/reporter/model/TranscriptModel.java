package com.zenvilor.posts.activities.reporter.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/** The text of an audio or video tip. */
public class TranscriptModel {
    @JsonProperty("transcript")
    private String transcript;

    public String getTranscript() {
        return transcript;
    }
}
