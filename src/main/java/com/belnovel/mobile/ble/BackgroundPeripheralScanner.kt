/*
 * Starts and stops a low-power Bluetooth LE scan that delivers its matches to
 * BluetoothScanningService through a PendingIntent instead of a callback. Starting and stopping
 * must use the same PendingIntent, so it is created once and reused.
 */
package com.belnovel.mobile.ble

import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import com.belnovel.common.BelnovelLog

/**
 * Scans with the platform's scanner while the app is not running (Android O and later): the
 * results arrive by PendingIntent at the [BluetoothScanningService].
 */
@RequiresApi(Build.VERSION_CODES.O)
class BackgroundPeripheralScanner(private val context: Context) {

    /**
     * FLAG_MUTABLE lets the system add the scan results to the intent, and FLAG_UPDATE_CURRENT
     * keeps a single intent for this request code.
     */
    private val pendingIntent: PendingIntent by lazy {
        PendingIntent.getService(
            context,
            REQUEST_CODE,
            Intent(context, BluetoothScanningService::class.java).setAction(BluetoothScanningService.ACTION_SCAN_RESULT),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    /**
     * The scanner is looked up on each use, so it is null while the adapter is missing or off.
     */
    private val scanner
        get() = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter?.bluetoothLeScanner

    @Suppress("MissingPermission")
    fun startScan(filters: List<ScanFilter>) {
        val settings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            .build()
        val leScanner = scanner
        if (leScanner == null) {
            BelnovelLog.w("Bluetooth is off; no background scan")
            return
        }
        val error = leScanner.startScan(filters, settings, pendingIntent)
        // A nonzero return is the platform's code for a failed scan start; it is only logged.
        if (error != 0) {
            BelnovelLog.w("Background scan failed to start: $error")
        }
    }

    @Suppress("MissingPermission")
    fun stopScan() {
        scanner?.stopScan(pendingIntent)
    }

    companion object {
        private const val REQUEST_CODE = 4711
    }
}
