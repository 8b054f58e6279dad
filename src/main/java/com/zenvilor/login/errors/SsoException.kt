package com.zenvilor.login.errors

/** A partner single sign-on failed; the message, when there is one, comes from the backend. */
class SsoException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    constructor(cause: Throwable) : this(null, cause)
}
