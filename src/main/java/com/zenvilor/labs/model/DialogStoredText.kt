/*
 * Serializable, JSON-mapped text with an optional body, title and post text.
 */
package com.zenvilor.labs.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class DialogStoredText(
        @JsonProperty("text")
        val text: String? = null,
        @JsonProperty("title")
        val title: String?,
        @JsonProperty("textInPost")
        val textInPost: String?) : Serializable {

    /**
     * True when at least one of the three fields is non-null and non-empty.
     */
    fun valid(): Boolean {
        return !textInPost.isNullOrEmpty() || !title.isNullOrEmpty() || !text.isNullOrEmpty()
    }

}
