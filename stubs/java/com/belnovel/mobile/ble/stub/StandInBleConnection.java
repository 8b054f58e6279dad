// Stands in for a connection of RxAndroidBle's mock client (mockrxandroidble is not served): the
// characteristics of a StandInBleDevice, sending and answering the bytes set for them.
package com.belnovel.mobile.ble.stub;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.ConnectionParameters;
import com.polidea.rxandroidble2.NotificationSetupMode;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleCustomOperation;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import com.polidea.rxandroidble2.exceptions.BleCharacteristicNotFoundException;
import com.polidea.rxandroidble2.exceptions.BleGattException;
import com.polidea.rxandroidble2.exceptions.BleGattOperationType;
import com.polidea.rxandroidble2.internal.Priority;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

class StandInBleConnection implements RxBleConnection {
    private static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");

    private final StandInBleDevice device;

    StandInBleConnection(StandInBleDevice device) {
        this.device = device;
    }

    private StandInBleDevice.Characteristic find(UUID uuid) throws BleCharacteristicNotFoundException {
        StandInBleDevice.Characteristic characteristic = device.characteristics.get(uuid);
        if (characteristic == null) {
            throw new BleCharacteristicNotFoundException(uuid);
        }
        return characteristic;
    }

    private static UnsupportedOperationException unsupported(String what) {
        return new UnsupportedOperationException(what + " is not supported by the device stand-in");
    }

    @Override
    public Single<RxBleDeviceServices> discoverServices() {
        return Single.fromCallable(() -> {
            // Every characteristic is reported under one primary service with a fixed UUID, not
            // under the device's own services as in RxAndroidBle.
            BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            synchronized (device.characteristics) {
                for (StandInBleDevice.Characteristic characteristic : device.characteristics.values()) {
                    service.addCharacteristic(characteristic.gatt);
                }
            }
            return new RxBleDeviceServices(Collections.singletonList(service));
        });
    }

    @Override
    public Single<RxBleDeviceServices> discoverServices(long timeout, TimeUnit timeUnit) {
        // The timeout is ignored here, unlike RxAndroidBle, which fails a discovery that runs past
        // it.
        return discoverServices();
    }

    private Observable<Observable<byte[]>> setup(UUID uuid) {
        return Observable.fromCallable(() -> find(uuid).updates()).concatWith(Observable.never());
    }

    @Override
    public Observable<Observable<byte[]>> setupNotification(UUID uuid) {
        return setup(uuid);
    }

    @Override
    public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic) {
        return setup(characteristic.getUuid());
    }

    @Override
    public Observable<Observable<byte[]>> setupNotification(UUID uuid, NotificationSetupMode setupMode) {
        // The setup mode is ignored here and no descriptor is written, while RxAndroidBle uses the
        // mode to decide how it enables notifications.
        return setup(uuid);
    }

    @Override
    public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic, NotificationSetupMode setupMode) {
        return setup(characteristic.getUuid());
    }

    @Override
    public Observable<Observable<byte[]>> setupIndication(UUID uuid) {
        return setup(uuid);
    }

    @Override
    public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic characteristic) {
        return setup(characteristic.getUuid());
    }

    @Override
    public Observable<Observable<byte[]>> setupIndication(UUID uuid, NotificationSetupMode setupMode) {
        return setup(uuid);
    }

    @Override
    public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic characteristic, NotificationSetupMode setupMode) {
        return setup(characteristic.getUuid());
    }

    @Override
    public Single<BluetoothGattCharacteristic> getCharacteristic(UUID uuid) {
        return Single.fromCallable(() -> find(uuid).gatt);
    }

    @Override
    public Single<byte[]> readCharacteristic(UUID uuid) {
        return Single.fromCallable(() -> find(uuid).lastValue());
    }

    @Override
    public Single<byte[]> readCharacteristic(BluetoothGattCharacteristic characteristic) {
        return readCharacteristic(characteristic.getUuid());
    }

    /**
     * Records the write, acknowledges it (or refuses it with the set GATT status), then sends the characteristic's replies to it.
     */
    @Override
    public Single<byte[]> writeCharacteristic(UUID uuid, byte[] data) {
        return Single.defer(() -> {
            StandInBleDevice.Characteristic characteristic = find(uuid);
            characteristic.writes.add(data.clone());
            if (characteristic.failStatus != 0) {
                return Single.error(new BleGattException(characteristic.failStatus, BleGattOperationType.CHARACTERISTIC_WRITE));
            }
            List<byte[]> replies = characteristic.reply == null ? new ArrayList<>() : characteristic.reply.apply(data.clone());
            return Single.just(data).doOnSuccess(written -> {
                for (byte[] reply : replies) {
                    characteristic.send(reply);
                }
            });
        });
    }

    @Override
    public Single<byte[]> writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data) {
        return writeCharacteristic(characteristic.getUuid(), data);
    }

    @Override
    public LongWriteOperationBuilder createNewLongWriteBuilder() {
        // Long writes throw as soon as a builder is asked for, while RxAndroidBle returns a
        // builder for them.
        throw unsupported("Long writes");
    }

    @Override
    public Single<byte[]> readDescriptor(UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid) {
        return Single.error(unsupported("Descriptors"));
    }

    @Override
    public Single<byte[]> readDescriptor(BluetoothGattDescriptor descriptor) {
        return Single.error(unsupported("Descriptors"));
    }

    @Override
    public Completable writeDescriptor(UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid, byte[] data) {
        return Completable.error(unsupported("Descriptors"));
    }

    @Override
    public Completable writeDescriptor(BluetoothGattDescriptor descriptor, byte[] data) {
        return Completable.error(unsupported("Descriptors"));
    }

    @Override
    public Completable requestConnectionPriority(int connectionPriority, long delay, TimeUnit timeUnit) {
        // The arguments are ignored and the request completes at once, unlike RxAndroidBle, which
        // asks the device for the priority.
        return Completable.complete();
    }

    @Override
    public Observable<ConnectionParameters> observeConnectionParametersUpdates() {
        return Observable.never();
    }

    @Override
    public Single<Integer> readRssi() {
        // A fixed RSSI is returned instead of reading the remote device's.
        return Single.just(-60);
    }

    @Override
    public Single<Integer> requestMtu(int mtu) {
        // The requested MTU is ignored and the minimum is returned, while RxAndroidBle negotiates
        // an MTU with the device.
        return Single.just(GATT_MTU_MINIMUM);
    }

    @Override
    public int getMtu() {
        return GATT_MTU_MINIMUM;
    }

    @Override
    public <T> Observable<T> queue(RxBleCustomOperation<T> operation) {
        return Observable.error(unsupported("Custom operations"));
    }

    @Override
    public <T> Observable<T> queue(RxBleCustomOperation<T> operation, Priority priority) {
        return Observable.error(unsupported("Custom operations"));
    }
}
