package com.zenvilor.common.network;

import java.io.File;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;

/** Fetches files by their full URL with the data client. */
public interface DownloadService {

    /** Writes the file at {@code url} to {@code destination} and emits it. */
    Observable<File> download(String url, String destination);

    /** The whole response, its body streamed. */
    Observable<Response<ResponseBody>> getFile(String url);
}
