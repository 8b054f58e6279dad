/*
 * Sets up Bluetooth when the app starts: androidx Startup calls create, which builds an
 * RxBleClient, passes it to init, then returns the PassiveBluetoothManager singleton. init builds
 * the shared RxBluetoothModule once and installs a global RxJava error handler that logs stray
 * errors according to their type.
 */
package com.belnovel.mobile.ble

import android.content.Context

import androidx.startup.Initializer

import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.BelnovelIntializer

import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Initializes the [PassiveBluetoothManager]
 */
class BelnovelBluetoothInitializer : Initializer<PassiveBluetoothManager> {
    /**
     * Startup runs BelnovelIntializer first, so core setup precedes Bluetooth setup.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(BelnovelIntializer::class.java)

    override fun create(context: Context): PassiveBluetoothManager {
        // This client is used only if init has not already built the module.
        val rxBleClient = RxBleClient.create(context)
        init(context, rxBleClient)
        return PassiveBluetoothManager.getInstance()
    }

    companion object {
        internal val errorHandler = Consumer<Throwable> { e ->
            val cause = e.cause
            // Branch order matters: a wrapped BleDisconnectedException is logged at debug level
            // even when the outer error is an UndeliverableException, because this check runs
            // before the undeliverable branch.
            when {
                cause is BleDisconnectedException -> {
                    BelnovelLog.d("An unexpected device disconnection occurred: ${cause.message}")
                }
                e is UndeliverableException -> {
                    BelnovelLog.d("An error was not deliverable: ${e.message}")
                    BelnovelLog.e(e)
                }
                e is CompositeException -> {
                    // Each inner exception of a CompositeException is logged on its own.
                    e.exceptions.forEach {
                        BelnovelLog.e(it, "Uncaught error.")
                    }
                }
                else -> {
                    BelnovelLog.w(e, "Uncaught error.")
                }
            }
        }

        internal lateinit var rxBluetoothModule: RxBluetoothModule

        @JvmStatic
        @JvmOverloads
        fun init(context: Context, client: RxBleClient = RxBleClient.create(context)) {
            // Repeated init calls keep the first module and ignore the new client, but the error
            // handler is set again on every call.
            if (!::rxBluetoothModule.isInitialized) {
                rxBluetoothModule = RxBluetoothModule(context, client)
            }
            RxJavaPlugins.setErrorHandler(errorHandler)
        }
    }
}
