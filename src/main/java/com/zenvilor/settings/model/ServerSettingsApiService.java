package com.zenvilor.settings.model;

import com.zenvilor.social.model.TwitterConnectResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The account calls the settings screen makes besides the user's own: the profile photo upload and
 * the Twitter connection.
 */
public interface ServerSettingsApiService {

    @Multipart
    @POST("api/users/avatar/")
    Observable<Object> uploadAvatar(@Part MultipartBody.Part avatar);

    @FormUrlEncoded
    @POST("api/users/connect/twitter/")
    Observable<TwitterConnectResponse> connectTwitter(@FieldMap Map<String, String> params);

    @POST("api/users/disconnect/twitter/")
    Completable disconnectTwitter();
}
