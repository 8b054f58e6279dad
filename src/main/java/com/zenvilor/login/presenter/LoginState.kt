package com.zenvilor.login.presenter

import com.zenvilor.login.view.LoginMode
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.user.model.User

/**
 * What the login screen shows at one moment. Every field has a default, so a state made for one
 * purpose (progress, an error, a signed-in user) carries nothing else.
 */
data class LoginState(
    val progress: Boolean = false,
    val error: Throwable? = null,
    val user: User? = null,
    val savedUserFound: Boolean? = null,
    val wasLoggedIn: Boolean = false,
    val usedEmail: String? = null,
    val deeplink: String? = null,
    val firstRun: Boolean = false,
    val goToEmail: Boolean = false,
    val loginMode: LoginMode? = null,
    val partnerSpace: PartnerSpace? = null,
    val ssoAuthDone: Boolean = false,
    val localeSelectionRequired: Boolean? = null,
    val gdprAccepted: Boolean = false,
    val needExtraData: Boolean = false,
    val accountNotFound: Boolean = false
)
