/*
 * Wraps Android bonding in a Completable. It registers for bond-state and ACL-disconnect
 * broadcasts before calling createBond, so no state change is missed.
 */
package com.belnovel.mobile.ble

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter

import com.belnovel.mobile.BelnovelMobile

import io.reactivex.Completable

/**
 * Create the bond by pairing to a device. Retries up to [maxRetryCount] times if bonding fails.
 */
fun BluetoothDevice.createRxBond(
    context: Context = BelnovelMobile.getApplicationContext(),
    maxRetryCount: Long = 1L
) : Completable =
        if (bondState == BluetoothDevice.BOND_BONDED) {
            // The bond state is read once, when createRxBond is called, not on each subscription,
            // so retries never recheck it.
            Completable.complete()
        } else {
            Completable.create {
                if (!it.isDisposed) {
                    val receiver = RxBondingReceiver(this, it)

                    val filter = IntentFilter()
                    filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                    filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
                    context.registerReceiver(receiver, filter)

                    createBond()

                    // The receiver is unregistered on dispose or termination, so each retry
                    // registers a fresh one. The default of 1 allows two bond attempts.
                    it.setCancellable {
                        context.unregisterReceiver(receiver)
                    }
                }
            }.retry(maxRetryCount)
        }
