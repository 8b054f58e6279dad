package com.belnovel.mobile.ble

import android.bluetooth.BluetoothDevice
import com.belnovel.mobile.BelnovelMobile
import com.belnovel.mobile.ble.stub.StandInBleClient
import com.belnovel.mobile.ble.stub.StandInBleDevice
import java.io.ByteArrayOutputStream
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part of the app's start that Robolectric leaves out: Android creates the manifest's
 * content providers, here androidx.startup's InitializationProvider, as the app starts.
 */
internal fun startProviders() {
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zenvilor.happifyinc.androidx-startup")
}

/**
 * Puts the Bluetooth module of the app on a device stand-in client, as BelnovelBluetoothInitializer
 * puts it on the platform's client.
 */
internal fun installStandInClient(): StandInBleClient {
    val context = RuntimeEnvironment.getApplication()
    BelnovelMobile.init(context)
    val client = StandInBleClient()
    BelnovelBluetoothInitializer.rxBluetoothModule = RxBluetoothModule(context, client)
    return client
}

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
