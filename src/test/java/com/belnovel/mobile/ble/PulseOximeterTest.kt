/*
 * Checks how a read request chooses the oximeter's single record from notifications the device
 * sends in order: the first that passes every check is taken, and later ones are ignored. A
 * passing notification has a status byte with both 0x10 and 0x04 set, as 0x14, is at least ten
 * bytes long, and holds an SpO2 of at most 100 at index 7 and a heart rate other than 255 at index
 * 9.
 */
package com.belnovel.mobile.ble

import com.belnovel.mobile.record.Biometrics
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The pulse oximeter's reading is the first notification with both status bits set, at least
 * ten bytes, and an SpO2 of at most 100.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PulseOximeterTest {

    @Test
    fun invalidNotificationsAreSkippedUntilTheFirstValidReading() {
        val client = installStandInClient()
        // The first three each fail one check: 0x04 lacks the 0x10 bit, nine bytes is too short,
        // and 127 exceeds 100; the fourth gives SpO2 96 and pulse 71.
        val oximeter = client.addDevice("00:11:22:33:44:03", "Nonin3230_1", null)
            .addCharacteristic(
                CompatBluetoothUuid.fromString(BluetoothPeripheral.PULSE_OXIMETER.characteristicUUID),
                bytes(10, 0x04, 0, 0, 0, 0, 0, 97, 0, 72),   // correct-check bit missing
                bytes(9, 0x14, 0, 0, 0, 0, 0, 97, 0),        // too short
                bytes(10, 0x14, 0, 0, 0, 0, 0, 127, 0, 72),  // SpO2 above 100
                bytes(10, 0x14, 0, 0, 0, 0, 0, 96, 0, 71),
                bytes(10, 0x14, 0, 0, 0, 0, 0, 99, 0, 80)    // after the reading: not taken
            )

        val result = runBlocking {
            module.requestExecutor.enqueue(ReadRequest(oximeter.bluetoothDevice, BluetoothPeripheral.PULSE_OXIMETER))
        }

        val reading = result.records.single() as Biometrics
        assertEquals(BigDecimal(96), reading.spo2)
        assertEquals(BigDecimal(71), reading.restingHeartrate)
    }

    @Test
    fun aReadingWithTheInvalidHeartRateMarkerIsSkipped() {
        val client = installStandInClient()
        // Every other check passes here, so 255 alone is what makes the first notification be
        // skipped.
        val oximeter = client.addDevice("00:11:22:33:44:03", "Nonin3230_1", null)
            .addCharacteristic(
                CompatBluetoothUuid.fromString(BluetoothPeripheral.PULSE_OXIMETER.characteristicUUID),
                bytes(10, 0x14, 0, 0, 0, 0, 0, 97, 0, 255),  // no pulse found yet: heart rate 255
                bytes(10, 0x14, 0, 0, 0, 0, 0, 96, 0, 71)
            )

        val result = runBlocking {
            module.requestExecutor.enqueue(ReadRequest(oximeter.bluetoothDevice, BluetoothPeripheral.PULSE_OXIMETER))
        }

        val reading = result.records.single() as Biometrics
        assertEquals(BigDecimal(96), reading.spo2)
        assertEquals(BigDecimal(71), reading.restingHeartrate)
    }
}
