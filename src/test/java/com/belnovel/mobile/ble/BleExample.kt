package com.belnovel.mobile.ble

import android.app.Application
import com.belnovel.mobile.ble.stub.StandInBleClient
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * README's Bluetooth SDK example (not one of the tests: surefire runs it only when named):
 * mvn -q test -Dtest=BleExample. A caller of the SDK, not the app (a plain Application): it puts
 * the SDK's RxBluetoothModule on the device stand-in, a FORA IR21 thermometer holding 36.6 °C,
 * and through the module's request executor scans for it, reads it (the SDK connects, takes the
 * temperature, sends the thermometer's disconnect command and disconnects), and once asks for what
 * the SDK refuses: monitoring a device before it was read. Prints what comes back. The manifest's
 * androidx.startup entry has already run BelnovelBluetoothInitializer on the platform's client
 * (init(context, client) keeps that first module), so the caller builds its own module on the
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BleExample {

    @Test
    fun thermometer() {
        val client = StandInBleClient()
        // FLOAT mantissa 366, exponent -1, flags 0 (Celsius, no time stamp)
        val thermometer = client.addDevice("00:11:22:33:44:01", "FORA IR21", advertisement("FORA IR21", "1809"))
            .addCharacteristic(uuid16("2A1C"), bytes(0x00, 0x6E, 0x01, 0x00, 0xFF))
            .addCharacteristic(foraCommands)
        thermometer.observeConnectionStateChanges().subscribe { println("  device: $it") }

        val bluetooth = RxBluetoothModule(RuntimeEnvironment.getApplication(), client)
        runBlocking {
            val refused = runCatching {
                bluetooth.requestExecutor.enqueue(MonitorDeviceRequest(thermometer.bluetoothDevice, true))
            }
            println("Monitor before any read: refused: ${refused.exceptionOrNull()}")

            val found = bluetooth.requestExecutor.enqueue(ScanRequest(BluetoothPeripheral.FORACARE_THERMOMETER))
            println("Scan: ${found.peripheral} at ${found.device.address}, advertised as \"${found.scanRecord.deviceName}\"")

            println("Read:")
            val read = bluetooth.requestExecutor.enqueue(ReadRequest(found.device, found.peripheral))
            read.records.forEach { println("Reading: $it") }
            println("Commands the device received: " +
                thermometer.getWrites(foraCommands).map { command -> command.joinToString(" ") { "%02X".format(it) } })
        }
    }

    private companion object {
        /** The FORA thermometer's own characteristic, which takes its commands. */
        val foraCommands: UUID = UUID.fromString("00001524-1212-efde-1523-785feabcd123")
    }
}
