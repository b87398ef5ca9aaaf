/*
 * Builds the HTTP client for the IP lookup service and binds the repository interface to its
 * implementation. Because ipWhoisApi has no scope, Dagger calls it on each request and builds a
 * new Retrofit and OkHttp client every time.
 */
package com.evdano.mobile.ip

import dagger.Binds
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
interface DataIpModule {

    @Binds
    fun ipDetectorRepository(repo: IpDetectorRepository): IIpDetectorRepository

    companion object {

        private const val IPWHOIS = "https://ipwho.is"

        @Provides
        fun ipWhoisApi(@IsDebug isDebug: Boolean): IpWhoisApi {
            val retrofit = Retrofit
                .Builder()
                .baseUrl(IPWHOIS)
                .addConverterFactory(GsonConverterFactory.create())
                .client(
                    OkHttpClient.Builder()
                        .addInterceptor(
                            HttpLoggingInterceptor().apply {
                                // In debug builds the full request and response bodies are logged;
                                // otherwise logging is off.
                                level = if (isDebug) {
                                    HttpLoggingInterceptor.Level.BODY
                                } else {
                                    HttpLoggingInterceptor.Level.NONE
                                }
                            }
                        )
                        .build()
                )
                .build()
            return retrofit.create(IpWhoisApi::class.java)
        }
    }

}
