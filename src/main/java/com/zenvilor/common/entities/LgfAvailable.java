package com.zenvilor.common.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/** Whether the backend offers the user the activity or assessment (the "lgf" check). */
public class LgfAvailable {
    @JsonProperty("available")
    private boolean available;

    public boolean getAvailable() {
        return available;
    }
}
