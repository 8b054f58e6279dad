/*
 * Builds scan filters for known BluetoothPeripheral entries and maps raw RxAndroidBle scan results
 * back to them. Both filter builders add the same manufacturer-data rule through
 * addManufacturerDataFilter, so a peripheral that needs it gets it on either path.
 * mapToPeripheralResult is the inverse step: for a result that passed such filters, it picks the
 * first peripheral whose name pattern and service UUID both match. toNative copies an RxAndroidBle
 * filter into the platform ScanFilter type.
 */
package com.belnovel.mobile.ble

import android.os.ParcelUuid

import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult

import java.util.concurrent.TimeUnit

object PeripheralScanHelper {
    /**
     * Unlike createFilters, this filter also requires the advertised device name to match
     * broadcastingName.
     */
    fun BluetoothPeripheral.toScanFilterBuilder() = ScanFilter.Builder()
            .setDeviceName(broadcastingName)
            .setServiceUuid(ParcelUuid(broadcastingService))
            .also { addManufacturerDataFilter(this, it) }

    @JvmStatic
    fun addManufacturerDataFilter(peripheral: BluetoothPeripheral, scanFilterBuilder: ScanFilter.Builder) {
        // Advertised scales: only match advertisements with the settled bit set in the manufacturer data
        if (peripheral.peripheralID == 16 ||
            peripheral.peripheralID == 17
        ) {
            val scaleAdvertisedConfig = RxScaleAdvertisedConfigFactory.getScaleConfig(peripheral.peripheralID)
            // The mask is 1 only at byte 6, so only bit 0 of that byte is compared with the low
            // byte of settledBitValue, and the other eight bytes of the manufacturer data are
            // ignored.
            scanFilterBuilder.setManufacturerData(
                scaleAdvertisedConfig.manufacturerId,
                byteArrayOf(0, 0, 0, 0, 0, 0, scaleAdvertisedConfig.settledBitValue.toByte(), 0, 0),
                byteArrayOf(0, 0, 0, 0, 0, 0, 1, 0, 0)
            )
        }
    }

    @JvmStatic
    fun createFilters(peripherals: Collection<BluetoothPeripheral>): List<ScanFilter> {
        val scanFilters = mutableListOf<ScanFilter>()
        for (peripheral in peripherals) {
            if (peripheral.broadcastingService != null) {
                // An exception while building one peripheral's filter drops only that peripheral.
                // If every peripheral fails or has no broadcastingService, the result is an empty
                // list.
                try {
                    val broadcastingService = peripheral.broadcastingService
                    val scanFilterBuilder = ScanFilter.Builder().setServiceUuid(ParcelUuid(broadcastingService))
                    addManufacturerDataFilter(peripheral,scanFilterBuilder)
                    val scanFilter = scanFilterBuilder.build()
                    scanFilters.add(scanFilter)
                } catch (ignored: Exception) {
                }
            }
        }
        return scanFilters
    }

    @JvmStatic
    fun mapToPeripheralResult(scanResult: ScanResult, peripherals: Collection<BluetoothPeripheral>): PeripheralScanResult? {
        // sorted() uses BluetoothPeripheral's natural order, which decides the winner when several
        // peripherals match, because only the first is returned. null means none matched.
        return peripherals.sorted()
            .map { builtInPeripheral ->
                val isNameMatch = builtInPeripheral.matchesRegexPattern(scanResult.scanRecord.deviceName) || builtInPeripheral.matchesRegexPattern(scanResult.bleDevice.name)
                val serviceUuids = scanResult.scanRecord.serviceUuids ?: arrayListOf<ParcelUuid>()
                // This is a case-insensitive substring test, so a broadcastingServiceUUID of
                // "ABCD" matches an advertised "0000abcd-0000-1000-8000-00805f9b34fb".
                val serviceMatches = isNameMatch && serviceUuids.any { serviceUUID -> serviceUUID.toString().toLowerCase().contains(builtInPeripheral.broadcastingServiceUUID.toLowerCase()) }
                val isMatch = isNameMatch && serviceMatches
                if (isMatch) {
                    builtInPeripheral
                } else {
                    null
                }
            }
            .filterNotNull()
            .map { builtInPeripheral ->
                PeripheralScanResult(
                    builtInPeripheral,
                    scanResult.bleDevice,
                    scanResult.scanRecord,
                    scanResult.callbackType,
                    TimeUnit.MILLISECONDS.convert(scanResult.timestampNanos, TimeUnit.NANOSECONDS)
                )
            }.firstOrNull()
    }

    fun ScanFilter.toNative() =
            android.bluetooth.le.ScanFilter.Builder()
                    .also {
                        // Service data and device address are set only when present. The remaining
                        // fields are passed through as they are, nulls included.
                        if(serviceDataUuid != null)
                            it.setServiceData(serviceDataUuid, serviceData, serviceDataMask)
                    }
                    .also {
                        if(deviceAddress != null)
                            it.setDeviceAddress(deviceAddress)
                    }
                    .setDeviceName(deviceName)
                    .setManufacturerData(manufacturerId, manufacturerData, manufacturerDataMask)
                    .setServiceUuid(serviceUuid, serviceUuidMask)
                    .build()
}
