/*
 * Chooses, for each supported peripheral, the controller that pairs with it in scan mode or takes
 * its readings, and bridges a controller's RxJava run into a coroutine. Each when must cover every
 * enum value, so a new peripheral will not compile until both factories handle it. A peripheral
 * with no controller for a mode gets an UnsupportedOperation error.
 */
package com.belnovel.mobile.ble

import com.polidea.rxandroidble2.RxBleDevice
import com.belnovel.mobile.record.Record
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Picks the controller that pairs with or reads from each peripheral.
 */
internal object BluetoothControllerFactory {

    @Throws(BelnovelBluetoothException::class)
    fun makeScanningController(peripheral: BluetoothPeripheral, device: RxBleDevice): RxBleController =
        when (peripheral) {
            BluetoothPeripheral.OMRON_BLOOD_PRESSURE_MONITOR -> RxBleOmronScanningController(device, peripheral)
            BluetoothPeripheral.BUERER_SCALE -> RxBuererScalePairingController(device, peripheral)
            BluetoothPeripheral.FORACARE_THERMOMETER,
            BluetoothPeripheral.PULSE_OXIMETER -> RxBleScanningController(device, peripheral)
            // Advertising scales send their readings without a connection, so there is nothing to pair
            BluetoothPeripheral.ADVERTISED_SCALE,
            BluetoothPeripheral.ADVERTISED_BODY_SCALE -> throw BelnovelBluetoothException(BluetoothError.UnsupportedOperation)
        }

    @Throws(BelnovelBluetoothException::class)
    fun makeReadingController(peripheral: BluetoothPeripheral, device: RxBleDevice): RxBleController =
        when (peripheral) {
            BluetoothPeripheral.FORACARE_THERMOMETER -> RxForacareThermometerReadingController(device, peripheral)
            BluetoothPeripheral.PULSE_OXIMETER -> RxPulseOxReadingController(device, peripheral)
            // Advertised scales get the shared peripheral scanner and a config chosen by
            // peripheral id, since their readings come from scan results.
            BluetoothPeripheral.ADVERTISED_SCALE,
            BluetoothPeripheral.ADVERTISED_BODY_SCALE -> RxScaleAdvertisedController(
                BelnovelBluetoothInitializer.rxBluetoothModule.peripheralScanner,
                device,
                peripheral,
                RxScaleAdvertisedConfigFactory.getScaleConfig(peripheral.peripheralID)
            )
            // These two peripherals only pair, so a request to read them is refused.
            BluetoothPeripheral.OMRON_BLOOD_PRESSURE_MONITOR,
            BluetoothPeripheral.BUERER_SCALE -> throw BelnovelBluetoothException(BluetoothError.UnsupportedOperation)
        }
}

/**
 * Runs the controller until it is done and returns its records; cancelling disconnects.
 */
internal suspend fun RxBleController.suspend(): List<Record> = suspendCancellableCoroutine { c ->
    val disposable = start().subscribe({ c.resume(it) }, { c.resumeWithException(it) })
    // Without this, a cancelled coroutine would leave the Rx subscription running.
    c.invokeOnCancellation { disposable.dispose() }
}
