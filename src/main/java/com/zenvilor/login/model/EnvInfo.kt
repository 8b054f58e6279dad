package com.zenvilor.login.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Where an account lives, answered by the account lookup before an e-mail sign-in: the server that
 * holds it and the name of its partner space.
 */
class EnvInfo(
    @JsonProperty("server") private val server: String? = null,
    @JsonProperty("partner_space_name") private val partnerSpaceName: String? = null
) {
    fun server(): String? = server

    fun partnerSpaceName(): String? = partnerSpaceName
}
