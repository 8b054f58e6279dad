package com.zenvilor.settings.model;

import android.content.Context;

import androidx.biometric.BiometricManager;

import dagger.hilt.android.qualifiers.ApplicationContext;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * Keeps the lock's state in the settings; asks the device's BiometricManager whether biometrics
 * are set up.
 */
public class BiometricRecognitionModelImpl implements BiometricRecognitionModel {

    private final Context context;
    private final SettingsModel settingsModel;

    @Inject
    public BiometricRecognitionModelImpl(@ApplicationContext Context context, SettingsModel settingsModel) {
        this.context = context;
        this.settingsModel = settingsModel;
    }

    @Override
    public boolean checkBiometricAuthenticationAvailable() {
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }

    @Override
    public boolean getBiometricRecognitionState() {
        // A lock turned on before the biometrics were removed from the device no longer applies.
        return Boolean.TRUE.equals(settingsModel.getBiometricRecognitionState())
                && checkBiometricAuthenticationAvailable();
    }

    @Override
    public void changeBiometricRecognitionState(boolean isOn) {
        settingsModel.setBiometricRecognitionState(isOn);
    }

    @Override
    public Observable<Boolean> needShowBiometricRecognitionModal() {
        if (!checkBiometricAuthenticationAvailable() || getBiometricRecognitionState()) {
            return Observable.just(false);
        }
        // The settings hand out true only the first time; reading it marks the offer as made.
        return settingsModel.getBiometricRecognitionModal().take(1);
    }
}
