// Stands in for AndroidX Biometric's BiometricPrompt (androidx.biometric): the system prompt and the
// device's sensor are not here. The prompt is answered, on the caller's executor, with what the
// sensor stand-in (stub.StandInBiometricSensor) is set to: a match, a finger that doesn't match
// until the sensor locks out, the user cancelling, or no biometrics enrolled.
package androidx.biometric;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.stub.StandInBiometricSensor;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public class BiometricPrompt {
    public static final int ERROR_LOCKOUT = 7;
    public static final int ERROR_USER_CANCELED = 10;
    public static final int ERROR_NO_BIOMETRICS = 11;
    public static final int ERROR_NEGATIVE_BUTTON = 13;

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
        }

        public void onAuthenticationSucceeded(@NonNull AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }

    public static class AuthenticationResult {
        AuthenticationResult() {
        }
    }

    public static class PromptInfo {
        private final CharSequence title;
        private final CharSequence subtitle;
        private final CharSequence negativeButtonText;

        PromptInfo(CharSequence title, CharSequence subtitle, CharSequence negativeButtonText) {
            this.title = title;
            this.subtitle = subtitle;
            this.negativeButtonText = negativeButtonText;
        }

        @NonNull
        public CharSequence getTitle() {
            return title;
        }

        @Nullable
        public CharSequence getSubtitle() {
            return subtitle;
        }

        @NonNull
        public CharSequence getNegativeButtonText() {
            return negativeButtonText;
        }

        public static class Builder {
            private CharSequence title;
            private CharSequence subtitle;
            private CharSequence negativeButtonText;

            @NonNull
            public Builder setTitle(@NonNull CharSequence title) {
                this.title = title;
                return this;
            }

            @NonNull
            public Builder setSubtitle(@Nullable CharSequence subtitle) {
                this.subtitle = subtitle;
                return this;
            }

            @NonNull
            public Builder setNegativeButtonText(@NonNull CharSequence negativeButtonText) {
                this.negativeButtonText = negativeButtonText;
                return this;
            }

            @NonNull
            public PromptInfo build() {
                if (title == null || title.length() == 0) {
                    throw new IllegalArgumentException("Title must be set and non-empty.");
                }
                if (negativeButtonText == null || negativeButtonText.length() == 0) {
                    throw new IllegalArgumentException("Negative text must be set and non-empty.");
                }
                return new PromptInfo(title, subtitle, negativeButtonText);
            }
        }
    }

    private final Executor executor;
    private final AuthenticationCallback callback;

    /**
     * The activity (and, below, the fragment) is ignored here; the AndroidX prompt uses it to host
     * its prompt fragment and state.
     */
    public BiometricPrompt(@NonNull FragmentActivity activity, @NonNull Executor executor,
                           @NonNull AuthenticationCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public BiometricPrompt(@NonNull Fragment fragment, @NonNull Executor executor,
                           @NonNull AuthenticationCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void authenticate(@NonNull PromptInfo info) {
        StandInBiometricSensor.Answer answer = StandInBiometricSensor.prompted(info.getTitle());
        // The user answers the prompt after it is shown, never within the call.
        new Handler(Looper.getMainLooper()).post(() -> executor.execute(() -> {
            switch (answer) {
                case MATCH:
                    callback.onAuthenticationSucceeded(new AuthenticationResult());
                    break;
                case NO_MATCH:
                    // All five failed attempts and the lockout error come back to back in one
                    // task, with no UI shown; on a device each failure follows a separate touch on
                    // the sensor.
                    for (int i = 0; i < 5; i++) {
                        callback.onAuthenticationFailed();
                    }
                    callback.onAuthenticationError(ERROR_LOCKOUT, "Too many attempts. Try again later.");
                    break;
                case CANCEL:
                    callback.onAuthenticationError(ERROR_USER_CANCELED, "Authentication canceled by user.");
                    break;
                default:
                    callback.onAuthenticationError(ERROR_NO_BIOMETRICS, "No biometrics enrolled.");
                    break;
            }
        }));
    }
}
