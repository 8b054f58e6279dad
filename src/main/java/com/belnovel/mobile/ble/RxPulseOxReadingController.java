/*
 * Reads pulse oximeter data, accepting only frames of at least 10 bytes whose status byte has both
 * the 0x04 and 0x10 bits set. SpO2 comes from byte 7 and heart rate from byte 9 as unsigned 8-bit
 * values, and the device stream stops after its first record.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleDevice;
import com.belnovel.mobile.record.Biometrics;
import com.belnovel.mobile.record.Record;

import io.reactivex.Observable;

import java.math.BigDecimal;

class RxPulseOxReadingController extends RxBleReadingController {

    private static final int VALID_READING_PULSE_OX_MEASUREMENT = 100;
    private static final int SMART_POINT_MASK = 0x4;
    private static final int CORRECT_CHECK_MASK = 0x10;
    private static final int INVALID_READING_HEART_RATE = 255;

    private static final int READING_DATA_STATUS_OFFSET = 0x1;
    private static final int VALID_DATA_LENGTH = 10;

    protected RxPulseOxReadingController(RxBleDevice bluetoothDevice, BluetoothPeripheral bluetoothPeripheral) {
        super(bluetoothDevice, bluetoothPeripheral);
    }

    @Override
    Boolean isValidBytes(byte[] bytes) {
        // The length test runs first, so short frames never index the status byte. Example: status
        // 0x14 passes, while 0x04 alone or 0x10 alone fails.
        return bytes.length >= VALID_DATA_LENGTH
                && ((bytes[READING_DATA_STATUS_OFFSET] & SMART_POINT_MASK) == SMART_POINT_MASK
                && (bytes[READING_DATA_STATUS_OFFSET] & CORRECT_CHECK_MASK) == CORRECT_CHECK_MASK);
    }

    @Override
    Boolean isValidRecord(Record record) {
        if (record instanceof Biometrics) {
            Biometrics biometricsReading = (Biometrics) record;
            // Rejects an SpO2 that is missing or above 100. Heart rate must be below 255. Any
            // record that is not a Biometrics is rejected.
            return biometricsReading.getSpo2() != null && biometricsReading.getSpo2().intValue() <= VALID_READING_PULSE_OX_MEASUREMENT && biometricsReading.getRestingHeartrate().intValue() < INVALID_READING_HEART_RATE;
        }
        return false;
    }

    @Override
    Record parseRecord(byte[] bytes) {
        // Byte 9 is the heart rate and byte 7 the SpO2. Example: bytes[7] = 0x61 gives 97 and
        // bytes[9] = 0x48 gives 72, while 0xFF reads as 255 and is then rejected by isValidRecord.
        BigDecimal pulseOxHeartReading = BLEStandard.Util.readBigDecimalFromCharacteristic(bytes, BLEStandard.Util.FORMAT_UINT8, 9);
        BigDecimal pulseOxMeasurementReading = BLEStandard.Util.readBigDecimalFromCharacteristic(bytes, BLEStandard.Util.FORMAT_UINT8, 7);

        Biometrics pulseOx = new Biometrics(bluetoothPeripheral);
        pulseOx.setSpo2(pulseOxMeasurementReading);
        pulseOx.setRestingHeartrate(pulseOxHeartReading);

        return pulseOx;
    }

    @Override
    Observable<Record> prepareRxDevice(RxBleDevice rxBleDevice) {
        // take(1) completes the stream after the first record, so one reading ends the session.
        return super.prepareRxDevice(rxBleDevice)
                .take(1);
    }
}
