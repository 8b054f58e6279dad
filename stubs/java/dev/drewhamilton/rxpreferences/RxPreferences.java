// Stand-in for RxPreferences (dev.drewhamilton.rxpreferences), which no Maven repository serves.
package dev.drewhamilton.rxpreferences;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.Observable;

/**
 * Streams of single preferences: each emits the current value (or the default while none is
 * stored), then the new value whenever the key is written or removed.
 */
public final class RxPreferences {
    private final SharedPreferences preferences;

    public RxPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    private interface Reader<T> {
        T read(SharedPreferences preferences, String key, T defaultValue);
    }

    private <T> Observable<T> stream(String key, T defaultValue, Reader<T> reader) {
        return Observable.create(emitter -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, changed) -> {
                if (key.equals(changed) || changed == null) {
                    emitter.onNext(reader.read(prefs, key, defaultValue));
                }
            };
            preferences.registerOnSharedPreferenceChangeListener(listener);
            emitter.setCancellable(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
            emitter.onNext(reader.read(preferences, key, defaultValue));
        });
    }

    public Observable<Boolean> getBooleanStream(String key, boolean defaultValue) {
        return stream(key, defaultValue, SharedPreferences::getBoolean);
    }

    public Observable<String> getStringStream(String key, String defaultValue) {
        return stream(key, defaultValue, (prefs, k, d) -> {
            String value = prefs.getString(k, d);
            return value == null ? d : value;
        });
    }

    public Observable<Integer> getIntStream(String key, int defaultValue) {
        return stream(key, defaultValue, SharedPreferences::getInt);
    }

    public Observable<Long> getLongStream(String key, long defaultValue) {
        return stream(key, defaultValue, SharedPreferences::getLong);
    }

    public Observable<Float> getFloatStream(String key, float defaultValue) {
        return stream(key, defaultValue, SharedPreferences::getFloat);
    }
}
