package com.zenvilor.registration.model

/**
 * A gender of the profile form: the id the server stores and the name shown.
 */
data class Gender(val id: Int, val name: String)
