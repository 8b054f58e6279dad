package com.zenvilor.social.errors

/**
 * The backend refused to tie the Facebook login to the account; the message says why.
 */
class FacebookConnectException(message: String?) : Exception(message)
