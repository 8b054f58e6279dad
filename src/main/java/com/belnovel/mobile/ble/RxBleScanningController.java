/*
 * Scan-mode controller that, once connected, only creates a bond with the peripheral and emits no
 * records.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.mobile.record.Record;

import io.reactivex.Observable;

class RxBleScanningController extends RxBleController {


    protected RxBleScanningController(RxBleDevice bluetoothDevice, BluetoothPeripheral bluetoothPeripheral) {
        super(bluetoothDevice, bluetoothPeripheral);
    }

    @Override
    protected Observable<Record> handleConnection(RxBleConnection rxBleConnection) {
        // andThen(Observable.empty()) turns the bond into a record stream that completes when
        // bonding succeeds or errors when it fails, so subclasses can chain further steps after
        // it.
        return createRxBond()
                .andThen(Observable.empty());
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
