package com.zenvilor.login.errors

/** No account is known under the e-mail address given at sign-in. */
class EmailException(cause: Throwable? = null) : Exception(cause)
