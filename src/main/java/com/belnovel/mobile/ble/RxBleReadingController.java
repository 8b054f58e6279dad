/*
 * Uses the default connect path of RxBleController and reads the characteristic named by the
 * peripheral's UUID string for as long as the connection stream runs. Subclasses only supply
 * parseRecord.
 */
package com.belnovel.mobile.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.mobile.record.Record;

import io.reactivex.Observable;

/**
 * Reads the records a peripheral sends on its measurement characteristic, by indication where
 * the characteristic indicates and by notification otherwise.
 */
abstract class RxBleReadingController extends RxBleController {

    protected RxBleReadingController(RxBleDevice bluetoothDevice, BluetoothPeripheral bluetoothPeripheral) {
        super(bluetoothDevice, bluetoothPeripheral);
    }

    @Override
    protected Observable<Record> handleConnection(RxBleConnection rxBleConnection) {
        // The properties decide the mode: for example, 0x20 (PROPERTY_INDICATE) gives indications,
        // and 0x10 alone (notify only) gives notifications. The inner update stream is flattened.
        // Empty updates, and all updates outside READ mode, are dropped before parsing, and null
        // records are dropped after.
        return findRxCharacteristic(rxBleConnection, CompatBluetoothUuid.fromString(bluetoothPeripheral.getCharacteristicUUID()))
                .flatMap(characteristic -> (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0
                        ? setupRxIndication(bluetoothDevice, rxBleConnection, characteristic)
                        : setupRxNotification(bluetoothDevice, rxBleConnection, characteristic))
                .flatMap(updates -> updates)
                .filter(this::isValidBytes)
                .map(this::parseRecord)
                .filter(this::isValidRecord);
    }

    @Override
    protected ControllerMode operation() {
        return ControllerMode.READ;
    }
}
