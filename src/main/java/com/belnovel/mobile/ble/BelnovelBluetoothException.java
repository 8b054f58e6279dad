/*
 * A checked exception that carries a BluetoothError. The error's enum name becomes the message,
 * and a cause can be kept as well.
 */
package com.belnovel.mobile.ble;

/**
 * The error a Bluetooth request fails with.
 */
public class BelnovelBluetoothException extends Exception {
    private final BluetoothError error;

    public BelnovelBluetoothException(BluetoothError error) {
        super(error.name());
        this.error = error;
    }

    public BelnovelBluetoothException(BluetoothError error, Throwable cause) {
        super(error.name(), cause);
        this.error = error;
    }

    public BluetoothError getError() {
        return error;
    }
}
