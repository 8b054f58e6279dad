/*
 * Tests rules the request executor applies around Bluetooth work, each on a freshly installed
 * StandInBleClient. A scan fails with BluetoothStateException while the client reports Bluetooth
 * off. A monitor request succeeds for a device in the known-devices store or one read earlier, and
 * fails for an address with neither. The background scan's results keep a paired scale only when
 * its advertised service data carries the stored user index.
 */
package com.belnovel.mobile.ble

import android.content.Intent
import com.polidea.rxandroidble2.RxBleClient
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Scanning and monitoring rules: scans need Bluetooth on, only known devices are monitored, and
 * the background scan takes a paired scale's advertisement only when it carries its user index.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@OptIn(ExperimentalCoroutinesApi::class)
class RequestRulesTest {

    @Test
    fun scanFailsWhileBluetoothIsOff() {
        val client = installStandInClient()
        client.addDevice("00:11:22:33:44:02", "FORA IR21", advertisement("FORA IR21", "1809"))
        client.setState(RxBleClient.State.BLUETOOTH_NOT_ENABLED)
        val error = runCatching {
            runBlocking { module.requestExecutor.enqueue(ScanRequest(BluetoothPeripheral.FORACARE_THERMOMETER)) }
        }.exceptionOrNull()
        assertEquals(RxBlePeripheralScanner.ScanState.BLUETOOTH_OFF, (error as BluetoothStateException).state)
    }

    @Test
    fun onlyKnownDevicesAreMonitored() {
        installStandInClient()
        BLESharedPrefsManager.addKnownDevice("00:11:22:33:44:02", BluetoothPeripheral.FORACARE_THERMOMETER)
        // The first install only gives a module to store the known device in; the entry still
        // counts after a fresh client is installed.
        val client = installStandInClient()
        val known = client.getBleDevice("00:11:22:33:44:02").bluetoothDevice
        val unknown = client.getBleDevice("00:11:22:33:44:05").bluetoothDevice

        val events = mutableListOf<String>()
        val request = MonitorDeviceRequest(known, true)
        request.onStart = BluetoothRequest.OnStartListener { events += "start" }
        request.onCompleted = BluetoothRequest.OnCompletedListener { events += "completed $it" }
        val result = runBlocking { module.requestExecutor.enqueue(request) }
        assertTrue(result.enable)
        // The listeners fire in order, start then completed, and completed receives null when
        // there is no error.
        assertEquals(listOf("start", "completed null"), events)

        val error = runCatching { runBlocking { module.requestExecutor.enqueue(MonitorDeviceRequest(unknown, true)) } }
        assertTrue(error.exceptionOrNull() is NoSuchElementException)
    }

    @Test
    fun aDeviceReadInThisSessionCanBeMonitored() {
        val client = installStandInClient()
        val thermometer = client.addDevice("00:11:22:33:44:02", "FORA IR21", advertisement("FORA IR21", "1809"))
            .addCharacteristic(uuid16("2A1C"), bytes(0x00, 0x6E, 0x01, 0x00, 0xFF))
            .addCharacteristic(java.util.UUID.fromString("00001524-1212-efde-1523-785feabcd123"))
        runBlocking {
            // No known-devices entry was added beforehand; the read in this session is what the
            // monitor request relies on.
            module.requestExecutor.enqueue(ReadRequest(thermometer.bluetoothDevice, BluetoothPeripheral.FORACARE_THERMOMETER))
            val result = module.requestExecutor.enqueue(MonitorDeviceRequest(thermometer.bluetoothDevice, true))
            assertTrue(result.enable)
        }
    }

    @Test
    fun backgroundScanTakesTheScaleOnlyWithItsPairedUserIndex() {
        installStandInClient()
        val scales = listOf("00:11:22:33:44:39", "00:11:22:33:44:40")
        // Both scales were paired for user 3 and are known
        for (mac in scales) {
            BLESharedPrefsManager.addKnownDevice(mac, BluetoothPeripheral.BUERER_SCALE)
            // pairedUserIndex 3 in each address's session data is the user index the background
            // scan compares with.
            BluetoothPeripheral.BUERER_SCALE.setSessionData(mac, ConcurrentHashMap<String, Any>(mapOf("pairedUserIndex" to 3)))
        }
        val client = installStandInClient()
        // The delegate is told to look for BUERER_SCALE before either scale advertises.
        module.backgroundDelegate.onPeripheralsChanged(setOf(BluetoothPeripheral.BUERER_SCALE))
        // Only the first advertises a measurement of user 3
        client.addDevice(scales[0], "BF720", advertisement("BF720", "181D", serviceData = bytes(3)))
        client.addDevice(scales[1], "BF720", advertisement("BF720", "181D", serviceData = bytes(5)))

        val found = mutableListOf<String>()
        runBlocking {
            val collecting = launch { module.backgroundDelegate.scanResults().collect { found += it.device.macAddress } }
            // The platform's background scan delivers its results a few times
            repeat(20) {
                delay(20)
                // Each call hands the scanner an empty Intent as one background-scan delivery; the
                // 20 ms delay lets the collector run between calls.
                module.backgroundPeripheralScanner.onBackgroundScanResult(Intent())
            }
            collecting.cancel()
        }
        // distinct() because the repeated deliveries can report the first scale many times; only
        // the absence of the second is strict.
        assertEquals(listOf(scales[0]), found.distinct())
    }
}
