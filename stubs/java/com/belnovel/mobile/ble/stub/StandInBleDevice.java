// Stands in for a Bluetooth LE device of RxAndroidBle's mock client (mockrxandroidble is not
// served): it advertises the bytes set for it, and once connected its characteristics send the
// bytes set for them and answer writes with the replies set for them.
package com.belnovel.mobile.ble.stub;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.Timeout;
import com.polidea.rxandroidble2.exceptions.BleAlreadyConnectedException;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.internal.scan.RxBleInternalScanResult;
import com.polidea.rxandroidble2.internal.util.ScanRecordParser;
import com.polidea.rxandroidble2.scan.IsConnectable;
import com.polidea.rxandroidble2.scan.ScanCallbackType;
import com.polidea.rxandroidble2.scan.ScanResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StandInBleDevice implements RxBleDevice {
    private static final int RSSI = -60;

    private final String macAddress;
    private final String name;
    private volatile byte[] advertisement;
    private final BehaviorSubject<RxBleConnection.RxBleConnectionState> connectionState =
            BehaviorSubject.createDefault(RxBleConnection.RxBleConnectionState.DISCONNECTED);
    final Map<UUID, Characteristic> characteristics = Collections.synchronizedMap(new LinkedHashMap<>());
    private ObservableEmitter<RxBleConnection> connection;

    StandInBleDevice(String macAddress, String name, byte[] advertisement) {
        this.macAddress = macAddress;
        this.name = name;
        this.advertisement = advertisement;
    }

    /**
     * Sets the advertisement bytes; null stops advertising.
     */
    public StandInBleDevice advertise(byte[] bytes) {
        advertisement = bytes;
        return this;
    }

    byte[] getAdvertisement() {
        return advertisement;
    }

    /**
     * Adds a characteristic that sends the given values, in order, to whoever enables its
     * notifications or indications; reading it gives the last value.
     */
    public StandInBleDevice addCharacteristic(UUID uuid, byte[]... values) {
        characteristics.put(uuid, new Characteristic(uuid, values));
        return this;
    }

    /**
     * Answers each write to the characteristic with the values the reply function gives for the
     * written bytes, sent as notifications of the same characteristic.
     */
    public StandInBleDevice onWrite(UUID uuid, Function<byte[], List<byte[]>> reply) {
        characteristic(uuid).reply = reply;
        return this;
    }

    /**
     * Makes writes to the characteristic fail with the given GATT status.
     */
    public StandInBleDevice failWrites(UUID uuid, int gattStatus) {
        characteristic(uuid).failStatus = gattStatus;
        return this;
    }

    /**
     * The bytes written to the characteristic, oldest first.
     */
    public List<byte[]> getWrites(UUID uuid) {
        return new ArrayList<>(characteristic(uuid).writes);
    }

    /**
     * Sends a value on the characteristic to its current subscribers.
     */
    public void notify(UUID uuid, byte[] value) {
        characteristic(uuid).send(value);
    }

    /**
     * The device drops the connection.
     */
    public void disconnect() {
        ObservableEmitter<RxBleConnection> emitter;
        synchronized (this) {
            emitter = connection;
            connection = null;
        }
        if (emitter != null) {
            connectionState.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTING);
            connectionState.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED);
            emitter.tryOnError(new BleDisconnectedException(macAddress));
        }
    }

    private Characteristic characteristic(UUID uuid) {
        Characteristic characteristic = characteristics.get(uuid);
        if (characteristic == null) {
            throw new IllegalArgumentException("No characteristic " + uuid);
        }
        return characteristic;
    }

    RxBleInternalScanResult toInternalScanResult() {
        return new RxBleInternalScanResult(getBluetoothDevice(), RSSI, System.nanoTime(),
                new ScanRecordParser().parseFromBytes(advertisement), ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES, IsConnectable.CONNECTABLE);
    }

    /**
     * Each result parses the advertisement anew, as each received advertisement is new.
     */
    ScanResult toScanResult() {
        return new ScanResult(this, RSSI, System.nanoTime(), ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES,
                new ScanRecordParser().parseFromBytes(advertisement), IsConnectable.CONNECTABLE);
    }

    @Override
    public Observable<RxBleConnection.RxBleConnectionState> observeConnectionStateChanges() {
        return connectionState.skip(1).distinctUntilChanged();
    }

    @Override
    public RxBleConnection.RxBleConnectionState getConnectionState() {
        return connectionState.getValue();
    }

    @Override
    public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
        return Observable.create(emitter -> {
            synchronized (this) {
                if (connection != null) {
                    emitter.onError(new BleAlreadyConnectedException(macAddress));
                    return;
                }
                connection = emitter;
            }
            connectionState.onNext(RxBleConnection.RxBleConnectionState.CONNECTING);
            connectionState.onNext(RxBleConnection.RxBleConnectionState.CONNECTED);
            emitter.setCancellable(() -> {
                boolean open;
                synchronized (this) {
                    open = connection == emitter;
                    if (open) {
                        connection = null;
                    }
                }
                if (open) {
                    connectionState.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTING);
                    connectionState.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED);
                }
            });
            emitter.onNext(new StandInBleConnection(this));
        });
    }

    @Override
    public Observable<RxBleConnection> establishConnection(boolean autoConnect, Timeout operationTimeout) {
        return establishConnection(autoConnect);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMacAddress() {
        return macAddress;
    }

    @Override
    public BluetoothDevice getBluetoothDevice() {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress);
    }

    @Override
    public String toString() {
        return "StandInBleDevice{" + name + ", " + macAddress + "}";
    }

    /**
     * A characteristic of the device, with its values, replies and the writes it received.
     */
    static final class Characteristic {
        final BluetoothGattCharacteristic gatt;
        final List<byte[]> values = new ArrayList<>();
        final List<byte[]> writes = Collections.synchronizedList(new ArrayList<>());
        final List<ObservableEmitter<byte[]>> subscribers = Collections.synchronizedList(new ArrayList<>());
        volatile Function<byte[], List<byte[]>> reply;
        volatile int failStatus;

        Characteristic(UUID uuid, byte[][] initialValues) {
            gatt = new BluetoothGattCharacteristic(uuid,
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            Collections.addAll(values, initialValues);
        }

        /**
         * The values the characteristic sends: its set values first, then what it sends later.
         */
        Observable<byte[]> updates() {
            return Observable.create(emitter -> {
                List<byte[]> initial;
                synchronized (values) {
                    initial = new ArrayList<>(values);
                }
                subscribers.add(emitter);
                emitter.setCancellable(() -> subscribers.remove(emitter));
                for (byte[] value : initial) {
                    emitter.onNext(value.clone());
                }
            });
        }

        void send(byte[] value) {
            for (ObservableEmitter<byte[]> subscriber : new ArrayList<>(subscribers)) {
                subscriber.onNext(value.clone());
            }
        }

        byte[] lastValue() {
            synchronized (values) {
                return values.isEmpty() ? new byte[0] : values.get(values.size() - 1).clone();
            }
        }
    }
}
