/*
 * Takes the first thermometer reading from the inherited reading flow, stamps it with the phone's
 * current time, and then writes a fixed eight-byte command to a vendor characteristic. The record
 * is emitted before that write finishes, and a failed write still lets the stream complete
 * normally.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.mobile.record.Record;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.UUID;

class RxForacareThermometerReadingController extends RxBleReadingController {
    private static final UUID customCharacteristic = UUID.fromString("00001524-1212-efde-1523-785feabcd123");

    private static final byte[] disconnectCommand = {
            (byte) 0x51,
            (byte) 0x50,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0xA3,
            (byte) 0x44
    };

    RxForacareThermometerReadingController(RxBleDevice bluetoothDevice, BluetoothPeripheral bluetoothPeripheral) {
        super(bluetoothDevice, bluetoothPeripheral);
    }

    @Override
    protected Observable<Record> handleConnection(RxBleConnection rxBleConnection) {
        // take(1) drops the upstream after one record; the merge completes only when both the
        // record and the write are done, and onErrorReturnItem turns a write failure into a
        // success.
        return super.handleConnection(rxBleConnection).take(1)
                .flatMap(new Function<Record, ObservableSource<? extends Record>>() {
                    @Override
                    public ObservableSource<? extends Record> apply(Record record) throws Exception {
                        return Observable.just(record).mergeWith(
                                RxForacareThermometerReadingController.this.writeRxCharacteristic(bluetoothDevice, rxBleConnection, customCharacteristic, disconnectCommand)
                                        .onErrorReturnItem(new byte[]{})
                                        .ignoreElement()
                        );
                    }
                });
    }

    @Override
    Record parseRecord(byte[] bytes) {
        BLEStandard.HealthThermometer.Measurement tempReading = new BLEStandard.HealthThermometer.Measurement(bytes);
        Record temperature = tempReading.toRecord(bluetoothPeripheral);
        // The timestamp is the phone's time at parsing, replacing whatever toRecord set.
        temperature.setTimestamp(new Date());

        return temperature;
    }
}
