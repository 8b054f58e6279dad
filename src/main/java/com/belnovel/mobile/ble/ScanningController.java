/*
 * Runs a foreground BLE scan for one fixed peripheral through RxJava and passes its results and
 * errors to a PeripheralScanListener. Both scan and scanOnce call cancel first and then store the
 * new subscription in the single disposable field, so at most one scan from this controller is
 * active at a time. Both build on prepareScan and delay the subscription, so the underlying scan
 * starts only after the delay. Errors always reach the listener as BelnovelBluetoothException,
 * with any other throwable replaced by CommunicationFailure.
 */
package com.belnovel.mobile.ble;

import com.belnovel.common.BelnovelLog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

class ScanningController {

    public static final int SELECT_DEVICE_REQUEST_CODE = 13;

    private final RxBlePeripheralScanner peripheralScanner;
    private final BluetoothPeripheral bluetoothPeripheral;
    /**
     * Holds the current scan subscription. It is null before any scan and after cancel, and it may
     * stay non-null but disposed once a stream ends, which isScanning treats as not scanning.
     */
    private Disposable disposable;

    ScanningController(RxBlePeripheralScanner peripheralScanner, BluetoothPeripheral bluetoothPeripheral) {
        this.peripheralScanner = peripheralScanner;
        this.bluetoothPeripheral = bluetoothPeripheral;
    }

    /**
     * Disposing also stops a pending delaySubscription, so a scan that is still within its delay
     * never starts.
     */
    public void cancel() {
        if (isScanning()) {
            disposable.dispose();
            disposable = null;
        }
    }

    public BluetoothPeripheral getBluetoothPeripheral() {
        return bluetoothPeripheral;
    }

    public boolean isScanning() {
        // RxJava's lambda subscriber reports itself disposed after onComplete or onError, so this
        // returns false once a scan has ended, not only after cancel.
        return disposable != null && !disposable.isDisposed();
    }

    Observable<PeripheralScanResult> prepareScan () {
        return peripheralScanner.scanInForeground(bluetoothPeripheral);
    }

    /**
     * The delay is in milliseconds; for example, scan(500, l) waits 500 ms before subscribing to
     * the scanner, then reports every result until cancel or an error. With a null listener the
     * scan still runs, but its results and errors are dropped.
     */
    public void scan(long delay, final PeripheralScanListener scanListener) {
        cancel();

        disposable = prepareScan()
                .delaySubscription(delay, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<PeripheralScanResult>() {
                    @Override
                    public void accept(PeripheralScanResult scanResult) throws Exception {
                        if (scanListener != null) {
                            scanListener.onPeripheralFound(ScanningController.this, scanResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (scanListener != null) {
                            // Any error that is not already a BelnovelBluetoothException reaches
                            // the listener as CommunicationFailure, so onError always gets a
                            // BelnovelBluetoothException.
                            if (throwable instanceof BelnovelBluetoothException) {
                                scanListener.onError(ScanningController.this, (BelnovelBluetoothException) throwable);
                            } else {
                                scanListener.onError(ScanningController.this,
                                        new BelnovelBluetoothException(BluetoothError.CommunicationFailure));
                            }
                        }
                    }
                });
    }

    /**
     * Waits a fixed 2000 ms, then delivers only the first result; take(1) ends the subscription
     * after that result, so isScanning turns false without a call to cancel.
     */
    public void scanOnce(final PeripheralScanListener scanListener) {
        cancel();
        disposable = prepareScan()
                .delaySubscription(2000, TimeUnit.MILLISECONDS)
                .take(1)
                .subscribe(new Consumer<PeripheralScanResult>() {
                        @Override
                        public void accept(PeripheralScanResult scanResult) throws Exception {
                            if (scanListener != null) {
                                scanListener.onPeripheralFound(ScanningController.this, scanResult);
                            }
                        }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (scanListener != null) {
                            if (throwable instanceof BelnovelBluetoothException){
                                scanListener.onError(ScanningController.this, (BelnovelBluetoothException) throwable);
                            } else if (throwable instanceof BluetoothStateException){
                                // The state is logged here because the listener only receives the
                                // generic CommunicationFailure and would otherwise lose this
                                // detail.
                                BelnovelLog.e(throwable, "Scan failed with state: " + ((BluetoothStateException) throwable).getState());
                                scanListener.onError(ScanningController.this,
                                        new BelnovelBluetoothException(BluetoothError.CommunicationFailure));
                            }
                            else{
                                scanListener.onError(ScanningController.this,
                                        new BelnovelBluetoothException(BluetoothError.CommunicationFailure));
                            }
                        }
                    }
                });
    }


    /**
     * Both callbacks receive the controller, so one listener can serve several controllers and
     * call cancel or getBluetoothPeripheral on the one that reported.
     */
    interface PeripheralScanListener {
        void onPeripheralFound(ScanningController controller, PeripheralScanResult scanResult);
        void onError(ScanningController controller, BelnovelBluetoothException e);
    }
}
