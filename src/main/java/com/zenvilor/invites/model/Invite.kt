/*
 * Serializable invite naming its sender and recipient email; both fields default to null so
 * Jackson can build it without values.
 */
package com.zenvilor.invites.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Invite(
    @JsonProperty("from")
    val from: String? = null,
    @JsonProperty("email")
    val email: String? = null
) {
    companion object {
        /**
         * Builds an invite with both fields set.
         */
        fun createEmailInvite(from: String, email: String): Invite {
            return Invite(
                from = from,
                email = email
            )
        }
    }
}
