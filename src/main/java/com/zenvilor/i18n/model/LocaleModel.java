package com.zenvilor.i18n.model;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/** The app's language, by the locale ids the backend uses ("en_US", "fr_FR"). */
public interface LocaleModel {

    /** The locales the current environment offers. */
    Observable<List<String>> getAvailableLocales();

    /** The device's locale. */
    Observable<String> getSystemLocale();

    /** The locale the app shows (the one chosen, else the device's). */
    Observable<String> getAppLocale();

    /** Shows the app in the locale; emits whether that changed it (so screens must be made anew). */
    Observable<Boolean> setAppLocale(String locale);
}
