package com.belnovel.mobile

import android.content.Context
import androidx.startup.Initializer

/**
 * Sets up the SDK core (run by androidx.startup before the Bluetooth initializer).
 */
class BelnovelIntializer : Initializer<Session> {

    override fun create(context: Context): Session {
        BelnovelMobile.init(context)
        return Session.getInstance()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
