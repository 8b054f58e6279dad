package com.belnovel.mobile.ble

import android.content.Context
import android.content.SharedPreferences
import com.belnovel.mobile.BelnovelMobile

/**
 * Keeps the Bluetooth state that outlives the process: the known devices (address to the id of
 * the peripheral it was paired or read as) and the peripherals monitored passively.
 */
internal object BLESharedPrefsManager {
    private const val KNOWN_DEVICES = "com.belnovel.mobile.ble.known_devices"
    private const val SETTINGS = "com.belnovel.mobile.ble.settings"
    private const val KEY_PASSIVE_PERIPHERALS = "passive_peripherals"

    private val knownDevices: SharedPreferences
        get() = BelnovelMobile.getApplicationContext().getSharedPreferences(KNOWN_DEVICES, Context.MODE_PRIVATE)

    private val settings: SharedPreferences
        get() = BelnovelMobile.getApplicationContext().getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)

    /**
     * Device address to peripheral id.
     */
    fun getKnownDevices(): Map<String, *> = knownDevices.all

    fun addKnownDevice(address: String, peripheral: BluetoothPeripheral) {
        knownDevices.edit().putInt(address, peripheral.peripheralID).apply()
    }

    fun getPassivePeripherals(): Set<BluetoothPeripheral> =
        settings.getStringSet(KEY_PASSIVE_PERIPHERALS, emptySet())!!
            .mapNotNull { BluetoothPeripheral.getPeripheralForID(it.toInt()) }
            .toSet()

    fun setPassivePeripherals(peripherals: Set<BluetoothPeripheral>) {
        settings.edit()
            .putStringSet(KEY_PASSIVE_PERIPHERALS, peripherals.map { it.peripheralID.toString() }.toSet())
            .apply()
    }
}
