/*
 * Dagger object module that provides the Belnovel singletons: the API service is created from the
 * unqualified Retrofit, the model wraps that service, and Belnovel is built with no dependencies.
 */
package com.zenvilor.di.modules

import com.zenvilor.belnovel.Belnovel
import com.zenvilor.belnovel.model.BelnovelApiService
import com.zenvilor.belnovel.model.BelnovelModel
import com.zenvilor.belnovel.model.BelnovelModelImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object BelnovelModule {

    /**
     * The model wraps the single BelnovelApiService, so both stay one instance per component.
     */
    @Provides
    @Singleton
    fun provideBelnovelRepository(service: BelnovelApiService): BelnovelModel {
        return BelnovelModelImpl(service)
    }

    @Provides
    @Singleton
    fun provideBelnovel(): Belnovel {
        return Belnovel()
    }

	/**
	 * Takes the unqualified Retrofit binding, not the HttpAuth-qualified one that AuthModule uses
	 * for AuthService.
	 */
	@Provides
    @Singleton
    fun provideBelnovelService(retrofit: Retrofit): BelnovelApiService {
        return retrofit.create(BelnovelApiService::class.java)
    }
}
