package com.zenvilor.partners.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDate

/** What a partner's member gives to prove they are eligible; fields not given are not sent. */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserEligibilityRequest(
    @JsonProperty("user_id") val userId: String? = null,
    @JsonProperty("date_of_birth") val dateOfBirth: LocalDate? = null,
    @JsonProperty("zip_code") val zipCode: String? = null,
    @JsonProperty("first_name") val firstName: String? = null,
    @JsonProperty("last_name") val lastName: String? = null,
    @JsonProperty("person_type") val personType: String? = null
)
