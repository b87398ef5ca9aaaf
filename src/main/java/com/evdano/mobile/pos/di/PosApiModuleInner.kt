/*
 * Builds the Gson used for API traffic by extending the app-wide Gson with factories for optional
 * fields and UUIDs, kept as one instance under the Api qualifier.
 */
package com.evdano.mobile.pos.di

import com.google.gson.Gson
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.pos.model.dto.serialization.UuidTypeAdapterFactory
import com.evdano.mobile.pos.model.optionalfield.OptionalFieldTypeAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class PosApiModuleInner {
    companion object {

        @Api
        @Provides
        @Singleton
        fun apiGson(gson: Gson, config: ModuleConfiguration): Gson =
            gson.newBuilder()
                .registerTypeAdapterFactory(OptionalFieldTypeAdapterFactory())
                .registerTypeAdapterFactory(UuidTypeAdapterFactory())
                .create()

    }

}
