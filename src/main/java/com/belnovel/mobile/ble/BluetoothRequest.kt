package com.belnovel.mobile.ble

import android.bluetooth.BluetoothDevice

/**
 * A request for the [RequestExecutor], answered with a result of type [T]. The optional
 * listeners hear when it starts and when it completes (with the error it failed with, if any).
 */
sealed class BluetoothRequest<T : BluetoothResult> {
    var onStart: OnStartListener? = null
    var onCompleted: OnCompletedListener? = null

    fun interface OnStartListener {
        fun onStart()
    }

    fun interface OnCompletedListener {
        fun onComplete(error: Throwable?)
    }
}

/**
 * A request that concerns one kind of peripheral.
 */
interface BluetoothPeripheralRequest {
    val peripheral: BluetoothPeripheral
}

/**
 * Pairs with (bonds to) [device] as [peripheral]; afterwards the device is known.
 */
data class PairRequest(
    val device: BluetoothDevice,
    override val peripheral: BluetoothPeripheral
) : BluetoothRequest<PairResult>(), BluetoothPeripheralRequest

/**
 * Takes the readings [device] has as [peripheral]; afterwards the device is known.
 */
data class ReadRequest(
    val device: BluetoothDevice,
    override val peripheral: BluetoothPeripheral
) : BluetoothRequest<ReadResult>(), BluetoothPeripheralRequest

/**
 * Turns background monitoring of a known device on or off.
 */
data class MonitorDeviceRequest(
    val device: BluetoothDevice,
    val enable: Boolean
) : BluetoothRequest<MonitorDeviceResult>()
