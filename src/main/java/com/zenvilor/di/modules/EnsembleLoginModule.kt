/*
 * Dagger module for onboarding that creates EnsembleOnboardingApiService from the unqualified
 * Retrofit and exposes EnsembleOnboardingModelImpl as EnsembleOnboardingModel.
 */
package com.zenvilor.di.modules

import com.zenvilor.login.model.EnsembleOnboardingApiService
import com.zenvilor.login.model.EnsembleOnboardingModel
import com.zenvilor.login.model.EnsembleOnboardingModelImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
interface EnsembleLoginModule {

    companion object {
        /**
         * This provider is unscoped, so each injection point gets a new Retrofit proxy rather than
         * a shared one.
         */
        @Provides
        fun provideEnsembleLoginApiService(retrofit: Retrofit): EnsembleOnboardingApiService {
            return retrofit.create(EnsembleOnboardingApiService::class.java)
        }
    }

    @Binds
    fun bindOnboardingModel(model: EnsembleOnboardingModelImpl): EnsembleOnboardingModel
}
