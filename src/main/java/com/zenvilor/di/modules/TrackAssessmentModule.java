/*
 * Binds TrackAssessmentModel to its Impl and builds TrackAssessmentApiService from the shared
 * Retrofit. Neither binding is scoped, so each injection runs retrofit.create anew.
 */
package com.zenvilor.di.modules;

import com.zenvilor.tracks.model.TrackAssessmentApiService;
import com.zenvilor.tracks.model.TrackAssessmentModel;
import com.zenvilor.tracks.model.TrackAssessmentModelImpl;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public abstract class TrackAssessmentModule {

    @Binds
    abstract TrackAssessmentModel bindModel(TrackAssessmentModelImpl model);

    @Provides
    static TrackAssessmentApiService provideTrackAssessmentApiService(Retrofit retrofit) {
        return retrofit.create(TrackAssessmentApiService.class);
    }
}
