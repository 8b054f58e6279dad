package com.zenvilor.partners.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenvilor.environment.model.Region
import org.threeten.bp.LocalDate

/** What an eligible partner member tells about themselves; fields not given are not sent. */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserSaveRequest(
    @JsonProperty("employee_id") val employeeId: String? = null,
    @JsonProperty("person_type") val personType: String? = null,
    @JsonProperty("region") val region: Region? = null,
    @JsonProperty("first_name") val firstName: String? = null,
    @JsonProperty("last_name") val lastName: String? = null,
    @JsonProperty("country") val country: String? = null,
    @JsonProperty("email") val email: String? = null,
    @JsonProperty("birth_date") val birthDate: LocalDate? = null,
    @JsonProperty("company_name") val companyName: String? = null
)
