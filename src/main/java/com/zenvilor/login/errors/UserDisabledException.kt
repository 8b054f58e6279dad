package com.zenvilor.login.errors

/** The account exists but the backend has disabled it (answered 403 at sign-in). */
class UserDisabledException(message: String?, cause: Throwable? = null) : Exception(message, cause)
