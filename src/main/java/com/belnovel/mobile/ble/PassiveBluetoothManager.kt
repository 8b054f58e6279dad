package com.belnovel.mobile.ble

import com.belnovel.common.BelnovelLog
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Passive monitoring: which peripherals are looked for in the background, and the readings
 * taken from the known and monitored devices the background scan finds.
 */
class PassiveBluetoothManager private constructor() {

    private val component: BluetoothComponent
        get() = BelnovelBluetoothInitializer.rxBluetoothModule

    val passivePeripherals: Set<BluetoothPeripheral>
        get() = component.backgroundPeripherals

    fun setPassivePeripherals(peripherals: Set<BluetoothPeripheral>) {
        component.backgroundDelegate.onPeripheralsChanged(peripherals)
    }

    /**
     * Reads each device as the background scan finds it; a failed read is logged and skipped.
     */
    @ExperimentalCoroutinesApi
    fun readings(): Flow<ReadResult> = component.backgroundDelegate.scanResults()
        .mapNotNull { scanResult ->
            try {
                component.requestExecutor.enqueue(ReadRequest(scanResult.device.bluetoothDevice, scanResult.peripheral))
            } catch (e: BelnovelBluetoothException) {
                BelnovelLog.e(e, "Background read failed")
                null
            }
        }

    companion object {
        private val manager by lazy { PassiveBluetoothManager() }

        @JvmStatic
        fun getInstance(): PassiveBluetoothManager = manager
    }
}
