// Stands in for AndroidX Biometric's BiometricManager (androidx.biometric): the device's biometric
// hardware is not here; it reports what the sensor stand-in (stub.StandInBiometricSensor) is set to.
package androidx.biometric;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.biometric.stub.StandInBiometricSensor;

public class BiometricManager {
    public static final int BIOMETRIC_SUCCESS = 0;
    public static final int BIOMETRIC_ERROR_HW_UNAVAILABLE = 1;
    public static final int BIOMETRIC_ERROR_NONE_ENROLLED = 11;
    public static final int BIOMETRIC_ERROR_NO_HARDWARE = 12;

    public interface Authenticators {
        int BIOMETRIC_STRONG = 0x000F;
        int BIOMETRIC_WEAK = 0x00FF;
        int DEVICE_CREDENTIAL = 1 << 15;
    }

    private BiometricManager() {
    }

    @NonNull
    public static BiometricManager from(@NonNull Context context) {
        return new BiometricManager();
    }

    public int canAuthenticate(int authenticators) {
        return StandInBiometricSensor.enrolled() ? BIOMETRIC_SUCCESS : BIOMETRIC_ERROR_NONE_ENROLLED;
    }
}
