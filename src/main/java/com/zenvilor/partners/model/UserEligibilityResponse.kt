package com.zenvilor.partners.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The partner's answer: whether the member is eligible, whether the id is used by another
 * account, and, for a member of another environment, where to continue (its host and a token).
 */
data class UserEligibilityResponse(
    @JsonProperty("eligible") val eligible: Boolean? = null,
    @JsonProperty("used_member_id") val usedMemberId: Boolean? = null,
    @JsonProperty("env_data") val envData: EnvData? = null
) {
    data class EnvData(
        @JsonProperty("host") val host: String,
        @JsonProperty("uid_token") val uidToken: String
    )
}
