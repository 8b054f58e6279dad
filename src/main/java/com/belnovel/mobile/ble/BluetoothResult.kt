/*
 * Result types for Bluetooth requests, one for each request kind plus the scan match. Each one
 * names the device, and pair and read results also carry the records taken.
 */
package com.belnovel.mobile.ble

import android.bluetooth.BluetoothDevice
import com.belnovel.mobile.record.Record

/**
 * The answer to a [BluetoothRequest].
 */
sealed class BluetoothResult

/**
 * The device found for a [ScanRequest] and its advertisement.
 */
data class BluetoothScanResult(
    val peripheral: BluetoothPeripheral,
    val device: BluetoothDevice,
    val scanRecord: CompatScanRecord
) : BluetoothResult()

data class PairResult(
    val device: BluetoothDevice,
    val peripheral: BluetoothPeripheral,
    val records: List<Record>
) : BluetoothResult()

data class ReadResult(
    val device: BluetoothDevice,
    val peripheral: BluetoothPeripheral,
    val records: List<Record>
) : BluetoothResult()

/**
 * The result echoes the request's enable flag, so the caller can tell which way monitoring was
 * switched.
 */
data class MonitorDeviceResult(
    val device: BluetoothDevice,
    val enable: Boolean
) : BluetoothResult()
