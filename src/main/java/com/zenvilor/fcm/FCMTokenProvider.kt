package com.zenvilor.fcm

import io.reactivex.rxjava3.core.Maybe

/** The device's push token from Firebase Cloud Messaging, when one can be had. */
interface FCMTokenProvider {
    fun token(): Maybe<String>
}
