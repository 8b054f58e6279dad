/*
 * Represents an ad load as loading with an optional listener, failed with a throwable, or
 * succeeded.
 */
package com.zenvilor.libads

sealed class AdLoadState {
    data class Loading(
        val listener: AdLoadListener? = null,
    ) : AdLoadState()

    data class Error(
        val e: Throwable,
    ) : AdLoadState()

    data class Success(
        val ad: NativeTemplateAd,
    ) : AdLoadState()
}
