package com.zenvilor.core;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.Locale;

/**
 * Custom {@link AppCompatActivity} that supports user introduced locale change.
 *
 * <p>
 *   The locale used by the application is saved every time the activity is resumed and applied
 *   again on every configuration change, instead of relying on the incoming configuration.
 * <p/>
 */
public class CoreActivity extends AppCompatActivity {

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private Locale appLocale;

    @Override
    protected void onResume() {
        super.onResume();
        // Captures the default locale on every resume, so a locale changed while the app ran is
        // the one later configuration changes reapply.
        appLocale = Locale.getDefault();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Replaces the incoming locale so resources keep the app locale rather than the device
        // one.
        configuration.setLocale(appLocale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }
}
