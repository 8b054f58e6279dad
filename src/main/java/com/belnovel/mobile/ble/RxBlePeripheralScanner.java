/*
 * Wraps an RxBleClient to scan for known peripherals and turn matching advertisements into
 * PeripheralScanResult objects. scanForDevice, scanInBackground and scanInForeground first follow
 * the adapter state through observeScanState and use switchMap, so each state change cancels the
 * running scan and either starts a new one, waits, or fails. Background scanning filters by each
 * peripheral's broadcasting service in balanced mode and waits quietly while Bluetooth is off or
 * location is unavailable. Foreground scanning targets one peripheral or MAC address in
 * low-latency mode and fails on any state that is not ready to scan. scanInForeground also writes
 * each sighting into the shared lastSeenTimes map.
 */
package com.belnovel.mobile.ble;

import android.os.ParcelUuid;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;
import com.belnovel.common.BelnovelLog;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class RxBlePeripheralScanner {
    private final RxBleClient client;
    /**
     * Owned by the caller and mutated in place: scanInForeground stores each result's scan time
     * under the device MAC address, and a later sighting overwrites the earlier one.
     */
    private final Map<String, Long> lastSeenTimes;

    /**
     * CALLBACK_TYPE_ALL_MATCHES reports every matching advertisement rather than only the first,
     * so a peripheral that keeps advertising yields repeated results.
     */
    private static final ScanSettings backgroundScanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED).setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES).build();
    private static final ScanSettings foregroundScanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES).build();

    RxBlePeripheralScanner(RxBleClient client, Map<String, Long> lastSeenTimes) {
        this.client = client;
        this.lastSeenTimes = lastSeenTimes;
    }

    /**
     * Peripherals without a broadcasting service get no filter, and any exception while building
     * one filter drops just that peripheral, so the list can be shorter than the set or empty.
     */
    List<ScanFilter> createFilters(Set<BluetoothPeripheral> peripherals){
        List<ScanFilter> filters = new ArrayList<>();

        for(BluetoothPeripheral peripheral: peripherals){
            if (peripheral.getBroadcastingService() != null) {
                try {
                    UUID broadcaster = peripheral.getBroadcastingService();
                    ScanFilter.Builder filterBuilder = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(broadcaster));
                    PeripheralScanHelper.addManufacturerDataFilter(peripheral, filterBuilder);
                    filters.add(filterBuilder.build());
                }catch(Exception ignore) {

                }
            }
        }

        return filters;
    }

    Observable<PeripheralScanResult> createScanObservable(ScanSettings settings, Collection<BluetoothPeripheral> peripherals){
        // Copying into a HashSet makes a peripheral listed twice (by its equals) produce one
        // filter, while the original collection is still passed on for matching results.
        List<ScanFilter> filters = createFilters(new HashSet<>(peripherals));
        return client.scanBleDevices(settings, filters.toArray(new ScanFilter[filters.size()]))
                // An advertisement that matches no peripheral (null) is skipped
                .flatMapMaybe(new Function<ScanResult, Maybe<PeripheralScanResult>>() {
                    @Override
                    public Maybe<PeripheralScanResult> apply(ScanResult scanResult) {
                        // An exception thrown while mapping becomes an error of the Maybe, and
                        // flatMapMaybe then ends the whole scan with it.
                        return Maybe.fromCallable(() -> PeripheralScanHelper.mapToPeripheralResult(scanResult, peripherals));
                    }
                })
                .doOnNext(new Consumer<PeripheralScanResult>() {
                    @Override
                    public void accept(PeripheralScanResult scanResults) {
                        BelnovelLog.i("Processed Scan result for peripheral");
                        BelnovelLog.d(scanResults.toString());
                    }
                });
    }

    Observable<PeripheralScanResult> createScanObservable(Collection<BluetoothPeripheral> peripherals){
        // Balanced mode as in backgroundScanSettings, but no callback type is set here.
        ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED).build();
        return createScanObservable(scanSettings, peripherals);
    }

    Observable<ScanState> observeScanState(){
        // startWith emits the current state at once so switchMap can act before any change
        // arrives; distinctUntilChanged drops a repeat such as READY followed by READY, and
        // merging with never keeps the stream from completing.
        return client.observeStateChanges()
                .mergeWith(Observable.never())
                .startWith(client.getState())
                .distinctUntilChanged()
                .map(new BleScanStateMapper());
    }

    enum ScanState {
        BLUETOOTH_NOT_AVAILABLE,
        LOCATION_PERMISSIONS_NEEDED,
        BLUETOOTH_OFF,
        LOCATION_OFF,
        READY_TO_SCAN
    }

    Observable<PeripheralScanResult> scanForDevice(RxBleDevice device, BluetoothPeripheral peripheral) {
        // Filtering on the MAC address limits results to this one device; each result is then
        // tagged with the given peripheral without checking its scan record.
        ScanFilter filter = new ScanFilter.Builder()
                .setDeviceAddress(device.getMacAddress())
                .build();

        return observeScanState()
                .switchMap(new Function<ScanState, ObservableSource<? extends ScanResult>>() {
                    @Override
                    public ObservableSource<? extends ScanResult> apply(ScanState scanState) {
                        // Location problems fail with InvalidPermissions and Bluetooth problems
                        // with BluetoothTurnedOff; unlike scanInForeground there is no timeout, so
                        // a ready adapter scans until unsubscribed.
                        switch (scanState){
                            case LOCATION_PERMISSIONS_NEEDED:
                            case LOCATION_OFF:
                                return Observable.error(new BelnovelBluetoothException(BluetoothError.InvalidPermissions));
                            case BLUETOOTH_NOT_AVAILABLE:
                            case BLUETOOTH_OFF:
                                return Observable.error(new BelnovelBluetoothException(BluetoothError.BluetoothTurnedOff));
                            // With the four other states handled above, only READY_TO_SCAN reaches
                            // this branch.
                            default:
                                return client.scanBleDevices(foregroundScanSettings, filter);
                        }
                    }
                })
                .map(new Function<ScanResult, PeripheralScanResult>() {
                    @Override
                    public PeripheralScanResult apply(ScanResult scanResult) {
                        return new PeripheralScanResult(peripheral, scanResult.getBleDevice(), scanResult.getScanRecord(), scanResult.getCallbackType(), scanResult.getTimestampNanos());
                    }
                })
                .doOnNext(new Consumer<PeripheralScanResult>() {
                    @Override
                    public void accept(PeripheralScanResult scanResults) {
                        BelnovelLog.i("Processed Scan result for peripheral");
                        BelnovelLog.d(scanResults.toString());
                    }
                });
    }

    Observable<PeripheralScanResult> scanInBackground(Collection<BluetoothPeripheral> peripherals) {
        // Only a missing Bluetooth adapter is fatal; the other states return never and wait.
        // Example: Bluetooth off gives never, and when it is turned on the new READY_TO_SCAN state
        // makes switchMap start createScanObservable with backgroundScanSettings.
        return observeScanState()
                .switchMap(new Function<ScanState, ObservableSource<? extends PeripheralScanResult>>() {
                    @Override
                    public ObservableSource<? extends PeripheralScanResult> apply(ScanState scanState) throws Exception {
                        switch (scanState) {
                            case READY_TO_SCAN:
                                return createScanObservable(backgroundScanSettings, peripherals);
                            case BLUETOOTH_NOT_AVAILABLE:
                                return Observable.error(new BluetoothStateException(scanState));
                            case LOCATION_PERMISSIONS_NEEDED:
                            case LOCATION_OFF:
                            case BLUETOOTH_OFF:
                            default:
                                return Observable.never();
                        }
                    }
                });
    }

    Observable<PeripheralScanResult> scanInForeground(BluetoothPeripheral peripheral) {
        // Any state other than READY_TO_SCAN, including one reached mid-scan, fails at once with
        // BluetoothStateException.
        return observeScanState()
                .switchMap(new Function<ScanState, ObservableSource<? extends PeripheralScanResult>>() {
                    @Override
                    public ObservableSource<? extends PeripheralScanResult> apply(ScanState scanState) throws Exception {
                        if (scanState == ScanState.READY_TO_SCAN) {
                            return createScanObservable(foregroundScanSettings, Collections.singleton(peripheral));
                        }
                        return Observable.error(new BluetoothStateException(scanState));
                    }
                })
                .doOnNext(new Consumer<PeripheralScanResult>() {
                    @Override
                    public void accept(PeripheralScanResult scanResult) {
                        lastSeenTimes.put(scanResult.getDevice().getMacAddress(), scanResult.getScanTime());
                    }
                })
                .timeout(peripheral.getConnectionTimeoutInterval().intValue(), TimeUnit.SECONDS);
    }
}
