package com.belnovel.mobile.ble

import com.belnovel.mobile.record.Weight
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Scales that advertise their readings: the scan finds the scale among other devices, and the
 * weight is decoded from the manufacturer data (settled bit, XOR-coded BCD digits, unit case).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AdvertisedScaleTest {
    // ADVERTISED_SCALE (16): manufacturer 0x0157, settled bit 1, XOR 0xA0, kg 0, lb 2, st 4
    private val config = RxScaleAdvertisedConfigFactory.getScaleConfig(16)

    private fun data(flags: Int, digits7: Int, digits8: Int) =
        bytes(0, 0, 0, 0, 0, 0, flags, digits7 xor 0xA0, digits8 xor 0xA0)

    private lateinit var controller: RxScaleAdvertisedController

    private fun decode(data: ByteArray): BigDecimal = controller.weightKgReadingFromData(data)

    @Before
    fun setUp() {
        val client = installStandInClient()
        controller = RxScaleAdvertisedController(module.peripheralScanner,
            client.getBleDevice("00:11:22:33:44:16"), BluetoothPeripheral.ADVERTISED_SCALE, config)
    }

    @Test
    fun scanFindsTheScaleAmongOtherDevicesAndReadsItsWeight() {
        val client = installStandInClient()
        // Same service, but a name no peripheral has: skipped, not a failed scan
        client.addDevice("00:11:22:33:44:99", "Toothbrush", advertisement("Toothbrush", "FFF0"))
        val scale = client.addDevice("00:11:22:33:44:16", "BodyScale",
            advertisement("BodyScale", "FFF0", 0x0157, data(0x01, 0x07, 0x25)))

        val found = runBlocking { module.requestExecutor.enqueue(ScanRequest(BluetoothPeripheral.ADVERTISED_SCALE)) }
        assertEquals(scale.macAddress, found.device.address)
        assertEquals(BluetoothPeripheral.ADVERTISED_SCALE, found.peripheral)

        val read = runBlocking {
            module.requestExecutor.enqueue(ReadRequest(scale.bluetoothDevice, BluetoothPeripheral.ADVERTISED_SCALE))
        }
        assertEquals(BigDecimal("72.5"), (read.records.single() as Weight).weight)
    }

    @Test
    fun unitCasesAreConvertedToKilogramsRoundedToOneDecimal() {
        assertEquals(BigDecimal("72.5"), decode(data(0x01, 0x07, 0x25)))
        // 160.0 lb
        assertEquals(BigDecimal("72.6"), decode(data(0x03, 0x16, 0x00)))
        // 12 st 5 lb
        assertEquals(BigDecimal("78.5"), decode(data(0x05, 0x12, 0x05)))
    }

    @Test
    fun unsettledReadingGivesNoWeight() {
        assertEquals(BigDecimal.ZERO, decode(data(0x00, 0x07, 0x25)))
        assertTrue(runCatching { controller.parseRecord(data(0x00, 0x07, 0x25)) }.isFailure)
    }
}
