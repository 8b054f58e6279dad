package com.belnovel.mobile.ble;

/**
 * The advertisement layout of each scale that advertises its readings.
 */
final class RxScaleAdvertisedConfigFactory {
    private RxScaleAdvertisedConfigFactory() {
    }

    /**
     * @return the layout for the peripheral id, or null for a peripheral that is no advertised scale
     */
    static ScaleConfig getScaleConfig(int peripheralId) {
        switch (peripheralId) {
            case 16:
                return new ScaleConfig(0x0157, 1, 0xA0, 0, 2, 4);
            case 17:
                return new ScaleConfig(0x0A5C, 0, 0x00, 2, 4, 6);
            default:
                return null;
        }
    }
}
