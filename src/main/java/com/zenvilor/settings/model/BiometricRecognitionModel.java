package com.zenvilor.settings.model;

import io.reactivex.rxjava3.core.Observable;

/**
 * The biometric app lock: whether the device can confirm the user with biometrics, whether the
 * user turned the lock on, and whether to offer it once on home.
 */
public interface BiometricRecognitionModel {

    boolean checkBiometricAuthenticationAvailable();

    boolean getBiometricRecognitionState();

    void changeBiometricRecognitionState(boolean isOn);

    /**
     * Emits true once: the first time it is asked while the device can use biometrics and the
     * lock is still off.
     */
    Observable<Boolean> needShowBiometricRecognitionModal();
}
