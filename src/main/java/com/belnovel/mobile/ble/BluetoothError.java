package com.belnovel.mobile.ble;

/**
 * Why a Bluetooth request failed.
 */
public enum BluetoothError {
    /** The Bluetooth adapter is missing or turned off. */
    BluetoothTurnedOff,
    /** Location permission or location services, needed for scanning, are missing. */
    InvalidPermissions,
    /** The peripheral could not be reached or answered wrongly. */
    CommunicationFailure,
    /** The peripheral refused to pair. */
    PairingFailure,
    /** The peripheral does not support the requested operation. */
    UnsupportedOperation
}
