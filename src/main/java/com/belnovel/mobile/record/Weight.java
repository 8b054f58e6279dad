/*
 * A weight record whose value is set after construction and stays null until then; Record sets the
 * timestamp at creation.
 */
package com.belnovel.mobile.record;

import com.belnovel.mobile.ble.BluetoothPeripheral;

import java.math.BigDecimal;

/**
 * A body weight reading in kilograms.
 */
public class Weight extends Record {
    private BigDecimal weight;

    public Weight(BluetoothPeripheral peripheral) {
        super(peripheral);
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "Weight{weight=" + weight + ", timestamp=" + getTimestamp() + "}";
    }
}
