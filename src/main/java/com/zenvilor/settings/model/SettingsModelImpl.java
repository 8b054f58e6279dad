/*
 * Persists app settings and session values in two SharedPreferences stores supplied at
 * construction. The store marked with the legacy qualifier holds first-run, chat, rating,
 * accessibility, locale, login, invite and partner-space values. The other store holds region,
 * environment config, install referrer, user and challenge ids, the notification reminder, tokens
 * and biometric state. Most members are getters, setters and removers over one key, with defaults
 * applied at read time. Observable getters wrap the same keys through RxPreferences so callers see
 * later writes. Some setters write several keys in one edit, and the notification reminder getter
 * also updates its own counters.
 */
package com.zenvilor.settings.model;

import android.content.SharedPreferences;

import com.zenvilor.di.qualifiers.LegacyQualifier;
import com.zenvilor.partners.model.PartnerSpace;
import com.zenvilor.util.LocaleUtil;

import dev.drewhamilton.rxpreferences.RxPreferences;

import io.reactivex.rxjava3.core.Observable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SettingsModelImpl implements SettingsModel {
    /**
     * Each key string is the stored identity of its value. Renaming one makes values already saved
     * under the old name unreadable, so reads fall back to the default.
     */
    private static final String PREF_FIRST_RUN = "first_run";
    private static final String PREF_WHOSON_PRIVACY = "whoson_privacy";
    private static final String PREF_WHOSON_CHAT_URL = "whoson_chat_url";
    private static final String PREF_WHOSON_CHAT_STATUS = "whoson_chat_status";
    private static final String PREF_WHOSON_CHAT_ENABLED = "whoson_chat_enabled";
    private static final String PREF_LAST_USER_ID_CONFIRM_WHOSON = "last_user_confirm_whoson";
    private static final String PREF_LOGIN_IN = "login_in";
    private static final String PREF_SKIP_RATE = "rate_us_skipped";
    private static final String PREF_PREPAY_SHOWN = "prepay_shown";
    private static final String PREF_HIGH_CONTRAST_MODE = "high_contrast_mode";
    private static final String PREF_ACCESSIBILITY_MODE = "accessibility_mode";
    private static final String PREF_ANIMATIONS_MODE = "animations_mode";
    private static final String PREF_LOCALE = "locale";
    private static final String PREF_LOCALE_SELECTED = "locale_selected";
    private static final String PREF_LOGIN_FLAG = "login_flag";
    private static final String PREF_LOGIN_NAME = "login_name";
    private static final String PREF_LOGIN_PASS = "login_pass";
    private static final String PREF_LOGIN_TYPE = "login_type";
    private static final String PREF_CIGNA_SUBJECT = "CIGNA_ACCESS_TOKEN";
    private static final String PREF_SSO_PARAMS = "sso_params";
    private static final String PREF_INVITE = "invite";
    private static final String PREF_PARTNER_SPACE_ID = "Partner_space_id";
    private static final String PREF_PARTNER_SPACE_NAME = "Partner_space_name";
    private static final String PREF_PARTNER_SOURCE_ID = "Partner_source_id";
    private static final String PREF_REGION = "region";
    private static final String PREF_CONFIG_NAME = "config_name";
    private static final String PREF_CONFIG_CUSTOM_URL = "config_custom_url";
    private static final String PREF_ENV_STATE = "env_state";
    private static final String PREF_INSTALL_REFERRER = "install_referrer";
    private static final String PREF_INSTALL_REFERRER_REDIRECT = "install_referrer_redirect";
    private static final String PREF_LAST_COMPLETED_CHALLENGE = "last_completed_part";
    private static final String PREF_LAST_USER_ID = "last_user_id";
    private static final String PREF_ACCESS_TOKEN = "access_token";
    private static final String PREF_SYNC_MARKET_TOKEN = "sync market access token";
    private static final String PREF_LOGIN_BIOMETRIC = "login_biometric";
    private static final String PREF_LOGIN_BIOMETRIC_MODAL = "login_biometric_modal";

    /**
     * These three keys drive getNotificationsReminderState: a user opt-in flag, how many times the
     * reminder has been offered, and the epoch-millisecond time of the last offer.
     */
    private static final String PREF_NOTIFICATIONS_REMINDER = "notifications_reminder";
    private static final String PREF_NOTIFICATIONS_REMINDER_COUNT = "notifications_reminder_count";
    private static final String PREF_NOTIFICATIONS_REMINDER_LAST_CHECK = "notifications_reminder_last_check";

    /**
     * Each RxPreferences wrapper is built over the same SharedPreferences instance as its plain
     * field, so streams read the same store that the getters and setters use.
     */
    private final SharedPreferences preferences;
    private final RxPreferences rxPreferences;
    private final SharedPreferences legacyPreferences;
    private final RxPreferences rxLegacyPreferences;


    /**
     * The qualifier picks the legacy store. Swapping the two arguments would move every value to
     * the other store, and values saved earlier would read as their defaults.
     */
    public SettingsModelImpl(SharedPreferences preferences, @LegacyQualifier SharedPreferences legacyPreferences) {
        this.preferences = preferences;
        this.rxPreferences = new RxPreferences(preferences);
        this.legacyPreferences = legacyPreferences;
        this.rxLegacyPreferences = new RxPreferences(legacyPreferences);
    }

    /**
     * Defaults to true when the key was never written or was removed by removeFirstRun, so a fresh
     * install or a removal both read as a first run.
     */
    @Override
    public boolean firstRun() {
        return legacyPreferences.getBoolean(PREF_FIRST_RUN, true);
    }

    @Override
    public void setFirstRun(boolean firstRun) {
        legacyPreferences.edit().putBoolean(PREF_FIRST_RUN, firstRun).apply();
    }

    /**
     * Emits the current value, or true if it is absent, and emits again whenever the key changes
     * in the legacy store.
     */
    @Override
    public Observable<Boolean> firstRunObservable() {
        return rxLegacyPreferences.getBooleanStream(PREF_FIRST_RUN, true);
    }

    @Override
    public void removeFirstRun() {
        legacyPreferences.edit().remove(PREF_FIRST_RUN).apply();
    }

    @Override
    public boolean whosOnChatPrivacy() {
        return legacyPreferences.getBoolean(PREF_WHOSON_PRIVACY, false);
    }

    @Override
    public void setWhosOnChatPrivacy(boolean isPrivate) {
        legacyPreferences.edit().putBoolean(PREF_WHOSON_PRIVACY, isPrivate).apply();
    }

    @Override
    public Observable<Boolean> whosOnChatPrivacyObservable() {
        return rxLegacyPreferences.getBooleanStream(PREF_WHOSON_PRIVACY, false);
    }

    @Override
    public void removeWhoseOnChatPrivacy() {
        legacyPreferences.edit().remove(PREF_WHOSON_PRIVACY).apply();
    }

    /**
     * Returns null when no URL is stored, unlike the login name and type getters, which default to
     * an empty string.
     */
    @Override
    public String getWhosOnCurrentUrl() {
        return legacyPreferences.getString(PREF_WHOSON_CHAT_URL, null);
    }

    @Override
    public void setWhosOnCurrentUrl(String value) {
        legacyPreferences.edit().putString(PREF_WHOSON_CHAT_URL, value).apply();
    }

    @Override
    public void removeWhosOnCurrentUrl() {
        legacyPreferences.edit().remove(PREF_WHOSON_CHAT_URL).apply();
    }

    /**
     * The Integer is unboxed for putInt, so a null id throws NullPointerException; callers must
     * pass a value.
     */
    @Override
    public void setLastUserIdToConfirmWhosOnPrivacy(Integer id) {
        legacyPreferences.edit().putInt(PREF_LAST_USER_ID_CONFIRM_WHOSON, id).apply();
    }

    /**
     * Returns 0 when nothing is stored, so a stored 0 cannot be told apart from an absent id.
     */
    @Override
    public Integer getLastUserIdToConfirmWhosOnPrivacy() {
        return legacyPreferences.getInt(PREF_LAST_USER_ID_CONFIRM_WHOSON, 0);
    }

    @Override
    public Boolean getLoginInFlag() {
        return legacyPreferences.getBoolean(PREF_LOGIN_IN, false);
    }

    /**
     * Uses commit, which writes to disk synchronously on the calling thread and finishes before
     * returning. Most setters here use apply instead, which updates memory at once and writes to
     * disk later.
     */
    @Override
    public void setLoginInFlag(boolean flag) {
        legacyPreferences.edit().putBoolean(PREF_LOGIN_IN, flag).commit();
    }

    @Override
    public void removeLoginInFlag() {
        legacyPreferences.edit().remove(PREF_LOGIN_IN).commit();
    }

    /**
     * Reads 0 when absent or after removeWhosOnStatus.
     */
    @Override
    public int getWhosOnStatus() {
        return legacyPreferences.getInt(PREF_WHOSON_CHAT_STATUS, 0);
    }

    @Override
    public void setWhosOnStatus(int status) {
        legacyPreferences.edit().putInt(PREF_WHOSON_CHAT_STATUS, status).apply();
    }

    @Override
    public void removeWhosOnStatus() {
        legacyPreferences.edit().remove(PREF_WHOSON_CHAT_STATUS).apply();
    }


    @Override
    public boolean isWhosOnChatEnabled() {
        return legacyPreferences.getBoolean(PREF_WHOSON_CHAT_ENABLED, false);
    }

    @Override
    public void setWhosOnChatEnabled(boolean status) {
        legacyPreferences.edit().putBoolean(PREF_WHOSON_CHAT_ENABLED, status).apply();
    }

    @Override
    public void removeWhosOnChatEnabled() {
        legacyPreferences.edit().remove(PREF_WHOSON_CHAT_ENABLED).apply();
    }

    @Override
    public boolean skipRate() {
        return legacyPreferences.getBoolean(PREF_SKIP_RATE, false);
    }

    @Override
    public void setSkipRate(boolean skipped) {
        legacyPreferences.edit().putBoolean(PREF_SKIP_RATE, skipped).apply();
    }

    @Override
    public void removeSkipRate() {
        legacyPreferences.edit().remove(PREF_SKIP_RATE).apply();
    }


    @Override
    public boolean prepayShown() {
        return legacyPreferences.getBoolean(PREF_PREPAY_SHOWN, false);
    }

    @Override
    public void setPrepayShown(boolean shown) {
        legacyPreferences.edit().putBoolean(PREF_PREPAY_SHOWN, shown).apply();
    }

    @Override
    public void removePrepayShown() {
        legacyPreferences.edit().remove(PREF_PREPAY_SHOWN).apply();
    }

    @Override
    public boolean highContrastMode() {
        return legacyPreferences.getBoolean(PREF_HIGH_CONTRAST_MODE, false);
    }

    /**
     * The accessibility-related setters also commit synchronously rather than apply.
     */
    @Override
    public void setHighContrastMode(boolean enabled) {
        legacyPreferences.edit().putBoolean(PREF_HIGH_CONTRAST_MODE, enabled).commit();
    }

    @Override
    public boolean accessibilityMode() {
        return legacyPreferences.getBoolean(PREF_ACCESSIBILITY_MODE, false);
    }

    @Override
    public void setAccessibilityMode(boolean enabled) {
        legacyPreferences.edit().putBoolean(PREF_ACCESSIBILITY_MODE, enabled).commit();
    }

    @Override
    public boolean animationsMode() {
        return legacyPreferences.getBoolean(PREF_ANIMATIONS_MODE, false);
    }

    @Override
    public void setAnimationsMode(boolean enabled) {
        legacyPreferences.edit().putBoolean(PREF_ANIMATIONS_MODE, enabled).commit();
    }

    /**
     * Removes the accessibility and high contrast flags in one edit but leaves the animations
     * flag, so that flag keeps its value after this call.
     */
    @Override
    public void clearAccessibilitySettings() {
        legacyPreferences.edit()
                .remove(PREF_ACCESSIBILITY_MODE)
                .remove(PREF_HIGH_CONTRAST_MODE)
                .apply();
    }

    /**
     * When no locale was stored, falls back to the device default formatted by LocaleUtil on each
     * call. The result therefore follows device changes until setLocale stores a value.
     */
    @Override
    public String getLocale() {
        String deviceLocale = LocaleUtil.toString(Locale.getDefault());
        return legacyPreferences.getString(PREF_LOCALE, deviceLocale);
    }

    /**
     * Writes the id and the selected marker in one edit so getLocale and isLocaleSet agree.
     * removeLocale clears both keys together.
     */
    @Override
    public void setLocale(String localeId) {
        legacyPreferences.edit().putString(PREF_LOCALE, localeId).putBoolean(PREF_LOCALE_SELECTED, true).apply();
    }

    @Override
    public void removeLocale() {
        legacyPreferences.edit().remove(PREF_LOCALE).remove(PREF_LOCALE_SELECTED).apply();
    }

    @Override
    public boolean isLocaleSet() {
        return legacyPreferences.getBoolean(PREF_LOCALE_SELECTED, false);
    }

    /**
     * Nothing here writes false to this flag. setLoginType, setCignaSubject and setSsoParameters
     * set it true as a side effect, and only removeLoginFlag makes reads return false again.
     */
    @Override
    public Boolean getLoginFlag() {
        return legacyPreferences.getBoolean(PREF_LOGIN_FLAG, false);
    }

    @Override
    public void removeLoginFlag() {
        legacyPreferences.edit().remove(PREF_LOGIN_FLAG).apply();
    }

    /**
     * Defaults to an empty string rather than null, so callers check for emptiness, not null.
     */
    @Override
    public String getLoginName() {
        return legacyPreferences.getString(PREF_LOGIN_NAME, "");
    }

    @Override
    public void setLoginName(String loginName) {
        legacyPreferences.edit().putString(PREF_LOGIN_NAME, loginName).apply();
    }

    @Override
    public void removeLoginName() {
        legacyPreferences.edit().remove(PREF_LOGIN_NAME).apply();
    }

    @Override
    public String getLoginPass() {
        return legacyPreferences.getString(PREF_LOGIN_PASS, null);
    }

    @Override
    public void setLoginPass(String pass) {
        legacyPreferences.edit().putString(PREF_LOGIN_PASS, pass).apply();
    }

    @Override
    public void removeLoginPass() {
        legacyPreferences.edit().remove(PREF_LOGIN_PASS).apply();
    }

    @Override
    public String getLoginType() {
        return legacyPreferences.getString(PREF_LOGIN_TYPE, "");
    }

    /**
     * Besides the type, sets the login flag in the same edit, so getLoginFlag returns true after
     * this call.
     */
    @Override
    public void setLoginType(String loginName) {
        legacyPreferences.edit().putString(PREF_LOGIN_TYPE, loginName).putBoolean(PREF_LOGIN_FLAG, true).apply();
    }

    @Override
    public void removeLoginType() {
        legacyPreferences.edit().remove(PREF_LOGIN_TYPE).apply();
    }

    @Override
    public String getCignaSubject() {
        return legacyPreferences.getString(PREF_CIGNA_SUBJECT, null);
    }

    @Override
    public void setCignaSubject(String subject) {
        legacyPreferences.edit().putString(PREF_CIGNA_SUBJECT, subject).putBoolean(PREF_LOGIN_FLAG, true).apply();
    }

    @Override
    public void removeCignaSubject() {
        legacyPreferences.edit().remove(PREF_CIGNA_SUBJECT).apply();
    }

    @Override
    public String getSsoParameters() {
        return legacyPreferences.getString(PREF_SSO_PARAMS, null);
    }

    @Override
    public void setSsoParameters(String value) {
        legacyPreferences.edit().putString(PREF_SSO_PARAMS, value).putBoolean(PREF_LOGIN_FLAG, true).apply();
    }

    @Override
    public void removeSsoParameters() {
        legacyPreferences.edit().remove(PREF_SSO_PARAMS).apply();
    }

    /**
     * Each remover runs its own edit and apply, so the removals are not one atomic change. The
     * login name, the login flag and the flag from setLoginInFlag are left in place.
     * removeBiometricState clears a key in the non-legacy store, while the other removers act on
     * the legacy store.
     */
    @Override
    public void clearLoginSettings() {
        removeLoginPass();
        removeLoginType();
        removeCignaSubject();
        removeSsoParameters();
        removeBiometricState();
        removeWhoseOnChatPrivacy();
        removeWhosOnChatEnabled();
        removeWhosOnStatus();
        removeWhosOnCurrentUrl();
    }

    @Override
    public String getInvite() {
        return legacyPreferences.getString(PREF_INVITE, "");
    }

    /**
     * Emits the stored invite, or an empty string when absent, and emits again as it changes.
     */
    @Override
    public Observable<String> getInviteObservable() {
        return rxLegacyPreferences.getStringStream(PREF_INVITE, "");
    }

    @Override
    public void setInvite(String invite) {
        legacyPreferences.edit().putString(PREF_INVITE, invite).apply();
    }

    @Override
    public void removeInvite() {
        legacyPreferences.edit().remove(PREF_INVITE).apply();
    }

    @Override
    public String getPartnerSpaceId() {
        return legacyPreferences.getString(PREF_PARTNER_SPACE_ID, null);
    }

    @Override
    public void setPartnerSpaceId(String id) {
        legacyPreferences.edit().putString(PREF_PARTNER_SPACE_ID, id).apply();
    }

    @Override
    public String getPartnerSpaceName() {
        return legacyPreferences.getString(PREF_PARTNER_SPACE_NAME, null);
    }

    @Override
    public void setPartnerSpaceName(String orgName) {
        legacyPreferences.edit().putString(PREF_PARTNER_SPACE_NAME, orgName).apply();
    }

    @Override
    public String getPartnerSpaceSourceId() {
        return legacyPreferences.getString(PREF_PARTNER_SOURCE_ID, null);
    }

    /**
     * The stream default is an empty string, while getPartnerSpaceSourceId returns null for the
     * same absent key. Callers must treat both as meaning no source.
     */
    @Override
    public Observable<String> getPartnerSpaceSourceIdObservable() {
        return rxLegacyPreferences.getStringStream(PREF_PARTNER_SOURCE_ID, "");
    }

    @Override
    public void setPartnerSpaceSourceId(String sourceId) {
        legacyPreferences.edit().putString(PREF_PARTNER_SOURCE_ID, sourceId).apply();
    }

    /**
     * Writes each non-null field through its own setter, each in a separate edit. A null field
     * leaves the previously stored value untouched rather than clearing it. Example: a space with
     * id 7, a null name and source s stores "7" and s and keeps any old name. The id is stored in
     * its toString form.
     */
    @Override
    public void setPartnerSpace(PartnerSpace partnerSpace) {
        if (partnerSpace.getId() != null) setPartnerSpaceId(partnerSpace.getId().toString());
        if (partnerSpace.getName() != null) setPartnerSpaceName(partnerSpace.getName());
        if (partnerSpace.getSourceId() != null) setPartnerSpaceSourceId(partnerSpace.getSourceId());
    }

    /**
     * Clears all three partner keys in one edit, which also drops a stale name or source that
     * setPartnerSpace would have kept.
     */
    @Override
    public void clearPartnerSpaceSettings() {
        legacyPreferences.edit()
                .remove(PREF_PARTNER_SPACE_ID)
                .remove(PREF_PARTNER_SPACE_NAME)
                .remove(PREF_PARTNER_SOURCE_ID)
                .apply();
    }

    /**
     * From here on, values live in the non-legacy store, so clearing or replacing the legacy store
     * leaves them as they are.
     */
    @Override
    public String getRegion() {
        return preferences.getString(PREF_REGION, null);
    }

    /**
     * Same split as the partner source id: the plain getter returns null for an absent region,
     * while the stream emits an empty string.
     */
    @Override
    public Observable<String> getRegionObservable() {
        return rxPreferences.getStringStream(PREF_REGION, "");
    }

    @Override
    public void setRegion(String region) {
        preferences.edit().putString(PREF_REGION, region).apply();
    }

    @Override
    public void removeRegion() {
        preferences.edit().remove(PREF_REGION).apply();
    }

    @Override
    public String getConfigName() {
        return preferences.getString(PREF_CONFIG_NAME, null);
    }

    @Override
    public void setConfigName(String value) {
        preferences.edit().putString(PREF_CONFIG_NAME, value).apply();
    }

    @Override
    public String getConfigCustomUrl() {
        return preferences.getString(PREF_CONFIG_CUSTOM_URL, null);
    }

    @Override
    public void setConfigCustomUrl(String value) {
        preferences.edit().putString(PREF_CONFIG_CUSTOM_URL, value).apply();
    }

    @Override
    public String getEnvironmentState() {
        return preferences.getString(PREF_ENV_STATE, null);
    }

    @Override
    public void setEnvironmentState(String state) {
        preferences.edit().putString(PREF_ENV_STATE, state).apply();
    }

    /**
     * Despite the getter name, returns a stream that starts with the stored referrer, or an empty
     * string, and emits again as it changes.
     */
    @Override
    public Observable<String> getInstallReferrer() {
        return rxPreferences.getStringStream(PREF_INSTALL_REFERRER, "");
    }

    @Override
    public void setInstallReferrer(String referrer) {
        preferences.edit().putString(PREF_INSTALL_REFERRER, referrer).apply();
    }

    @Override
    public Observable<Boolean> getInstallReferrerRedirect() {
        return rxPreferences.getBooleanStream(PREF_INSTALL_REFERRER_REDIRECT, false);
    }

    @Override
    public void setInstallReferrerRedirect(boolean redirect) {
        preferences.edit().putBoolean(PREF_INSTALL_REFERRER_REDIRECT, redirect).apply();
    }

    /**
     * Returns 0 when unset. setLastUserId unboxes its Integer, so null input throws
     * NullPointerException.
     */
    @Override
    public Integer getLastUserId() {
        return preferences.getInt(PREF_LAST_USER_ID, 0);
    }

    @Override
    public void setLastUserId(Integer userId) {
        preferences.edit().putInt(PREF_LAST_USER_ID, userId).apply();
    }

    @Override
    public Integer getLastCompletedChallenge() {
        return preferences.getInt(PREF_LAST_COMPLETED_CHALLENGE, 0);
    }

    /**
     * A null challengeId throws NullPointerException on unboxing; getLastCompletedChallenge reads
     * 0 when unset.
     */
    @Override
    public void setLastCompletedChallenge(Integer challengeId) {
        preferences.edit().putInt(PREF_LAST_COMPLETED_CHALLENGE, challengeId).apply();
    }

    /**
     * Decides whether to show the notification reminder. When it returns true, it also records the
     * offer by raising the count and stamping the current time, so repeated calls do not give the
     * same answer. It returns false if the opt-in flag is set, if the reminder was already offered
     * four times, or if fewer than 48 whole hours passed since the last offer.
     */
    @Override
    public Boolean getNotificationsReminderState() {
        boolean notificationReminderEnabled = preferences.getBoolean(PREF_NOTIFICATIONS_REMINDER, false);
        int notificationReminderCount = preferences.getInt(PREF_NOTIFICATIONS_REMINDER_COUNT, 0);
        long lastReminderTS = preferences.getLong(PREF_NOTIFICATIONS_REMINDER_LAST_CHECK, 0L);
        // A stamp of 0 means never offered. toHours truncates, so 47 hours 59 minutes gives 47 and
        // fails the check. A clock set back before the stamp gives a negative difference, which
        // also fails.
        boolean lastReminderCheck = lastReminderTS == 0L ||
                (TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - lastReminderTS) >= 48);


        if (notificationReminderEnabled || notificationReminderCount >= 4 || !lastReminderCheck) {
            return false;
        } else {
            // Example: flag false, count 2 and a last offer 50 hours ago pass every test, so count
            // becomes 3, the time becomes now and true is returned. A second call right after
            // returns false because 0 hours have passed. The two writes are separate edits, each
            // applied asynchronously.
            preferences.edit().putInt(PREF_NOTIFICATIONS_REMINDER_COUNT, notificationReminderCount + 1).apply();
            preferences.edit().putLong(PREF_NOTIFICATIONS_REMINDER_LAST_CHECK, System.currentTimeMillis()).apply();
            return true;
        }
    }

    /**
     * Storing true stops further reminders, since getNotificationsReminderState returns false
     * while this flag is set.
     */
    @Override
    public void setNotificationsReminderState(boolean isOn) {
        preferences.edit().putBoolean(PREF_NOTIFICATIONS_REMINDER, isOn).apply();
    }

    /**
     * Returns null when no token is stored or after clearAccessToken.
     */
    @Override
    public String getAccessToken() {
        return preferences.getString(PREF_ACCESS_TOKEN, null);
    }

    @Override
    public void setAccessToken(String flurryToken) {
        preferences.edit().putString(PREF_ACCESS_TOKEN, flurryToken).apply();
    }

    @Override
    public void clearAccessToken() {
        preferences.edit().remove(PREF_ACCESS_TOKEN).apply();
    }

    @Override
    public String getSyncMarketAccessToken() {
        return preferences.getString(PREF_SYNC_MARKET_TOKEN, null);
    }

    @Override
    public void setSyncMarketAccessToken(String token) {
        preferences.edit().putString(PREF_SYNC_MARKET_TOKEN, token).apply();

    }

    @Override
    public void clearSyncMarketAccessToken() {
        preferences.edit().remove(PREF_SYNC_MARKET_TOKEN).apply();
    }

    /**
     * Each emitted value, true or false, writes false back to the key. Example: on a fresh store
     * the stream first emits the default true, the write stores false, and a later subscription
     * starts with false.
     */
    @Override
    public Observable<Boolean> getBiometricRecognitionModal() {
        return rxPreferences.getBooleanStream(PREF_LOGIN_BIOMETRIC_MODAL, true)
                .doOnNext(bol -> preferences.edit().putBoolean(PREF_LOGIN_BIOMETRIC_MODAL, false).apply());
    }

    @Override
    public Boolean getBiometricRecognitionState() {
        return preferences.getBoolean(PREF_LOGIN_BIOMETRIC, false);
    }

    @Override
    public void setBiometricRecognitionState(boolean isOn) {
        preferences.edit().putBoolean(PREF_LOGIN_BIOMETRIC, isOn).apply();
    }

    /**
     * Called by clearLoginSettings, so that method resets biometric state to its false default.
     */
    @Override
    public void removeBiometricState() {
        preferences.edit().remove(PREF_LOGIN_BIOMETRIC).apply();
    }

}
