/*
 * Response wrapper whose user JSON field is read into a non-null User.
 */
package com.zenvilor.login.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.zenvilor.user.model.User

data class EnsembleLoginResponse(
        @JsonProperty("user") val user: User
)
