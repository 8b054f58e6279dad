/*
 * Declares the contract for a key-value settings store covering first run, install referrer,
 * region, locale, partner space, invite, accessibility flags, chat status and privacy, login data,
 * tokens, biometric state and challenge progress. Most entries come as a setter with a getter,
 * often with a remove or clear method, and a few also expose an Observable form next to the
 * synchronous getter. All behaviour, including storage and emission timing, is left to
 * implementations.
 */
package com.zenvilor.settings.model;

import com.zenvilor.partners.model.PartnerSpace;

import io.reactivex.rxjava3.core.Observable;

public interface SettingsModel {

    Observable<Boolean> firstRunObservable();

    boolean firstRun();

    void setFirstRun(boolean firstRun);

    void removeFirstRun();

    Observable<String> getInstallReferrer();

    void setInstallReferrer(String installReferrer);

    Observable<Boolean> getInstallReferrerRedirect();

    void setInstallReferrerRedirect(boolean referrerRedirect);

    Observable<String> getRegionObservable();

    String getRegion();

    void setRegion(String region);

    void removeRegion();

    boolean isLocaleSet();

    String getLocale();

    void setLocale(String locale);

    void removeLocale();

    boolean skipRate();

    void setSkipRate(boolean skipRate);

    Observable<String> getPartnerSpaceSourceIdObservable();

    String getPartnerSpaceSourceId();

    /**
     * Accepts a whole PartnerSpace, next to separate setters for the partner space id, name and
     * source id.
     */
    void setPartnerSpace(PartnerSpace partnerSpace);

    void setPartnerSpaceId(String partnerSpaceId);

    String getPartnerSpaceId();

    void setPartnerSpaceName(String partnerSpaceName);

    String getPartnerSpaceName();

    void setPartnerSpaceSourceId(String partnerSpaceSourceId);

    Observable<String> getInviteObservable();

    String getInvite();

    void setInvite(String invite);

    void removeInvite();

    void setAnimationsMode(boolean animationsMode);

    boolean animationsMode();

    void setHighContrastMode(boolean highContrastMode);

    boolean highContrastMode();

    void setAccessibilityMode(boolean accessibilityMode);

    boolean accessibilityMode();

    void clearAccessibilitySettings();

    void setNotificationsReminderState(boolean notificationsReminderState);

    /**
     * Boxed return type, so an implementation may return null; callers that unbox it must check
     * first.
     */
    Boolean getNotificationsReminderState();

    void clearPartnerSpaceSettings();

    void setWhosOnChatEnabled(boolean enabled);

    boolean isWhosOnChatEnabled();

    void setWhosOnChatPrivacy(boolean enabled);

    boolean whosOnChatPrivacy();

    Observable<Boolean> whosOnChatPrivacyObservable();

    void removeWhoseOnChatPrivacy();

    /**
     * Status is a primitive int both ways, so getWhosOnStatus cannot yield null.
     */
    void setWhosOnStatus(int status);

    int getWhosOnStatus();

    void removeWhosOnStatus();

    void setWhosOnCurrentUrl(String url);

    String getWhosOnCurrentUrl();

    void removeWhosOnCurrentUrl();

    /**
     * The Integer parameter accepts null, as does setLastUserId below.
     */
    void setLastUserIdToConfirmWhosOnPrivacy(Integer lastUserId);

    Integer getLastUserIdToConfirmWhosOnPrivacy();

    void removeWhosOnChatEnabled();

    Integer getLastUserId();

    void setLastUserId(Integer lastUserId);

    void clearAccessToken();

    void setCignaSubject(String cignaSubject);

    String getCignaSubject();

    void removeCignaSubject();

    void setConfigCustomUrl(String configCustomUrl);

    String getConfigCustomUrl();

    void setConfigName(String configName);

    String getConfigName();

    void setEnvironmentState(String state);

    String getEnvironmentState();

    void setSsoParameters(String parameters);

    String getSsoParameters();

    void removeSsoParameters();

    void setLoginName(String loginName);

    String getLoginName();

    void removeLoginName();

    void setLoginPass(String loginPass);

    String getLoginPass();

    void removeLoginPass();

    void setLoginType(String loginType);

    String getLoginType();

    void removeLoginType();

    void setLoginInFlag(boolean loginInFlag);

    /**
     * Boxed Boolean, unlike the primitive taken by setLoginInFlag, so the getter may return null.
     */
    Boolean getLoginInFlag();

    void removeLoginInFlag();

    Boolean getLoginFlag();

    void removeLoginFlag();

    void removeSkipRate();

    void setPrepayShown(boolean prepayShown);

    boolean prepayShown();

    void removePrepayShown();

    String getAccessToken();

    void setAccessToken(String accessToken);

    void setSyncMarketAccessToken(String accessToken);

    String getSyncMarketAccessToken();

    void clearSyncMarketAccessToken();

    void clearLoginSettings();

    /**
     * The setter takes only true or false, but the boxed getter may still return null, so unboxing
     * it needs a check.
     */
    Boolean getBiometricRecognitionState();

    void setBiometricRecognitionState(boolean isEnabled);

    void removeBiometricState();

    Observable<Boolean> getBiometricRecognitionModal();

    Integer getLastCompletedChallenge();

    void setLastCompletedChallenge(Integer lastCompletedChallenge);
}
