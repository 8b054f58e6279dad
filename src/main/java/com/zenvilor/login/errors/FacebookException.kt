package com.zenvilor.login.errors

/** The backend refused the Facebook sign-in (no account for that Facebook user). */
class FacebookException(cause: Throwable? = null) : Exception(cause)
