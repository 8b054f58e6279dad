/*
 * Jackson-mapped payload holding the optional button label, button link, title and body text of a
 * blocking modal; every field defaults to null when absent.
 */
package com.zenvilor.login.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class NonEligibleUserResponse(@JsonProperty("blocking_modal_button_message") val buttonTitle: String? = null,
                                   @JsonProperty("blocking_modal_button_url") val buttonUrl: String? = null,
                                   @JsonProperty("blocking_modal_title_text") val title: String? = null,
                                   @JsonProperty("blocking_modal_body_text") val bodyText: String? = null) : Serializable
