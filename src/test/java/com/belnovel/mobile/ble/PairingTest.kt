/*
 * Pairing tests run through the module's request executor against devices of a freshly installed
 * StandInBleClient. They cover a BUERER_SCALE creating a user and confirming its consent code, how
 * a refusal and any other fault reach the caller as BelnovelBluetoothException, bonding that ends
 * on bond-state broadcasts, and the OMRON_BLOOD_PRESSURE_MONITOR clock write. Outcomes are read
 * from the writes each device received, the peripheral's session data and the known-devices store.
 */
package com.belnovel.mobile.ble

import android.bluetooth.BluetoothDevice
import android.content.Intent
import com.polidea.rxandroidble2.exceptions.BleCharacteristicNotFoundException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Calendar
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Pairing: bonding, the scale's user and consent-code exchange, the Omron clock rule, and how the
 * executor reports failures.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PairingTest {
    /**
     * The scales answer writes on the user control point and take the clock write on current time.
     */
    private val userControlPoint = uuid16("2A9F")
    private val currentTime = uuid16("2A2B")

    /** A scale that creates user [index] and answers the consent check with [validation]. */
    private fun scale(createResult: Int, index: Int, validation: ByteArray) = installStandInClient()
        .addDevice("00:11:22:33:44:39", "BF720", null)
        .addCharacteristic(currentTime)
        .addCharacteristic(userControlPoint)
        .onWrite(userControlPoint) { written ->
            if (written[0] == 1.toByte()) listOf(bytes(0x20, 0x01, createResult, index)) else listOf(validation)
        }
        .bond()

    @Test
    fun scaleUserIsCreatedAndItsConsentCodeConfirmed() {
        // The scale answers a write starting with 1 (create user) with 0x20, 0x01, 1, 3, a
        // successful create of user 3, and any other write with 0x20, 0x02, 0x01.
        val scale = scale(createResult = 1, index = 3, validation = bytes(0x20, 0x02, 0x01))

        val result = runBlocking {
            module.requestExecutor.enqueue(PairRequest(scale.bluetoothDevice, BluetoothPeripheral.BUERER_SCALE))
        }

        assertTrue(result.records.isEmpty())
        assertEquals(10, scale.getWrites(currentTime).single().size)
        val (create, validate) = scale.getWrites(userControlPoint)
        // Bytes 1 and 2 of the create write hold the consent code little-endian, so 0xD2, 0x04
        // would be 1234; the validate write must carry opcode 2, user index 3 and the same code in
        // bytes 2 and 3.
        val consent = ByteBuffer.wrap(create, 1, 2).order(ByteOrder.LITTLE_ENDIAN).short.toInt()
        assertTrue(consent in 1..9999)
        assertEquals(listOf(2, 3), validate.take(2).map { it.toInt() })
        assertEquals(consent, ByteBuffer.wrap(validate, 2, 2).order(ByteOrder.LITTLE_ENDIAN).short.toInt())
        // Pairing keeps the user index and a map from index to consent code in the peripheral's
        // session data for this address.
        val session = BluetoothPeripheral.BUERER_SCALE.getSessionData(scale.macAddress)!!
        assertEquals(3, session["pairedUserIndex"])
        assertEquals(mapOf(3 to consent), session["consentCodes"])
        assertEquals(39, BLESharedPrefsManager.getKnownDevices()[scale.macAddress])
    }

    @Test
    fun failuresReachTheCallerAsBluetoothErrorsAndLeaveTheDeviceUnknown() {
        // The scale refuses to create the user
        val refusing = scale(createResult = 4, index = 0, validation = bytes(0x20, 0x02, 0x01))
        // createResult 4 is a refusal, reported as PairingFailure rather than
        // CommunicationFailure.
        assertEquals(BluetoothError.PairingFailure, pairingError(refusing.bluetoothDevice, BluetoothPeripheral.BUERER_SCALE).error)

        // Any other fault is a communication failure; the listener hears the fault itself
        val noTime = installStandInClient().addDevice("00:11:22:33:44:40", "BF720", null)
            .addCharacteristic(userControlPoint).bond()
        var heard: Throwable? = null
        val request = PairRequest(noTime.bluetoothDevice, BluetoothPeripheral.BUERER_SCALE)
        request.onCompleted = BluetoothRequest.OnCompletedListener { heard = it }
        // This scale has no current-time characteristic, which is the fault pairing hits here.
        val error = runCatching { runBlocking { module.requestExecutor.enqueue(request) } }.exceptionOrNull()
        assertEquals(BluetoothError.CommunicationFailure, (error as BelnovelBluetoothException).error)
        assertTrue(heard is BleCharacteristicNotFoundException)
        assertFalse(BLESharedPrefsManager.getKnownDevices().containsKey(noTime.macAddress))
    }

    @Test
    fun bondingEndsWithTheBondStateBroadcast() {
        val client = installStandInClient()
        val thermometer = client.addDevice("00:11:22:33:44:02", "FORA IR21", null)
        val device = thermometer.bluetoothDevice
        runBlocking {
            // Pairing runs in async so the test can broadcast bond states while it waits; yield
            // lets it reach its wait first, and idleMainLooper delivers each broadcast to the
            // receiver.
            val pairing = async { runCatching { module.requestExecutor.enqueue(PairRequest(device, BluetoothPeripheral.FORACARE_THERMOMETER)) } }
            yield()
            RuntimeEnvironment.getApplication().sendBroadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE))
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            // Refused twice (one retry): pairing fails
            yield()
            RuntimeEnvironment.getApplication().sendBroadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE))
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            // runCatching inside async turns the failure into a Result, so await returns it
            // instead of throwing.
            val error = pairing.await().exceptionOrNull() as BelnovelBluetoothException
            assertEquals(BluetoothError.PairingFailure, error.error)
        }
    }

    @Test
    fun omronClockIsSetOnlyWhenItIsOffAndARefusedWriteIsIgnored() {
        // A monitor whose clock reads back as given, with battery level and blood pressure
        // measurement characteristics, and whose current-time writes fail with GATT status 128.
        fun monitor(mac: String, clock: ByteArray) = installStandInClient()
            .addDevice(mac, "BLEsmart_0001", null)
            .addCharacteristic(currentTime, clock)
            .addCharacteristic(uuid16("2A19"), bytes(90))
            .addCharacteristic(uuid16("2A35"))
            .failWrites(currentTime, 128)
            .bond()

        // The request completes only when the monitor disconnects, so it runs in async and yield
        // lets it start before the disconnect.
        fun pair(device: com.belnovel.mobile.ble.stub.StandInBleDevice) = runBlocking {
            val pairing = async { module.requestExecutor.enqueue(PairRequest(device.bluetoothDevice, BluetoothPeripheral.OMRON_BLOOD_PRESSURE_MONITOR)) }
            yield()
            // The monitor ends pairing by disconnecting
            device.disconnect()
            pairing.await()
        }

        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        // The clock bytes are year low then high, month (Calendar.MONTH is zero-based, so March's
        // 2 becomes 3), day, hour, minute, second, then 1, 0, 0.
        val rightClock = bytes(year and 0xFF, year shr 8, now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
            now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND), 1, 0, 0)
        val right = monitor("00:11:22:33:44:11", rightClock)
        assertTrue(pair(right).records.isEmpty())
        assertEquals(0, right.getWrites(currentTime).size)

        // An unset clock (year 0) is rewritten; the monitor refuses (GATT 128) and pairing goes on
        val unset = monitor("00:11:22:33:44:12", bytes(0, 0, 0, 0, 0, 0, 0, 0, 0, 0))
        assertEquals(BluetoothPeripheral.OMRON_BLOOD_PRESSURE_MONITOR, pair(unset).peripheral)
        assertEquals(1, unset.getWrites(currentTime).single()[9].toInt())
        assertEquals(1, BLESharedPrefsManager.getKnownDevices()[unset.macAddress])
    }

    /**
     * Returns the pairing failure; the cast throws if pairing succeeds or fails with another
     * exception type.
     */
    private fun pairingError(device: BluetoothDevice, peripheral: BluetoothPeripheral) =
        runCatching { runBlocking { module.requestExecutor.enqueue(PairRequest(device, peripheral)) } }
            .exceptionOrNull() as BelnovelBluetoothException
}
