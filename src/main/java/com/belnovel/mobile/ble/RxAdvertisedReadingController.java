/*
 * Reads a peripheral from its advertisements with no connection at all: prepareRxDevice replaces
 * the connect path of RxBleController, so start() ends with a list of at most one record.
 * Subclasses supply parseScan for their advertisement layout. handleConnection is not reached
 * through this path.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.common.BelnovelLog;
import com.belnovel.mobile.record.Record;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Reads a peripheral that sends its readings in its advertisements: it scans for the device
 * without connecting and takes the first advertisement that yields a record.
 */
abstract class RxAdvertisedReadingController extends RxBleController {
    private final RxBlePeripheralScanner scanner;

    RxAdvertisedReadingController(RxBlePeripheralScanner scanner, RxBleDevice bluetoothDevice, BluetoothPeripheral bluetoothPeripheral) {
        super(bluetoothDevice, bluetoothPeripheral);
        this.scanner = scanner;
    }

    /**
     * A scan result counts only when its MAC address equals that of the device this controller was
     * built for.
     */
    protected boolean isCorrectPeripheral(PeripheralScanResult scanResults) {
        return scanResults.getDevice().getMacAddress().equals(bluetoothDevice.getMacAddress());
    }

    protected abstract Record parseScan(PeripheralScanResult scanResults);

    @Override
    Observable<Record> prepareRxDevice(RxBleDevice rxBleDevice) {
        // A parseScan that throws counts as no reading: the error is logged and that advertisement
        // is dropped, so the scan goes on to the next one. A null record is dropped too. take(1)
        // stops the scan at the first record, and timeout fails the stream when none comes within
        // the peripheral's connection timeout in seconds; for example, a value of 30 allows 30
        // seconds.
        return scanner.scanForDevice(rxBleDevice, bluetoothPeripheral)
                .filter(this::isCorrectPeripheral)
                .flatMapMaybe(scanResult -> Maybe.fromCallable(() -> parseScan(scanResult))
                        .doOnError(e -> BelnovelLog.d("No reading in advertisement: " + e.getMessage()))
                        .onErrorComplete())
                .filter(this::isValidRecord)
                .take(1)
                .timeout(bluetoothPeripheral.getConnectionTimeoutInterval(), TimeUnit.SECONDS);
    }

    @Override
    protected Observable<Record> handleConnection(RxBleConnection rxBleConnection) {
        // Empty: with no connection made, there is nothing to read over one.
        return Observable.empty();
    }

    @Override
    protected ControllerMode operation() {
        return ControllerMode.READ;
    }
}
