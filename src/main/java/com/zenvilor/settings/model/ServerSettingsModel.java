package com.zenvilor.settings.model;

import io.reactivex.rxjava3.core.Observable;

/**
 * The account settings kept on the server: read from the signed-in user, saved back with it.
 */
public interface ServerSettingsModel {

    /** The settings of the signed-in user, again whenever the user changes. */
    Observable<ServerSettings> getSettings();

    /** Sets a new password; getSettings must have emitted first. */
    Observable<Object> savePassword(String newPassword);

    /** Saves the settings, and the photo when one is given (else null). */
    Observable<Object> saveSettings(ServerSettings settings, byte[] avatar);

    /** An admin acts as the user of the id from now on; completes when done. */
    Observable<Object> impersonateUser(int user);
}
