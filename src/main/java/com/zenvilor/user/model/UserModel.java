/*
 * Declares the user operations the app calls, shaped like UserApiService but with simpler
 * arguments and results: blockUser and unblockUser take a plain user id instead of a BlockRequest,
 * getActivityCount yields Integer instead of ActivityCount, and paging overloads take no page
 * size. It also holds members with no endpoint counterpart, such as setUser, changes and
 * reportUser.
 */
package com.zenvilor.user.model;

import com.zenvilor.common.entities.ActivityStatus;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface UserModel {

    int getUserId();

    String getUserEmail();

    Observable<User> getUser();

    Observable<User> getUser(int id);

    void setUser(User user);

    Observable<User> changes();

    Observable<User> putUser(int userId, User user);

    Observable<Object> putUserInfo(UserInfo info);

    Observable<Object> putReminderSettings(ReminderSettings reminder);

    Observable<ScoreResponse> getScores();

    Observable<ScoreResponse> getScores(int userId);

    Observable<List<User>> getFollowers(int userId);

    Observable<List<User>> getFollowers(int userId, int page);

    Observable<List<User>> getFollowing(int userId);

    Observable<List<User>> getFollowing(int userId, int page);

    Observable<List<ActivityStatus>> getPosts(int userId, String skillId);

    Observable<List<ActivityStatus>> getPosts(int userId, int page, String skillId);

    Single<List<UserBlock>> getBlocklist();

    Observable<Integer> getActivityCount();

    Observable<Integer> getActivityCount(int userId);

    Completable blockUser(int userId);

    Completable unblockUser(int userId);

    Completable reportUser(int userId);

    Completable syncTimeZone();

    /**
     * Differs from UserApiService.impersonateUser, which takes an Impersonator body and yields
     * Observable<Object>, so an implementation has to bridge both the argument and the result
     * type.
     */
    Observable<User> impersonateUser(int id);

}
