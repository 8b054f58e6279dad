/*
 * Subclasses implement handleConnection, operation and parseRecord. start() runs prepareRxDevice
 * and gathers every record into one list, which is emitted only when the stream completes. The
 * helpers wrap RxAndroidBle connection calls (characteristic lookup, notification and indication
 * setup, writes) with a debug log of the UUID and the device address. They accept the target as a
 * UUID, a characteristic or a UUID string.
 */
package com.belnovel.mobile.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.common.BelnovelLog;
import com.belnovel.mobile.BelnovelMobile;
import com.belnovel.mobile.record.Record;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.UUID;

/**
 * Base of the controllers that talk to a peripheral over a connection: it connects, lets the
 * subclass handle the connection, collects the records it emits and disconnects when the
 * subclass is done.
 */
abstract class RxBleController {
    /**
     * The device and the peripheral description the controller works with; subclasses read both
     * directly.
     */
    protected final RxBleDevice bluetoothDevice;
    protected final BluetoothPeripheral bluetoothPeripheral;

    protected RxBleController(RxBleDevice bluetoothDevice, BluetoothPeripheral bluetoothPeripheral) {
        this.bluetoothDevice = bluetoothDevice;
        this.bluetoothPeripheral = bluetoothPeripheral;
    }

    /**
     * Talks to the connected peripheral; completing ends the connection.
     */
    protected abstract Observable<Record> handleConnection(RxBleConnection rxBleConnection);

    protected abstract ControllerMode operation();

    /**
     * Turns the bytes of one update into a record; the reading subclass checks isValidBytes before
     * this and isValidRecord after it.
     */
    abstract Record parseRecord(byte[] bytes);

    /**
     * Bytes are read into records only by reading controllers.
     */
    Boolean isValidBytes(byte[] bytes) {
        // False in any mode other than READ, for null and for an empty array; for example, READ
        // with zero bytes gives false.
        return operation() == ControllerMode.READ && bytes != null && bytes.length > 0;
    }

    Boolean isValidRecord(Record record) {
        return record != null;
    }

    /**
     * Connects and emits the records of the connection until {@link #handleConnection} completes,
     * then disconnects.
     */
    Observable<Record> prepareRxDevice(RxBleDevice rxBleDevice) {
        // establishConnection(false) connects directly, without auto-connect. Materialize turns
        // the completion of handleConnection into an item, and takeWhile stops at that item, which
        // disposes establishConnection (so the device disconnects) and completes this stream. An
        // error notification still passes, and dematerialize rethrows it. Without this, the
        // connection observable would not complete by itself, and toList in start() would never
        // emit.
        return rxBleDevice.establishConnection(false)
                .flatMap(connection -> handleConnection(connection).materialize())
                .takeWhile(notification -> !notification.isOnComplete())
                .dematerialize(notification -> notification);
    }

    /**
     * Runs the controller: all records of one session with the peripheral.
     */
    Single<List<Record>> start() {
        // toList emits only after prepareRxDevice completes; an error anywhere fails the Single,
        // and the records gathered so far are not emitted.
        return prepareRxDevice(bluetoothDevice).toList();
    }

    protected Completable createRxBond() {
        return RxBondReceiverKt.createRxBond(bluetoothDevice.getBluetoothDevice(), BelnovelMobile.getApplicationContext(), 1L);
    }

    Observable<BluetoothGattCharacteristic> findRxCharacteristic(RxBleConnection rxBleConnection, UUID uuid) {
        // The Single fails when the peripheral has no characteristic with this UUID; as an
        // Observable it emits the one characteristic found.
        return rxBleConnection.getCharacteristic(uuid).toObservable();
    }

    Observable<Observable<byte[]>> setupRxNotification(RxBleDevice rxBleDevice, RxBleConnection rxBleConnection, BluetoothGattCharacteristic characteristic) {
        BelnovelLog.d("Notifications of " + characteristic.getUuid() + " from " + rxBleDevice.getMacAddress());
        // Each item of the returned stream is itself the stream of updates, emitted once
        // notifications are on; callers flatten it.
        return rxBleConnection.setupNotification(characteristic);
    }

    Observable<Observable<byte[]>> setupRxNotification(RxBleDevice rxBleDevice, RxBleConnection rxBleConnection, String uuid) {
        BelnovelLog.d("Notifications of " + uuid + " from " + rxBleDevice.getMacAddress());
        return rxBleConnection.setupNotification(CompatBluetoothUuid.fromString(uuid));
    }

    Observable<Observable<byte[]>> setupRxIndication(RxBleDevice rxBleDevice, RxBleConnection rxBleConnection, BluetoothGattCharacteristic characteristic) {
        BelnovelLog.d("Indications of " + characteristic.getUuid() + " from " + rxBleDevice.getMacAddress());
        return rxBleConnection.setupIndication(characteristic);
    }

    Observable<Observable<byte[]>> setupRxIndication(RxBleDevice rxBleDevice, RxBleConnection rxBleConnection, String uuid) {
        BelnovelLog.d("Indications of " + uuid + " from " + rxBleDevice.getMacAddress());
        return rxBleConnection.setupIndication(CompatBluetoothUuid.fromString(uuid));
    }

    Single<byte[]> writeRxCharacteristic(RxBleDevice rxBleDevice, RxBleConnection rxBleConnection, UUID uuid, byte[] bytes) {
        BelnovelLog.d("Writing " + bytes.length + " bytes to " + uuid + " of " + rxBleDevice.getMacAddress());
        return rxBleConnection.writeCharacteristic(uuid, bytes);
    }

    Observable<byte[]> writeRxCharacteristic(RxBleDevice rxBleDevice, RxBleConnection rxBleConnection, String uuid, byte[] bytes) {
        // String UUIDs go through CompatBluetoothUuid, and the write is turned into an Observable
        // so it can be chained with flatMap.
        return writeRxCharacteristic(rxBleDevice, rxBleConnection, CompatBluetoothUuid.fromString(uuid), bytes).toObservable();
    }

    /**
     * Sets the peripheral's clock (Current Time, 0x2A2B) to the phone's time.
     */
    Observable<byte[]> writeBluetoothSIGTime(RxBleDevice rxBleDevice, RxBleConnection rxBleConnection) {
        // The 16-bit code is expanded to a full UUID by CompatBluetoothUuid, and the time bytes
        // are built by BLEStandard when this is called.
        return writeRxCharacteristic(rxBleDevice, rxBleConnection, CompatBluetoothUuid.getUUIDfrom16BitCode("2A2B"),
                BLEStandard.CurrentTimeService.getCurrentTime()).toObservable();
    }
}
