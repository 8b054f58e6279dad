package com.belnovel.mobile.ble

import android.bluetooth.le.ScanFilter
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import androidx.annotation.VisibleForTesting
import com.belnovel.common.BelnovelLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * A delegate responsible for managing the state of the background devices, that is, the devices
 * (bluetooth peripherals) that are scanned for and read from in the background.
 */
class BackgroundBluetoothDelegate(
    private val backgroundScanner: RxBackgroundPeripheralScanner,
    private val knownDevices: Map<String, BluetoothPeripheral>) {

    companion object {
        const val INTENT_KEY_PERIPHERALS = "peripherals"

        /**
         *  Scale specific filters we add to detect when a device is settled
         */
        @VisibleForTesting
        fun addManufacturerDataFilter(peripheralId: Int, scanFilterBuilder: ScanFilter.Builder) {
            // If this is a scale
            if (peripheralId == 17) {
                // A null config for this id throws here.
                val scaleConfig = RxScaleAdvertisedConfigFactory.getScaleConfig(peripheralId)
                // We'll only accept advertisements where the settled flag is set
                val manufacturerData = byteArrayOf(0, 0, 0, 0, 0, 0, scaleConfig!!.settledBitValue.toByte(), 0, 0)
                // Only the lowest bit of byte 6 is compared and all other bytes are ignored. A
                // match needs (advertised[6] & 0x01) == (settledBitValue & 0x01).
                val manufacturerDataMask = byteArrayOf(0, 0, 0, 0, 0, 0, 0x01, 0, 0)
                scanFilterBuilder.setManufacturerData(scaleConfig.manufacturerId,
                        manufacturerData, manufacturerDataMask)
            }
        }

        /**
         * Returns a list of ScanFilters for the given peripherals
         */
        fun getScanFilters(bluetoothPeripherals: Set<BluetoothPeripheral>): List<ScanFilter> {
            val filters = mutableListOf<ScanFilter>()
            for (peripheral in bluetoothPeripherals) {
                BelnovelLog.d("Adding peripheral to background scan: " + peripheral.peripheralID)
                // A peripheral without a broadcasting service gets no filter and is skipped by the
                // background scan.
                peripheral.broadcastingService?.let {
                    BelnovelLog.d("With broadcasting uuid: : $it")
                    val scanFilterBuilder = ScanFilter.Builder()
                    scanFilterBuilder.setServiceUuid(ParcelUuid(it))
                    addManufacturerDataFilter(peripheral.peripheralID, scanFilterBuilder)
                    val builtFilter: ScanFilter = scanFilterBuilder.build()
                    filters.add(builtFilter)
                }
            }
            return filters
        }

    }

    @VisibleForTesting
    internal var isBackground = AtomicBoolean(true)

    @VisibleForTesting
    internal val lastReadAttemptTimes = mutableMapOf<String, Long>()

    /**
     * The passive peripherals, initially loaded from the shared preferences.
     */
    private var _peripherals: MutableStateFlow<Set<BluetoothPeripheral>> =
        MutableStateFlow(BLESharedPrefsManager.getPassivePeripherals())
    val peripherals: Set<BluetoothPeripheral> get() = _peripherals.value

    private val backgroundDevices: MutableStateFlow<Set<String>> = MutableStateFlow(setOf())
    /**
     * Whenever the user wants background monitoring enabled or disabled, we send a request to the delegate
     */
    fun onBackgroundMonitorRequest(request: MonitorDeviceRequest) {
        // Disabling removes the address if it is monitored. Enabling adds any
        // address, and adding one twice has no effect.
        if (!request.enable) {
            // Only a monitored address is removed from background monitoring
            if (request.device.address in backgroundDevices.value){
                backgroundDevices.tryEmit(backgroundDevices.value - request.device.address)
            }
        } else {
            backgroundDevices.tryEmit(backgroundDevices.value + request.device.address)
        }
    }

    /**
     * Re-emits when either the peripherals or the monitored addresses change, adding one address
     * filter per monitored device.
     */
    private val scanFilters: Flow<List<ScanFilter>> = _peripherals
        .map { getScanFilters(it) }
        .combine(backgroundDevices) { filters, devices ->
            filters + devices.map { ScanFilter.Builder().setDeviceAddress(it).build() }
        }


    @VisibleForTesting
    internal var currentDevices = mutableSetOf<String>()

    fun onForegroundScanStart() {
        isBackground.compareAndSet(true, false)
    }

    fun onForegroundScanStop() {
        // Return to background mode after a short delay
        Handler(Looper.getMainLooper()).postDelayed( {
            isBackground.compareAndSet(false, true)
        }, 5000)
    }

    fun onPeripheralsChanged(peripherals: Set<BluetoothPeripheral>) {
        // The flow is replaced only while it still equals the stored set, but the new set is
        // always saved.
        _peripherals.compareAndSet(BLESharedPrefsManager.getPassivePeripherals(), peripherals)
        BLESharedPrefsManager.setPassivePeripherals(peripherals)
    }

    /**
     * Marks the time a request has finished.
     */
    fun onRequestComplete(address: String, timeInMillis: Long =  System.currentTimeMillis()) {
        currentDevices.remove(address)
        // Overwrites any earlier time for this address.
        lastReadAttemptTimes[address] = timeInMillis
    }

    fun onRequestStart(address: String) {
        currentDevices.add(address)
    }

    /**
     * Scans in the background with the latest scan filters and filters the results.
     */
    fun scanResults() : Flow<PeripheralScanResult> {
        // A new filter list cancels the running scan and starts another with the new filters.
        return scanFilters.flatMapLatest { filters -> backgroundScanner.scan(filters) }
            .filter { isBackground.get() }
            .filter { it.device.macAddress !in currentDevices }
            .filter {
                knownDevices.containsKey(it.device.macAddress) ||
                    backgroundDevices.value.contains(it.device.macAddress)
            }
    }

}
