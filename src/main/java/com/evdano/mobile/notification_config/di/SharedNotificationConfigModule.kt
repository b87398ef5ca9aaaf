/*
 * Wires the remote side of notification config into Dagger. It binds the API repository interface
 * to NotificationConfigApiRepository and, through the included inner module, pulls in the database
 * and use-case bindings. The Retrofit API is built once per component as a singleton and parses
 * JSON with Gson over the OkHttp client made by buildOkHttpClient.
 */
package com.evdano.mobile.notification_config.di

import com.evdano.mobile.notification_config.INotificationConfigApiRepository
import com.evdano.mobile.notification_config.api.NotificationConfigApi
import com.evdano.mobile.notification_config.api.NotificationConfigApiRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module(
    includes = [SharedNotificationConfigModuleInner::class]
)
interface SharedNotificationConfigModule {

    @Binds
    fun notificationConfigApiRepository(repository: NotificationConfigApiRepository): INotificationConfigApiRepository

    companion object {

        private const val TIMEOUT_SECONDS = 60L

        @Provides
        @Singleton
        fun provideNotificationConfigApi(): NotificationConfigApi {
            return Retrofit.Builder()
                .baseUrl("https://notification-config.example/")
                .client(buildOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(NotificationConfigApi::class.java)
        }

        /**
         * Builds a new client with 60-second connect, read and write timeouts. The logging
         * interceptor is set to NONE, so no request or response is logged.
         */
        private fun buildOkHttpClient(): OkHttpClient {
            val okHttpClientBuilder = OkHttpClient.Builder()

            val logging = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            }

            okHttpClientBuilder.addInterceptor(logging)
            okHttpClientBuilder
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)

            return okHttpClientBuilder.build()
        }
    }
}
