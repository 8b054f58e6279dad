package com.belnovel.mobile.ble

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.belnovel.common.BelnovelLog
import io.reactivex.disposables.Disposable

/**
 * Receives the results of the platform's background scan (Android O and later) and, below O,
 * runs the background scan of the passive peripherals itself while it is started.
 */
class BluetoothScanningService : Service() {
    private var scan: Disposable? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val module = BelnovelBluetoothInitializer.rxBluetoothModule
        if (intent?.action == ACTION_SCAN_RESULT) {
            module.backgroundPeripheralScanner.onBackgroundScanResult(intent)
            return START_NOT_STICKY
        }
        if (scan == null) {
            scan = module.peripheralScanner.scanInBackground(module.backgroundPeripherals)
                .subscribe(
                    { module.backgroundPeripheralScanner.onBackgroundScanResult(listOf(it)) },
                    {
                        BelnovelLog.e(it, "Background scan failed")
                        stopSelf()
                    }
                )
        }
        return START_STICKY
    }

    override fun onDestroy() {
        scan?.dispose()
        scan = null
        super.onDestroy()
    }

    companion object {
        const val ACTION_SCAN_RESULT = "com.belnovel.mobile.ble.SCAN_RESULT"
    }
}
