/*
 * Refreshes the access token synchronously for the configured client id and mirrors the outcome in
 * settings: a new token is stored, and a refused refresh clears the stored one.
 */
package com.zenvilor.common.network

import com.zenvilor.auth.AuthService
import com.zenvilor.environment.model.Environment
import com.zenvilor.settings.model.SettingsModel
import javax.inject.Inject

class TokenBeaconImpl @Inject constructor(
    private val authService: AuthService,
    private val environment: Environment,
    private val settingsModel: SettingsModel
) : TokenBeacon {

    override fun refresh(): String? {
        // execute() blocks the calling thread, so this must run off the main thread; a network
        // failure throws and leaves settings untouched.
        val response = authService.refresh(environment.config.clientId()).execute()
        // A non-2xx response, a missing body or a null token all end as null.
        val token = if (response.isSuccessful) response.body()?.accessToken else null
        if (token != null) {
            settingsModel.setAccessToken(token)
        } else {
            settingsModel.clearAccessToken()
        }
        return token
    }
}
