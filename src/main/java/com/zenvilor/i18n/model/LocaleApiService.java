package com.zenvilor.i18n.model;

import com.zenvilor.environment.model.EnvironmentState;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

public interface LocaleApiService {

    /** The environment's asset hosts, globals and locales. */
    @GET("api/environment/")
    Observable<EnvironmentState> getEnvironmentState();
}
