/*
 * Asks for a scan for one peripheral, optionally narrowed by a ScanFilter, yielding
 * BluetoothScanResult values.
 */
package com.belnovel.mobile.ble

import android.bluetooth.le.ScanFilter

public data class ScanRequest(
    override val peripheral: BluetoothPeripheral,
    val scanFilter: ScanFilter? = null
) : BluetoothRequest<BluetoothScanResult>(),
    BluetoothPeripheralRequest
