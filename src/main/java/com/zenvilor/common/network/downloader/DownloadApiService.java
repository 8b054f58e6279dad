/*
 * Retrofit endpoint that GETs an absolute URL; @Streaming leaves the body unread so a large file
 * is not held in memory.
 */
package com.zenvilor.common.network.downloader;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApiService {

    @Streaming
    @GET
    Observable<Response<ResponseBody>> download(@Url String url);
}
