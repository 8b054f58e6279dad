/*
 * Retrofit endpoints for a data package archive whose relative path joins module and version, for
 * example module_3.zip.
 */
package com.zenvilor.datamanager.model

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * Data API interface.
 */
interface DataApiService {

    @Streaming
    @GET("{module}_{version}.zip")
    fun download(@Path("module") module: String, @Path("version") version: String, @Header("Range") bytes: String): Observable<ResponseBody>

    @HEAD("{module}_{version}.zip")
    fun getSize(@Path("module") module: String, @Path("version") version: String): Observable<Response<Void>>
}
