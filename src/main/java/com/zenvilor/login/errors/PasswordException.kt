package com.zenvilor.login.errors

/** The password given at sign-in does not match the account. */
class PasswordException(cause: Throwable? = null) : Exception(cause)
