package com.zenvilor.labs.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/** The texts of the research study's invitation and consent (HTML). */
data class DialogTerms(
    @JsonProperty("intro_header")
    val introHeader: String?,
    @JsonProperty("intro_text")
    val introText: String?,
    @JsonProperty("prize_copy")
    val prizeCopy: String?,
    @JsonProperty("terms_header")
    val termsHeader: String?,
    @JsonProperty("terms_text")
    val termsText: String?,
    @JsonProperty("mobile_confirmation")
    val mobileConfirmation: String?
) : Serializable
