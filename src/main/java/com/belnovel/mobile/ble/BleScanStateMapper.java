/*
 * An RxJava mapping function that translates RxAndroidBle client states into the scanner's
 * ScanState values.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleClient;

import io.reactivex.functions.Function;

/**
 * Maps the client's state to the scanner's state.
 */
class BleScanStateMapper implements Function<RxBleClient.State, RxBlePeripheralScanner.ScanState> {
    @Override
    public RxBlePeripheralScanner.ScanState apply(RxBleClient.State state) {
        switch (state) {
            case READY:
                return RxBlePeripheralScanner.ScanState.READY_TO_SCAN;
            case BLUETOOTH_NOT_ENABLED:
                return RxBlePeripheralScanner.ScanState.BLUETOOTH_OFF;
            case LOCATION_PERMISSION_NOT_GRANTED:
                return RxBlePeripheralScanner.ScanState.LOCATION_PERMISSIONS_NEEDED;
            case LOCATION_SERVICES_NOT_ENABLED:
                return RxBlePeripheralScanner.ScanState.LOCATION_OFF;
            // Unavailable Bluetooth and any other state fall to BLUETOOTH_NOT_AVAILABLE, so every
            // input yields a scan state.
            case BLUETOOTH_NOT_AVAILABLE:
            default:
                return RxBlePeripheralScanner.ScanState.BLUETOOTH_NOT_AVAILABLE;
        }
    }
}
