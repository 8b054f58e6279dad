/*
 * Lets callers switch the app's display locale and read the device locale without touching Android
 * resources themselves.
 */
package com.zenvilor.i18n.model;

import java.util.Locale;

public interface LocaleResourceWrapper {
    void setLocale(Locale locale);
    Locale getSystemLocale();
}
