package com.zenvilor.dailynews.presenter

/** The outcome of a newsletter sign-up: its error, or none when it went through. */
data class SubscribeState(
    val error: Throwable?,
    val progress: Boolean = false
)
