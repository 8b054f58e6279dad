// Stand-in for dev.drewhamilton.rxpreferences (not served): streams of SharedPreferences values
// that emit the current value and each later change of the key.
package dev.drewhamilton.rxpreferences;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.Observable;

public class RxPreferences {
    private final SharedPreferences preferences;

    public RxPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Observable<String> getStringStream(String key, String defaultValue) {
        return stream(key, () -> preferences.getString(key, defaultValue));
    }

    public Observable<Boolean> getBooleanStream(String key, boolean defaultValue) {
        return stream(key, () -> preferences.getBoolean(key, defaultValue));
    }

    public Observable<Integer> getIntStream(String key, int defaultValue) {
        return stream(key, () -> preferences.getInt(key, defaultValue));
    }

    public Observable<Long> getLongStream(String key, long defaultValue) {
        return stream(key, () -> preferences.getLong(key, defaultValue));
    }

    public Observable<Float> getFloatStream(String key, float defaultValue) {
        return stream(key, () -> preferences.getFloat(key, defaultValue));
    }

    private interface Reader<T> {
        T read();
    }

    private <T> Observable<T> stream(String key, Reader<T> reader) {
        return Observable.create(emitter -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, changedKey) -> {
                if (changedKey == null || key.equals(changedKey)) {
                    emitter.onNext(reader.read());
                }
            };
            preferences.registerOnSharedPreferenceChangeListener(listener);
            emitter.setCancellable(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
            emitter.onNext(reader.read());
        });
    }
}
