/*
 * Builds the HelpDeskEddyApi Retrofit service that Dagger injects, parsing JSON with the injected
 * Gson instance. The provider lives in the companion object so Dagger can call it without an
 * instance of the abstract module.
 */
package com.evdano.mobile.pos.di

import com.google.gson.Gson
import com.evdano.mobile.pos.api.remote.HelpDeskEddyApi

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal abstract class HelpDeskEddyApiModule {

    companion object {

        /**
         * Without a scope annotation, Dagger calls this for each request, building a new Retrofit
         * and OkHttpClient each time.
         */
        @Provides
        fun provideRemoteApi(gson : Gson) : HelpDeskEddyApi =
            Retrofit.Builder()
                .baseUrl("https://support.example/api/v2/")
                .client(buildOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create<HelpDeskEddyApi>(HelpDeskEddyApi::class.java)

        private fun buildOkHttpClient() : OkHttpClient {
            val builder =  OkHttpClient.Builder()
            val logging = HttpLoggingInterceptor()
            // NONE attaches the logging interceptor but logs nothing.
            logging.level = HttpLoggingInterceptor.Level.NONE
            // Connect, read and write each time out after 60 seconds.
            return builder.addInterceptor(logging)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
        }

    }
}
