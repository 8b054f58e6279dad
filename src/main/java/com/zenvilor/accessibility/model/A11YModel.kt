package com.zenvilor.accessibility.model

import io.reactivex.rxjava3.core.Observable

/**
 * The user's accessibility settings, saved on the server and kept in the app's settings.
 */
interface A11YModel {
    fun setAccessibilitySettings(highContrast: Boolean, warnings: Boolean, animations: Boolean): Observable<Any>
}
