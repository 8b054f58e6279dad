package com.belnovel.mobile.record;

import com.belnovel.mobile.ble.BluetoothPeripheral;

import java.util.Date;

/**
 * A reading taken from a peripheral, stamped with the time it was taken.
 */
public abstract class Record {
    private final BluetoothPeripheral peripheral;
    private Date timestamp = new Date();

    protected Record(BluetoothPeripheral peripheral) {
        this.peripheral = peripheral;
    }

    public BluetoothPeripheral getPeripheral() {
        return peripheral;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
