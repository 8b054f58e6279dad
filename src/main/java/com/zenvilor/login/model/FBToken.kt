package com.zenvilor.login.model

import com.fasterxml.jackson.annotation.JsonProperty

/** The one-time token a Facebook sign-in on another server hands over to sign in here. */
data class FBToken(@JsonProperty("token") val token: String)
