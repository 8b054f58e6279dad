package com.belnovel.mobile

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK session: the signed-in [User], kept in the SDK's preferences so that it outlives the
 * process until [endSession].
 */
class Session private constructor() {

    private val prefs: SharedPreferences
        get() = BelnovelMobile.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    val user: User?
        get() {
            val organizationId = prefs.getString(KEY_ORGANIZATION, null)
            val userId = prefs.getString(KEY_USER, null)
            val token = prefs.getString(KEY_TOKEN, null)
            return if (organizationId != null && userId != null && token != null) {
                User(organizationId, userId, token)
            } else {
                null
            }
        }

    fun startSessionWithUser(user: User) {
        prefs.edit()
            .putString(KEY_ORGANIZATION, user.organizationId)
            .putString(KEY_USER, user.userId)
            .putString(KEY_TOKEN, user.token)
            .apply()
    }

    fun endSession() {
        prefs.edit().clear().apply()
    }

    companion object {
        private const val PREFS = "com.belnovel.mobile.session"
        private const val KEY_ORGANIZATION = "organization_id"
        private const val KEY_USER = "user_id"
        private const val KEY_TOKEN = "token"

        private val instance = Session()

        @JvmStatic
        fun getInstance(): Session = instance

        /**
         * A session is valid while a user with a non-empty token is kept.
         */
        @JvmStatic
        fun isValid(): Boolean = getInstance().user?.token?.isNotEmpty() == true
    }
}
