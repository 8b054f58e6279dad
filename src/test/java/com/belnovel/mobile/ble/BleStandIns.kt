package com.belnovel.mobile.ble

import android.bluetooth.BluetoothDevice
import com.belnovel.mobile.BelnovelMobile
import com.belnovel.mobile.ble.stub.StandInBleClient
import com.belnovel.mobile.ble.stub.StandInBleDevice
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * For tests and the start command: the host's part of the app's start that Robolectric leaves
 * out, and the devices Bluetooth reaches here.
 */
object BluetoothHost {

    /**
     * Android creates the manifest's content providers as the app starts, here androidx.startup's
     * InitializationProvider, which runs BelnovelIntializer and BelnovelBluetoothInitializer; the
     * host does that with the app's start (com.zenvilor.testing.AppServices): this makes sure it started.
     */
    @JvmStatic
    fun startProviders() {
        RuntimeEnvironment.getApplication()
    }

    /**
     * Puts the app's Bluetooth module on a device stand-in client, as BelnovelBluetoothInitializer
     * puts it on the platform's client; a run adds its devices to the client it returns.
     */
    @JvmStatic
    fun useStandInDevices(): StandInBleClient {
        val context = RuntimeEnvironment.getApplication()
        BelnovelMobile.init(context)
        val client = StandInBleClient()
        BelnovelBluetoothInitializer.rxBluetoothModule = RxBluetoothModule(context, client)
        return client
    }

    /**
     * Runs a request through the module's request executor and waits for its result.
     */
    @JvmStatic
    fun <T : BluetoothResult> enqueue(request: BluetoothRequest<T>): T =
        runBlocking { module.requestExecutor.enqueue(request) }
}

internal fun startProviders() = BluetoothHost.startProviders()

internal fun installStandInClient(): StandInBleClient = BluetoothHost.useStandInDevices()

internal val module: RxBluetoothModule get() = BelnovelBluetoothInitializer.rxBluetoothModule

internal fun StandInBleDevice.bond(): StandInBleDevice {
    shadowOf(bluetoothDevice).setBondState(BluetoothDevice.BOND_BONDED)
    return this
}

/**
 * An advertisement: its local name, 16-bit service, and optional manufacturer and service data.
 */
internal fun advertisement(
    name: String,
    service16: String,
    manufacturerId: Int? = null,
    manufacturerData: ByteArray = byteArrayOf(),
    serviceData: ByteArray? = null
): ByteArray {
    val out = ByteArrayOutputStream()
    fun field(type: Int, vararg data: Byte) {
        out.write(data.size + 1)
        out.write(type)
        out.write(data)
    }
    val service = service16.toInt(16)
    field(0x01, 0x06)
    field(0x09, *name.toByteArray())
    field(0x03, service.toByte(), (service shr 8).toByte())
    if (manufacturerId != null) {
        field(0xFF, manufacturerId.toByte(), (manufacturerId shr 8).toByte(), *manufacturerData)
    }
    if (serviceData != null) {
        field(0x16, service.toByte(), (service shr 8).toByte(), *serviceData)
    }
    return out.toByteArray()
}

internal fun uuid16(code: String) = CompatBluetoothUuid.getUUIDfrom16BitCode(code)

internal fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }
