/*
 * Bonds with the peripheral and then runs the inherited time, battery and measurement flow,
 * reporting the scan controller mode, while its own parseRecord returns null.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.mobile.record.Record;

import io.reactivex.Observable;

class RxBleOmronScanningController extends RxBleOmronController {
    protected RxBleOmronScanningController(RxBleDevice bluetoothDevice, BluetoothPeripheral bluetoothPeripheral) {
        super(bluetoothDevice, bluetoothPeripheral);
    }

    @Override
    protected Observable<Record> handleConnection(RxBleConnection rxBleConnection) {
        // andThen subscribes to the inherited flow only once the bond completes, so a bonding
        // error ends the stream before any characteristic is set up.
        return createRxBond().andThen(super.handleConnection(rxBleConnection));
    }

    @Override
    protected ControllerMode operation() {
        return ControllerMode.SCAN;
    }

    @Override
    Record parseRecord(byte[] bytes) {
        return null;
    }
}
