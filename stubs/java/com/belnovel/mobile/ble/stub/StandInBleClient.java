// Stands in for RxAndroidBle's mock client (mockrxandroidble is not served): Bluetooth devices
// can't be reached here, so this client knows the devices a test or a run adds, scans the
// advertisements set for them and connects to them (see StandInBleDevice).
package com.belnovel.mobile.ble.stub;

import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.RxBleScanResult;
import com.polidea.rxandroidble2.scan.BackgroundScanner;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class StandInBleClient extends RxBleClient {
    private final BehaviorSubject<State> state = BehaviorSubject.createDefault(State.READY);
    private final Map<String, StandInBleDevice> devices = new LinkedHashMap<>();

    /**
     * Adds a device with its advertised name and advertisement bytes (null: it does not advertise).
     */
    public synchronized StandInBleDevice addDevice(String macAddress, String name, byte[] advertisement) {
        StandInBleDevice device = new StandInBleDevice(macAddress, name, advertisement);
        devices.put(macAddress, device);
        return device;
    }

    /**
     * Sets the adapter's state (READY, BLUETOOTH_NOT_ENABLED ...).
     */
    public void setState(State newState) {
        state.onNext(newState);
    }

    private synchronized List<StandInBleDevice> advertising() {
        List<StandInBleDevice> list = new ArrayList<>();
        for (StandInBleDevice device : devices.values()) {
            if (device.getAdvertisement() != null) {
                list.add(device);
            }
        }
        return list;
    }

    private static boolean matches(StandInBleDevice device, ScanFilter[] filters) {
        if (filters == null || filters.length == 0) {
            return true;
        }
        for (ScanFilter filter : filters) {
            if (filter.matches(device.toInternalScanResult())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized RxBleDevice getBleDevice(String macAddress) {
        StandInBleDevice device = devices.get(macAddress);
        if (device == null) {
            device = new StandInBleDevice(macAddress, null, null);
            devices.put(macAddress, device);
        }
        return device;
    }

    @Override
    public synchronized Set<RxBleDevice> getBondedDevices() {
        Set<RxBleDevice> bonded = new HashSet<>();
        for (StandInBleDevice device : devices.values()) {
            if (device.getBluetoothDevice().getBondState() == BluetoothDevice.BOND_BONDED) {
                bonded.add(device);
            }
        }
        return bonded;
    }

    @Override
    public synchronized Set<RxBleDevice> getConnectedPeripherals() {
        Set<RxBleDevice> connected = new HashSet<>();
        for (StandInBleDevice device : devices.values()) {
            if (device.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED) {
                connected.add(device);
            }
        }
        return connected;
    }

    /**
     * The deprecated UUID scan fails at once here, unlike RxAndroidBle, which still runs it and
     * emits RxBleScanResult items.
     */
    @Override
    public Observable<RxBleScanResult> scanBleDevices(UUID... filterServiceUUIDs) {
        return Observable.error(new UnsupportedOperationException("The legacy scan is not supported"));
    }

    /**
     * Reports each advertising device that matches a filter once, then keeps scanning (for
     * devices that are added or advertise later) until disposed.
     */
    @Override
    public Observable<ScanResult> scanBleDevices(ScanSettings scanSettings, ScanFilter... scanFilters) {
        return Observable.defer(() -> {
            if (getState() != State.READY) {
                // Bluetooth that is not ready gives an IllegalStateException here, where
                // RxAndroidBle signals a BleScanException.
                return Observable.error(new IllegalStateException("Bluetooth is not ready: " + getState()));
            }
            List<ScanResult> results = new ArrayList<>();
            for (StandInBleDevice device : advertising()) {
                if (matches(device, scanFilters)) {
                    results.add(device.toScanResult());
                }
            }
            // ScanSettings is ignored, and each match is emitted once before the stream stays open
            // without completing; RxAndroidBle applies the settings, which can report a device
            // many times.
            return Observable.fromIterable(results).concatWith(Observable.never());
        });
    }

    @Override
    public BackgroundScanner getBackgroundScanner() {
        return new BackgroundScanner() {
            @Override
            public void scanBleDeviceInBackground(PendingIntent callbackIntent, ScanSettings scanSettings, ScanFilter... scanFilters) {
                // Background scans throw here, unlike RxAndroidBle, which starts and stops them
                // through the platform scanner.
                throw new UnsupportedOperationException("The platform scanner runs background scans");
            }

            @Override
            public void stopBackgroundBleScan(PendingIntent callbackIntent) {
                throw new UnsupportedOperationException("The platform scanner runs background scans");
            }

            /**
             * The platform's scan found every device that advertises now.
             */
            @Override
            public List<ScanResult> onScanResultReceived(Intent intent) {
                List<ScanResult> results = new ArrayList<>();
                for (StandInBleDevice device : advertising()) {
                    results.add(device.toScanResult());
                }
                return results;
            }
        };
    }

    @Override
    public Observable<State> observeStateChanges() {
        return state.skip(1).distinctUntilChanged();
    }

    @Override
    public State getState() {
        return state.getValue();
    }

    @Override
    public boolean isScanRuntimePermissionGranted() {
        // Permissions always count as granted here; RxAndroidBle checks them on the device.
        return true;
    }

    @Override
    public boolean isConnectRuntimePermissionGranted() {
        return true;
    }

    @Override
    public String[] getRecommendedScanRuntimePermissions() {
        // No permissions are recommended here, while RxAndroidBle lists the ones the device's API
        // level needs.
        return new String[0];
    }

    @Override
    public String[] getRecommendedConnectRuntimePermissions() {
        return new String[0];
    }
}
