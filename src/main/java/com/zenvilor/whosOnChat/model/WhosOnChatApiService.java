package com.zenvilor.whosOnChat.model;

import io.reactivex.rxjava3.core.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface WhosOnChatApiService {

    @GET("api/whoson/config/")
    Single<WhosOnChatConfig> getWhosOnChatConfig();

    /** The status address answers with a script call, getStatus({...}); */
    @GET
    Single<ResponseBody> getStatus(@Url String url);
}
