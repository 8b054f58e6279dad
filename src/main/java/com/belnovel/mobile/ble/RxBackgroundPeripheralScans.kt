package com.belnovel.mobile.ble

import android.bluetooth.le.ScanFilter
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Scans in the background with [filters] while the flow is collected; the scan stops when the
 * collection ends.
 */
internal fun RxBackgroundPeripheralScanner.scan(filters: List<ScanFilter>): Flow<PeripheralScanResult> = callbackFlow {
    val disposable = backgroundScanResults().subscribe({ trySend(it) }, { close(it) })
    scanInBackground(filters)
    awaitClose {
        disposable.dispose()
        cancelBackgroundScan()
    }
}
