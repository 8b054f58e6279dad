/*
 * Runs a filter-driven background BLE scan and exposes its matches as one stream. scanInBackground
 * stores the filter list in a replaying relay and, below Android O, starts
 * BluetoothScanningService. On O and above, backgroundScanResults starts
 * backgroundPeripheralScanner with that list once Bluetooth is past the off state. Intents passed
 * to onBackgroundScanResult are parsed into PeripheralScanResult values and pushed into a publish
 * relay that feeds the stream, and each emitted result records its scan time in lastScanTimes,
 * keyed by MAC address.
 */
package com.belnovel.mobile.ble

import android.annotation.SuppressLint
import android.bluetooth.le.ScanFilter
import android.content.Context
import android.content.Intent

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.polidea.rxandroidble2.RxBleClient

import io.reactivex.Observable

class RxBackgroundPeripheralScanner(
        private val context: Context,
        private val rxBleClient: RxBleClient,
        private val peripheralScanner: RxBlePeripheralScanner,
        private val backgroundPeripheralScanner: BackgroundPeripheralScanner?,
        private val lastScanTimes: MutableMap<String, Long>
) {
    private val scanResultPublishRelay: PublishRelay<PeripheralScanResult> = PublishRelay.create()
    /**
     * Replays the latest filter list, so nothing is emitted before scanInBackground runs, and a
     * later subscriber still receives the last list.
     */
    private val scanFilterRelay: BehaviorRelay<List<ScanFilter>> = BehaviorRelay.create()

    @SuppressLint("NewApi")
    fun backgroundScanResults(): Observable<PeripheralScanResult> {
        return scanFilterRelay
                .switchMap { list ->
                    peripheralScanner.observeScanState()
                            .filter { it.ordinal > RxBlePeripheralScanner.ScanState.BLUETOOTH_OFF.ordinal }
                            .take(1)
                            .doOnNext {
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                    backgroundPeripheralScanner?.startScan(list)
                                }
                            }
                            .flatMap { scanResultPublishRelay }
                }.filter {
                    // Only accept advertisements that carry the paired user index
                    if (it.peripheral.peripheralID == 39) {
                        val sessionData = it.peripheral.getSessionData(it.device.macAddress)
                        val pairedUserIndex = sessionData?.get("pairedUserIndex") as Int?

                        if (pairedUserIndex != null) {
                            // The result is accepted only when some byte of the service data for
                            // code 181D equals the paired index as a byte. Missing service data
                            // becomes an empty array and is rejected.
                            val byteArray = it.scanRecord.getServiceData(CompatBluetoothUuid.getParcelUUIDfrom16BitCode("181D")) ?: byteArrayOf()
                            return@filter byteArray.filter { scanByte ->
                                scanByte == pairedUserIndex.toByte()
                            }.any() // returns true if any equal to where scanByte == pairedUserIndex.toByte()
                        }
                        // Without a stored pairedUserIndex, advertisements from this peripheral
                        // are always dropped.
                        return@filter false
                    }
                    return@filter true
                }
                .doOnNext { lastScanTimes[it.device.macAddress] = it.scanTime }
    }


    /**
     * The filter relay keeps its last list, so a new subscription to backgroundScanResults starts
     * the scan again with it.
     */
    fun cancelBackgroundScan() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            backgroundPeripheralScanner?.stopScan()

        val intent = Intent(context, BluetoothScanningService::class.java)
        context.stopService(intent)
    }

    fun onBackgroundScanResult(intent: Intent) = onBackgroundScanResult(parseScanResults(intent))

    fun scanInBackground(filters: List<ScanFilter>) {
        scanFilterRelay.accept(filters)
        // On O and above, the scan starts from backgroundScanResults instead and does not run
        // until that stream is subscribed.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O && filters.isNotEmpty()) {
            val intent = Intent(context, BluetoothScanningService::class.java)
            context.startService(intent)
        }
    }

    fun onBackgroundScanResult(results: List<PeripheralScanResult>) {
        results.forEach {
            // PublishRelay drops results that arrive while nothing subscribes to
            // backgroundScanResults.
            scanResultPublishRelay.accept(it)
        }
    }

    private fun parseScanResults(intent: Intent): List<PeripheralScanResult> {
        val results = arrayListOf<PeripheralScanResult>()
        val scanResults = rxBleClient.backgroundScanner.onScanResultReceived(intent)
        for (scanResult in scanResults) {
            // Results that match no passive peripheral are dropped.
            PeripheralScanHelper.mapToPeripheralResult(scanResult, BLESharedPrefsManager.getPassivePeripherals())?.let { results.add(it) }
        }
        return results
    }
}
