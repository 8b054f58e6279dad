package com.belnovel.mobile.ble

/**
 * The Bluetooth module of the SDK: its request executor, the devices it knows and the
 * peripherals it monitors in the background.
 */
internal interface BluetoothComponent {
    val knownDevices: Map<String, BluetoothPeripheral>
    val backgroundPeripherals: Set<BluetoothPeripheral>
    val requestExecutor: RequestExecutor
    /** The state of the devices monitored in the background. */
    val backgroundDelegate: BackgroundBluetoothDelegate
}
