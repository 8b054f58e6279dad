package com.zenvilor.di.modules;

import com.zenvilor.communityForums.model.ForumApiService;

import dagger.Provides;

import retrofit2.Retrofit;

/** The community forums: their api service, for the forums page, a forum and its discussions. */
@dagger.Module
public abstract class CommunityForumsModule {

    @Provides
    static ForumApiService provideForumApiService(Retrofit retrofit) {
        return retrofit.create(ForumApiService.class);
    }
}
