/*
 * Caches the signed-in user and forwards the other user calls to UserApiService, or to
 * ZenvilorService for abuse reports. A BehaviorRelay holds the current user, and only setUser
 * fills it. getUser(), impersonateUser and putUser for the signed-in id all end in setUser, which
 * also stores the id in SettingsModel and copies the user to the legacy controller. Calls on the
 * signed-in user read its id through Observable.defer, so the id is taken at subscription, not
 * when the call is made.
 */
package com.zenvilor.user.model;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.zenvilor.happifyinc.server.HYVariableAccessController;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.ReportAbuse;
import com.zenvilor.common.network.ZenvilorService;
import com.zenvilor.settings.model.SettingsModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * The signed-in user: the last user the backend sent (a sign-in, a fetch, a save) is kept and
 * handed to every subscriber of {@link #changes()}, and to the legacy screens as their user
 * ({@link HYVariableAccessController}).
 */
public class UserModelImpl implements UserModel {
    /**
     * Page length of every follower, following and post request; the overloads without a page ask
     * for page 1.
     */
    static final int PAGE_SIZE = 20;

    private final UserApiService apiService;
    private final ZenvilorService zenvilorService;
    private final SettingsModel settingsModel;
    private final ObjectMapper mapper;
    private final Gson gson = new Gson();
    /**
     * Empty until the first setUser, so getValue() is null and changes() emits nothing before
     * then.
     */
    private final BehaviorRelay<User> userRelay = BehaviorRelay.create();

    public UserModelImpl(UserApiService apiService, ZenvilorService zenvilorService, SettingsModel settingsModel,
                         ObjectMapper mapper) {
        this.apiService = apiService;
        this.mapper = mapper;
        this.zenvilorService = zenvilorService;
        this.settingsModel = settingsModel;
    }

    /** The signed-in user's id; before one is known, the id last signed in (0 for none). */
    @Override
    public int getUserId() {
        User user = userRelay.getValue();
        if (user != null) {
            return user.id();
        }
        // No user is kept yet, so the stored id is used instead, and a null there becomes 0;
        // before any sign-in this returns 0.
        Integer last = settingsModel.getLastUserId();
        return last == null ? 0 : last;
    }

    @Override
    public String getUserEmail() {
        User user = userRelay.getValue();
        return user == null ? settingsModel.getLoginName() : user.email();
    }

    /** Fetches the signed-in user again and keeps it. */
    @Override
    public Observable<User> getUser() {
        // Each fetched user is kept via setUser, so subscribers of changes() receive it too.
        return Observable.defer(() -> apiService.getUser(getUserId())).doOnNext(this::setUser);
    }

    @Override
    public Observable<User> getUser(int id) {
        return apiService.getUser(id);
    }

    @Override
    public void setUser(User user) {
        // Stored so that the fallback in getUserId() finds this id while a relay is still empty.
        settingsModel.setLastUserId(user.id());
        HYVariableAccessController legacy = HYVariableAccessController.getInstance();
        try {
            // Converts by round trip: Jackson writes the user as JSON using its @JsonProperty
            // names and Gson reads that JSON into the legacy type. Only fields whose JSON names
            // Gson matches on the legacy class carry over.
            legacy.AccessUser().setT(gson.fromJson(mapper.writeValueAsString(user), com.zenvilor.model.general.User.class));
        } catch (JsonProcessingException e) {
            // A failed conversion is only logged. The legacy id and the relay are still updated,
            // so the legacy user can lag behind them.
            LogUtil.e("The user does not convert for the legacy screens", e);
        }
        legacy.AccessUserID().setT(user.id());
        // Emitted last, so changes() subscribers run after the stored id and the legacy copies are
        // set.
        userRelay.accept(user);
    }

    /** The user known now (if any), then every user set later. */
    @Override
    public Observable<User> changes() {
        // hide() hands out a plain Observable, so callers cannot push users into the relay.
        return userRelay.hide();
    }

    @Override
    public Observable<User> putUser(int userId, User user) {
        return apiService.putUser(userId, user).doOnNext(saved -> {
            // Only a save of the signed-in user replaces the kept one; for example, saving user 7
            // while signed in as 3 leaves the relay unchanged.
            if (saved.id() == getUserId()) {
                setUser(saved);
            }
        });
    }

    @Override
    public Observable<Object> putUserInfo(UserInfo info) {
        return apiService.putUserInfo(info);
    }

    @Override
    public Observable<Object> putReminderSettings(ReminderSettings reminder) {
        return apiService.putReminderSettings(reminder);
    }

    @Override
    public Observable<ScoreResponse> getScores() {
        return Observable.defer(() -> apiService.getScores(getUserId()));
    }

    @Override
    public Observable<ScoreResponse> getScores(int userId) {
        return apiService.getScores(userId);
    }

    @Override
    public Observable<List<User>> getFollowers(int userId) {
        return getFollowers(userId, 1);
    }

    @Override
    public Observable<List<User>> getFollowers(int userId, int page) {
        return apiService.getFollowers(userId, page, PAGE_SIZE);
    }

    @Override
    public Observable<List<User>> getFollowing(int userId) {
        return getFollowing(userId, 1);
    }

    @Override
    public Observable<List<User>> getFollowing(int userId, int page) {
        return apiService.getFollowing(userId, page, PAGE_SIZE);
    }

    @Override
    public Observable<List<ActivityStatus>> getPosts(int userId, String skillId) {
        return getPosts(userId, 1, skillId);
    }

    @Override
    public Observable<List<ActivityStatus>> getPosts(int userId, int page, String skillId) {
        return apiService.getPosts(userId, page, PAGE_SIZE, skillId);
    }

    @Override
    public Single<List<UserBlock>> getBlocklist() {
        return apiService.getBlocklist();
    }

    @Override
    public Observable<Integer> getActivityCount() {
        return Observable.defer(() -> getActivityCount(getUserId()));
    }

    @Override
    public Observable<Integer> getActivityCount(int userId) {
        return apiService.getActivityCount(userId).map(ActivityCount::getCount);
    }

    @Override
    public Completable blockUser(int userId) {
        return apiService.blockUser(new BlockRequest(userId));
    }

    @Override
    public Completable unblockUser(int userId) {
        return apiService.unblockUser(new BlockRequest(userId));
    }

    /** Reports the user's profile as abusive. */
    @Override
    public Completable reportUser(int userId) {
        ReportAbuse report = new ReportAbuse();
        report.setAbuseType(ReportAbuse.Type.USER);
        report.setItemId(userId);
        // The profile itself is the reported item, so the item and the offender are both the
        // user's id.
        report.setOffenderUserId(userId);
        report.setText("");
        return zenvilorService.reportAbuse(report).ignoreElements();
    }

    /** Tells the backend the device's current offset from UTC, in minutes. */
    @Override
    public Completable syncTimeZone() {
        // getOffset at the current instant includes daylight saving; for example, 7,200,000 ms
        // becomes 120 minutes, and UTC-5 gives -300.
        int offsetMinutes = (int) TimeUnit.MILLISECONDS.toMinutes(
                TimeZone.getDefault().getOffset(System.currentTimeMillis()));
        return apiService.syncTimeZone(new UtcOffset(offsetMinutes));
    }

    /** Acts as the user (admins only, the backend decides) and keeps them as the signed-in user. */
    @Override
    public Observable<User> impersonateUser(int id) {
        // The impersonation reply itself is ignored. Once it arrives, the user is fetched and
        // kept, which changes the id that later deferred calls read.
        return apiService.impersonateUser(new Impersonator(id))
                .flatMap(ignored -> apiService.getUser(id))
                .doOnNext(this::setUser);
    }
}
