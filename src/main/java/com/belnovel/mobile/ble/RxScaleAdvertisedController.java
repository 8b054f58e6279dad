/*
 * Reads weight from a scale's advertisements instead of over a connection. A scan result is
 * accepted only when the base check passes and the manufacturer data for config.manufacturerId is
 * at least 9 bytes long; parseScan then decodes that data with the bit, XOR and unit settings in
 * ScaleConfig.
 */
package com.belnovel.mobile.ble;

import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanRecord;
import com.belnovel.mobile.record.Record;
import com.belnovel.mobile.record.Unit;
import com.belnovel.mobile.record.Weight;

import java.math.BigDecimal;

class RxScaleAdvertisedController extends RxAdvertisedReadingController {

    final ScaleConfig config;

    RxScaleAdvertisedController(RxBlePeripheralScanner scanner, RxBleDevice bluetoothDevice, BluetoothPeripheral bluetoothPeripheral, ScaleConfig config) {
        super(scanner, bluetoothDevice, bluetoothPeripheral);
        this.config = config;
    }

    private boolean checkScanRecord(ScanRecord scanRecord) {
        // At least 9 bytes guarantees that indices 6 to 8, read by weightKgReadingFromData, exist.
        return scanRecord != null && scanRecord.getManufacturerSpecificData() != null
                && scanRecord.getManufacturerSpecificData().get(config.manufacturerId) != null
                && scanRecord.getManufacturerSpecificData().get(config.manufacturerId).length >= 0x9;
    }

    @Override
    protected boolean isCorrectPeripheral(PeripheralScanResult scanResults) {
        return super.isCorrectPeripheral(scanResults) && checkScanRecord(scanResults.getScanRecord());
    }

    @Override
    Record parseRecord(byte[] bytes) {
        Weight weightReading = new Weight(bluetoothPeripheral);
        BigDecimal weight = weightKgReadingFromData(bytes);

        // A zero result, from an unsettled reading or an unmatched unit case, throws; intValue
        // truncates, so a weight below 1 kg also throws.
        if (weight.intValue() != 0) {
            weightReading.setWeight(weight);
        } else {
            throw new RuntimeException("Could not evaluate weight");
        }

        return weightReading;
    }

    @Override
    protected Record parseScan(PeripheralScanResult scanResults) {
        // The manufacturer data array from the scan record is passed directly, so the in-place XOR
        // also changes the data held by this scan result.
        return parseRecord(scanResults.getScanRecord().getManufacturerSpecificData().get(config.manufacturerId));
    }

    /**
     * Decodes the weight from the manufacturer data of the advertisement.
     * Bytes 7 and 8 are XOR-encoded BCD digits and are decoded in place.
     *
     * @param array - the byte array read from the BLE advertisement
     * @return the weight in kilograms, or zero if the reading has not settled
     */

    protected BigDecimal weightKgReadingFromData(byte[] array) {
        BigDecimal weightKg = BigDecimal.ZERO;

        // Bit 0 of byte 6 must equal settledBitValue; otherwise nothing is decoded and zero is
        // returned.
        if ((array[6] & 0x1) == config.settledBitValue) {
            array[7] = (byte) (array[7] ^ config.xorValue);
            array[8] = (byte) (array[8] ^ config.xorValue);
            // Each nibble is one decimal digit. Example: decoded bytes 0x07 and 0x25 give 0*1000 +
            // 7*100 + 2*10 + 5 = 725, which the kilogram and pound cases read as 72.5.
            double weightVal = ((array[7] & 0xf0) >> 4) * 1000 + (array[7] & 0xf) * 100 + ((array[8] & (0xf0)) >> 4) * 10 + (array[8] & 0xf);
            // Masking with 6 keeps bits 1 and 2, so weightCase is 0, 2, 4 or 6 and is matched
            // against the three configured cases.
            int weightCase = array[6] & 6;

            if (weightCase == config.kilogramsCase) {
                weightKg = new BigDecimal(weightVal).movePointLeft(1);
            } else if (weightCase == config.poundsCase) {
                weightKg = new BigDecimal(weightVal).movePointLeft(1);
                weightKg = Unit.Weight.Pounds.convert(weightKg, Unit.Weight.Kilograms);
            } else if (weightCase == config.stonesCase) {
                // Byte 7 holds whole stones, byte 8 the remaining pounds
                BigDecimal stones = new BigDecimal((((array[7] & 0xf0) >> 4) * 1000 + (array[7] & 0xf) * 100) / (100.0) + (((array[8] & (0xf0)) >> 4) * 10 + (array[8] & 0xf)) / (14.0));
                weightKg = Unit.Weight.Stones.convert(stones, Unit.Weight.Kilograms);
            }
            if (weightKg != null) {
                // Rounds half-up to one decimal place; an unmatched case leaves ZERO, which
                // becomes 0.0 here.
                weightKg = weightKg.setScale(1, BigDecimal.ROUND_HALF_UP);
            } else {
                weightKg = new BigDecimal(0);
            }
        }
        return weightKg;
    }
}
