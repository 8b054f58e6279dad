package com.belnovel.mobile.ble

import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.scan.ScanCallbackType
import com.polidea.rxandroidble2.scan.ScanRecord

/**
 * An advertisement recognised as coming from [peripheral].
 */
data class PeripheralScanResult(
    val peripheral: BluetoothPeripheral,
    val device: RxBleDevice,
    val scanRecord: ScanRecord,
    val callbackType: ScanCallbackType,
    val scanTime: Long
)
