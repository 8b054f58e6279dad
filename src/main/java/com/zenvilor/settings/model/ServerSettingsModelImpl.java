/*
 * Builds a ServerSettings view of the current user by combining the user stream with the available
 * locales, and writes edited settings back through the accessibility, avatar-upload and user
 * services. getSettings caches each emitted user in the user field, and savePassword and
 * saveSettings build their updates from that cached copy, so getSettings must have been subscribed
 * and have emitted before either save is called. saveSettings applies the accessibility flags
 * first, optionally uploads the avatar, then puts the user, reporting a JsonMappingException from
 * the put as DuplicateEmailException. impersonateUser forwards to the user model and completes
 * without items.
 */
package com.zenvilor.settings.model;

import android.annotation.SuppressLint;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.zenvilor.accessibility.model.A11YModel;
import com.zenvilor.i18n.model.LocaleModel;
import com.zenvilor.user.model.Membership;
import com.zenvilor.user.model.Privacy;
import com.zenvilor.user.model.Role;
import com.zenvilor.user.model.User;
import com.zenvilor.user.model.UserModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ServerSettingsModelImpl implements ServerSettingsModel {

    /**
     * Avatar bytes are sent unchanged under this content type.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    private final UserModel userModel;
    private final A11YModel a11YModel;
    private final LocaleModel localeModel;
    private final SettingsModel settingsModel;
    private final ServerSettingsApiService settingsApiService;
    private final BiometricRecognitionModel biometricRecognitionModel;
    /**
     * Last user emitted through getSettings; it stays null until that stream emits, and both save
     * methods read it.
     */
    private User user;

    @Inject
    public ServerSettingsModelImpl(UserModel userModel,
                                   A11YModel a11YModel,
                                   LocaleModel localeModel,
                                   SettingsModel settingsModel,
                                   ServerSettingsApiService settingsApiService,
                                   BiometricRecognitionModel biometricRecognitionModel) {
        this.userModel = userModel;
        this.a11YModel = a11YModel;
        this.localeModel = localeModel;
        this.settingsModel = settingsModel;
        this.settingsApiService = settingsApiService;
        this.biometricRecognitionModel = biometricRecognitionModel;
    }

    @Override
    public Observable<ServerSettings> getSettings() {
        // combineLatest emits only once both sources have emitted, then again on every new user or
        // locale list; distinctUntilChanged drops a result equal to the previous one. The
        // biometric values are read again at each emission.
        return Observable.combineLatest(
                userModel.changes().doOnNext(user -> this.user = user),
                localeModel.getAvailableLocales(),
                new BiFunction<User, List<String>, ServerSettings>() {
                    @Override
                    public ServerSettings apply(User user, List<String> locales) {
                        // Nullable Boolean fields collapse to false, e.g. hasPassword null gives
                        // false and TRUE gives true; a null a11ySettings makes all three
                        // accessibility flags false. privacy() and partnerSpace() are dereferenced
                        // directly, so they must be non-null.
                        return ServerSettings.builder()
                                .avatar(user.avatarUrl())
                                .biometricAvailable(biometricRecognitionModel.checkBiometricAuthenticationAvailable())
                                .biometricState(biometricRecognitionModel.getBiometricRecognitionState())
                                .city(user.city())
                                .email(user.email())
                                .admin(user.roles().contains(Role.ADMIN))
                                .coach(user.isCoach() == Boolean.TRUE)
                                .editor(user.roles().contains(Role.EDITOR))
                                .expert(user.isExpert() == Boolean.TRUE)
                                .guest(user.membership() == Membership.GUEST)
                                .hasPassword(user.hasPassword() != null && user.hasPassword())
                                .hidePassword(user.hideChangePassword() != null && user.hideChangePassword())
                                .hideSocial(user.hideSocialButtons() != null && user.hideSocialButtons())
                                .hasPartnerSpace(user.partnerSpace().enabled() != null && user.partnerSpace().enabled())
                                .locale(user.locale())
                                .availableLocales(locales)
                                .username(user.username())
                                .whatMakesMeHappy(user.whatMakesMeHappy())
                                .highContrast(user.a11ySettings() != null && user.a11ySettings().getHighContrast() != null && user.a11ySettings().getHighContrast())
                                .accessibilityMode(user.a11ySettings() != null && user.a11ySettings().getWarnings() != null && user.a11ySettings().getWarnings())
                                .animationsMode(user.a11ySettings() != null && user.a11ySettings().getAnimations() != null && user.a11ySettings().getAnimations())
                                .communityDisabled(Boolean.TRUE.equals(user.disableCommunityFeed()))
                                .autoFollowAllowed(user.privacy().autoFollowAllowed())
                                .autoFollowDisabled(user.disableAutoFollow())
                                .communityCanReadPosts(user.privacy().communityCanReadPosts())
                                .followerApprovalRequired(user.privacy().followerApprovalRequired())
                                .flows(user.flows())
                                .build();
                    }
                })
                .distinctUntilChanged();
    }

    @Override
    public Observable<Object> savePassword(String newPassword) {
        // Dereferences the cached user from getSettings directly, so it needs that stream to have
        // emitted first.
        User user = this.user.toBuilder().password(newPassword).build();
        return userModel.putUser(user.id(), user)
                .flatMap(new Function<User, Observable<Object>>() {
                    @Override
                    public Observable<Object> apply(User user) {
                        // The returned user is dropped; each successful put yields one placeholder
                        // item.
                        return Observable.just(new Object());
                    }
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public Observable<Object> saveSettings(ServerSettings settings, byte[] avatar) {
        // Reported through onError instead of being thrown, so callers handle it like any stream
        // failure.
        if (user == null) {
            return Observable.error(new NullPointerException("The user model should not be null"));
        }

        // Starting from the cached user keeps fields that settings does not carry, such as roles,
        // locale and flows, while privacy is replaced as a whole by a new object holding only the
        // three flags from settings.
        User.Builder builder = user.toBuilder()
                .id(user.id())
                .city(settings.city())
                .email(settings.email())
                .username(settings.username())
                .whatMakesMeHappy(settings.whatMakesMeHappy())
                .privacy(Privacy.builder()
                        .autoFollowAllowed(settings.autoFollowAllowed())
                        .communityCanReadPosts(settings.communityCanReadPosts())
                        .followerApprovalRequired(settings.followerApprovalRequired())
                        .build());

        // The biometric state is changed locally right away, before and regardless of the outcome
        // of the server calls below.
        if (settings.biometricAvailable()) {
            biometricRecognitionModel.changeBiometricRecognitionState(settings.biometricState());
        }

        User user = builder.build();

        // A null or zero-length avatar skips the upload; both branches set accessibility first and
        // put the user last.
        if (avatar != null && avatar.length != 0) {
            // Sent as form field "fileContents" with file name "user_image".
            MultipartBody.Part body = MultipartBody.Part.createFormData("fileContents",
                    "user_image", RequestBody.create(MEDIA_TYPE_JPEG, avatar));

            return a11YModel.setAccessibilitySettings(
                    settings.highContrast(),
                    settings.accessibilityMode(),
                    settings.animationsMode())
                    .flatMap(ignored -> settingsApiService.uploadAvatar(body))
                    .flatMap(ignored -> userModel.putUser(user.id(), user)
                            .onErrorResumeNext(throwable -> {
                                // Other errors pass through unchanged; only a JSON mapping failure
                                // from putUser is turned into DuplicateEmailException.
                                if (!(throwable instanceof JsonMappingException)) {
                                    return Observable.error(throwable);
                                }
                                return Observable.error(new DuplicateEmailException());
                            })
                    );
        } else {
            // Same chain as above, without the avatar upload.
            return a11YModel.setAccessibilitySettings(
                    settings.highContrast(),
                    settings.accessibilityMode(),
                    settings.animationsMode())
                    .flatMap(ignored -> userModel.putUser(user.id(), user).onErrorResumeNext(throwable -> {
                        if (!(throwable instanceof JsonMappingException)) {
                            return Observable.error(throwable);
                        }
                        return Observable.error(new DuplicateEmailException());
                    }));
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public Observable<Object> impersonateUser(int user) {
        // Mapping every impersonated user to an empty stream means subscribers see only completion
        // or an error, never an item.
        return userModel.impersonateUser(user)
                .flatMap(new Function<User, Observable<Object>>() {
                    @Override
                    public Observable<Object> apply(User user) {
                        return Observable.empty();
                    }
                });
    }
}
