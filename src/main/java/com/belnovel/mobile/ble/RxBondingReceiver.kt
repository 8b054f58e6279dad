/*
 * Turns bond-state and ACL-disconnect broadcasts about one device into the outcome of a
 * Completable. The actions it reacts to are chosen by whoever registers it.
 */
package com.belnovel.mobile.ble

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.CompletableEmitter

/**
 * Completes the bonding of [device] when it is bonded; fails it when bonding ends unbonded or
 * the device disconnects first.
 */
internal class RxBondingReceiver(
    private val device: BluetoothDevice,
    private val emitter: CompletableEmitter
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val target = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        // Broadcasts about other devices, or with no device, are ignored. The comparison uses
        // addresses because the device in the intent is a separate parcelled object.
        if (target?.address != device.address) {
            return
        }
        when (intent.action) {
            BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                // BOND_BONDING and the ERROR default have no effect, so the wait goes on.
                // tryOnError leaves an emitter that is already finished or disposed untouched,
                // rather than passing the error to the global handler.
                when (intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)) {
                    BluetoothDevice.BOND_BONDED -> emitter.onComplete()
                    BluetoothDevice.BOND_NONE ->
                        emitter.tryOnError(BelnovelBluetoothException(BluetoothError.PairingFailure))
                }
            }
            BluetoothDevice.ACTION_ACL_DISCONNECTED ->
                emitter.tryOnError(BelnovelBluetoothException(BluetoothError.CommunicationFailure))
        }
    }
}
