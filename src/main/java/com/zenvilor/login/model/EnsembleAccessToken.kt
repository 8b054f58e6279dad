/*
 * JSON body whose nullable access_token field is posted to application_login.
 */
package com.zenvilor.login.model

import com.fasterxml.jackson.annotation.JsonProperty

data class EnsembleAccessToken(@JsonProperty("access_token") val accessToken: String?)
