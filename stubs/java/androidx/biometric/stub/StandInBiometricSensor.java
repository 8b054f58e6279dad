// The device's biometric sensor behind the AndroidX Biometric stand-in (BiometricManager,
// BiometricPrompt): a test, or a run with -Dbiometric=match|no_match|cancel, sets how it answers.
// Unset, the device has no biometrics enrolled.
package androidx.biometric.stub;

public final class StandInBiometricSensor {
    public enum Answer {
        /** No biometrics enrolled: the lock is not offered. */
        NONE,
        /** The user's finger or face matches. */
        MATCH,
        /** It doesn't match, again and again, until the sensor locks out. */
        NO_MATCH,
        /** The user dismisses the prompt. */
        CANCEL
    }

    private static volatile Answer answer;
    private static volatile int prompts;
    private static volatile CharSequence lastTitle;

    private StandInBiometricSensor() {
    }

    /** Sets how the sensor answers from now on; null goes back to the run's setting. */
    public static void set(Answer next) {
        answer = next;
    }

    /** Forgets the answer set and the prompts shown. */
    public static void reset() {
        answer = null;
        prompts = 0;
        lastTitle = null;
    }

    public static Answer answer() {
        Answer a = answer;
        if (a != null) {
            return a;
        }
        String run = System.getProperty("biometric");
        return run == null || run.isEmpty() ? Answer.NONE : Answer.valueOf(run.trim().toUpperCase(java.util.Locale.ROOT));
    }

    public static boolean enrolled() {
        return answer() != Answer.NONE;
    }

    /** How many prompts were shown since the last reset. */
    public static int prompts() {
        return prompts;
    }

    /** The title of the last prompt shown, or null. */
    public static CharSequence lastTitle() {
        return lastTitle;
    }

    /** Called by the prompt stand-in when it is shown; returns how the sensor answers it. */
    public static Answer prompted(CharSequence title) {
        prompts++;
        lastTitle = title;
        System.out.println("[biometric] prompt \"" + title + "\" answered " + answer());
        return answer();
    }
}
