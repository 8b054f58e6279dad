package com.belnovel.mobile.ble;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * The peripherals the SDK supports. A peripheral is recognised by its advertised name (a regular
 * expression) and the service it advertises; readings come from its characteristic. Session data
 * (such as the user index a scale paired for) is kept per device address.
 */
public enum BluetoothPeripheral {
    OMRON_BLOOD_PRESSURE_MONITOR(1, "BLEsmart_.*", "1810", "2A35", 30L),
    FORACARE_THERMOMETER(2, "FORA.*", "1809", "2A1C", 30L),
    PULSE_OXIMETER(3, "Nonin3230_.*", "46a970e0-0d5f-11e2-8b5e-0002a5d5c51b", "0aad7ea0-0d60-11e2-8e3c-0002a5d5c51b", 30L),
    ADVERTISED_SCALE(16, ".*Scale.*", "FFF0", null, 60L),
    ADVERTISED_BODY_SCALE(17, ".*Scale.*", "FFB0", null, 60L),
    BUERER_SCALE(39, "BF\\d+.*", "181D", "2A9D", 30L);

    private final int peripheralID;
    private final Pattern namePattern;
    private final String broadcastingServiceUUID;
    private final String characteristicUUID;
    private final Long connectionTimeoutInterval;
    private final Map<String, ConcurrentHashMap<String, Object>> sessionData = new ConcurrentHashMap<>();

    BluetoothPeripheral(int peripheralID, String namePattern, String broadcastingServiceUUID, String characteristicUUID, Long connectionTimeoutInterval) {
        this.peripheralID = peripheralID;
        this.namePattern = Pattern.compile(namePattern);
        this.broadcastingServiceUUID = broadcastingServiceUUID;
        this.characteristicUUID = characteristicUUID;
        this.connectionTimeoutInterval = connectionTimeoutInterval;
    }

    /**
     * @return the peripheral with this id, or null if none has it
     */
    public static BluetoothPeripheral getPeripheralForID(int id) {
        for (BluetoothPeripheral peripheral : values()) {
            if (peripheral.peripheralID == id) {
                return peripheral;
            }
        }
        return null;
    }

    public int getPeripheralID() {
        return peripheralID;
    }

    /**
     * The advertised name to scan for; null, since names are matched by pattern after the scan.
     */
    public String getBroadcastingName() {
        return null;
    }

    public boolean matchesRegexPattern(String name) {
        return name != null && namePattern.matcher(name).matches();
    }

    /**
     * The advertised service as written in the Bluetooth specification: a 16-bit code or a full UUID.
     */
    public String getBroadcastingServiceUUID() {
        return broadcastingServiceUUID;
    }

    public UUID getBroadcastingService() {
        return broadcastingServiceUUID == null ? null : CompatBluetoothUuid.fromString(broadcastingServiceUUID);
    }

    /**
     * The characteristic that carries the readings, a 16-bit code or a full UUID.
     */
    public String getCharacteristicUUID() {
        return characteristicUUID;
    }

    /**
     * Seconds to wait for the peripheral.
     */
    public Long getConnectionTimeoutInterval() {
        return connectionTimeoutInterval;
    }

    public ConcurrentHashMap<String, Object> getSessionData(String macAddress) {
        return sessionData.get(macAddress);
    }

    public void setSessionData(String macAddress, ConcurrentHashMap<String, Object> data) {
        sessionData.put(macAddress, data);
    }
}
