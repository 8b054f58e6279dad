package com.belnovel.mobile.ble;

/**
 * How a scale that advertises its readings lays them out in its manufacturer data: the
 * manufacturer id the data is filed under, the value of the settled bit (bit 0 of byte 6), the
 * XOR key of the weight bytes 7 and 8, and the values of bits 1-2 of byte 6 for each unit.
 */
class ScaleConfig {
    final int manufacturerId;
    final int settledBitValue;
    final int xorValue;
    final int kilogramsCase;
    final int poundsCase;
    final int stonesCase;

    ScaleConfig(int manufacturerId, int settledBitValue, int xorValue, int kilogramsCase, int poundsCase, int stonesCase) {
        this.manufacturerId = manufacturerId;
        this.settledBitValue = settledBitValue;
        this.xorValue = xorValue;
        this.kilogramsCase = kilogramsCase;
        this.poundsCase = poundsCase;
        this.stonesCase = stonesCase;
    }
}
