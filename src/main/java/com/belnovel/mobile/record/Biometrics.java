package com.belnovel.mobile.record;

import com.belnovel.mobile.ble.BluetoothPeripheral;

import java.math.BigDecimal;

/**
 * Vital signs: blood oxygen saturation (%), resting heart rate (beats per minute) and body
 * temperature (degrees Celsius); a value the reading did not carry stays null.
 */
public class Biometrics extends Record {
    private BigDecimal spo2;
    private BigDecimal restingHeartrate;
    private BigDecimal bodyTemperature;

    public Biometrics(BluetoothPeripheral peripheral) {
        super(peripheral);
    }

    public BigDecimal getSpo2() {
        return spo2;
    }

    public void setSpo2(BigDecimal spo2) {
        this.spo2 = spo2;
    }

    public BigDecimal getRestingHeartrate() {
        return restingHeartrate;
    }

    public void setRestingHeartrate(BigDecimal restingHeartrate) {
        this.restingHeartrate = restingHeartrate;
    }

    public BigDecimal getBodyTemperature() {
        return bodyTemperature;
    }

    public void setBodyTemperature(BigDecimal bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    @Override
    public String toString() {
        return "Biometrics{spo2=" + spo2 + ", restingHeartrate=" + restingHeartrate
                + ", bodyTemperature=" + bodyTemperature + ", timestamp=" + getTimestamp() + "}";
    }
}
