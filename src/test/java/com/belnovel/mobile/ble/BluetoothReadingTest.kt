package com.belnovel.mobile.ble

import com.belnovel.mobile.Session
import com.belnovel.mobile.record.Biometrics
import java.math.BigDecimal
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's start runs BelnovelBluetoothInitializer after BelnovelIntializer; the request
 * executor of its RxBluetoothModule reads a thermometer through its controller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BluetoothReadingTest {

    @Test
    fun startThenReadThermometer() {
        startProviders()
        // androidx.startup ran both initializers at the app's start
        assertEquals(false, Session.isValid())
        assertEquals(RxBluetoothModule::class.java, BelnovelBluetoothInitializer.rxBluetoothModule.javaClass)

        val client = installStandInClient()
        val disconnect = UUID.fromString("00001524-1212-efde-1523-785feabcd123")
        // 36.6 °C: flags 0 (Celsius, no time stamp), FLOAT mantissa 366, exponent -1
        val thermometer = client.addDevice("00:11:22:33:44:01", "FORA IR21", advertisement("FORA IR21", "1809"))
            .addCharacteristic(uuid16("2A1C"), bytes(0x00, 0x6E, 0x01, 0x00, 0xFF))
            .addCharacteristic(disconnect)

        val result = runBlocking {
            module.requestExecutor.enqueue(ReadRequest(thermometer.bluetoothDevice, BluetoothPeripheral.FORACARE_THERMOMETER))
        }

        val reading = result.records.single() as Biometrics
        assertEquals(BigDecimal("36.6"), reading.bodyTemperature)
        assertArrayEquals(bytes(0x51, 0x50, 0, 0, 0, 0, 0xA3, 0x44), thermometer.getWrites(disconnect).single())
        assertEquals(mapOf("00:11:22:33:44:01" to 2), BLESharedPrefsManager.getKnownDevices())
    }
}
