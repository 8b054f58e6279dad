/*
 * Maps the nullable access_token JSON field to a Kotlin property.
 */
package com.zenvilor.login.model

import com.fasterxml.jackson.annotation.JsonProperty

data class AccessToken(@JsonProperty("access_token") val accessToken: String?)
