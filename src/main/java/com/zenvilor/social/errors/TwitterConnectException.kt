package com.zenvilor.social.errors

/**
 * The backend refused to tie the Twitter login to the account; the message says why.
 */
class TwitterConnectException(message: String?) : Exception(message)
