package com.belnovel.mobile.ble;

import android.os.ParcelUuid;

import java.util.UUID;

/**
 * Builds full UUIDs from the 16-bit codes of the Bluetooth SIG (e.g. "2A2B" for Current Time)
 * on the Bluetooth base UUID.
 */
public final class CompatBluetoothUuid {
    private static final String BASE_UUID_FORMAT = "0000%s-0000-1000-8000-00805f9b34fb";

    private CompatBluetoothUuid() {
    }

    public static UUID getUUIDfrom16BitCode(String code) {
        return UUID.fromString(String.format(BASE_UUID_FORMAT, code));
    }

    public static ParcelUuid getParcelUUIDfrom16BitCode(String code) {
        return new ParcelUuid(getUUIDfrom16BitCode(code));
    }

    /**
     * A 16-bit code or a full UUID string.
     */
    static UUID fromString(String uuid) {
        return uuid.length() == 4 ? getUUIDfrom16BitCode(uuid) : UUID.fromString(uuid);
    }
}
