package com.zenvilor.settings.model;

/**
 * The kind of biometrics the device confirms the user with.
 */
public enum BiometricRecognitionMode {
    FACE,
    FINGERPRINT,
    NONE
}
