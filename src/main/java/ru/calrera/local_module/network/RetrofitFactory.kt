/*
 * Builds the Retrofit client over the container's OkHttp client, with the network response call
 * adapter and Moshi conversion.
 */
package ru.calrera.local_module.network

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.calrera.local_module.di.DI
import ru.calrera.local_module.network.remote.NetworkResponseAdapterFactory
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

internal object RetrofitFactory : (DI) -> Any {
    override fun invoke(di: DI): Any {
        // The host is read from the stored configuration once, when this factory runs. A null
        // setting falls back to the sandbox address, and Retrofit rejects a base URL whose path
        // lacks a trailing slash.
        return Retrofit.Builder()
            .baseUrl(
                di.get<LocalModuleCheckDatabaseRepository>()
                    .storage
                    .getConfiguration("HOST_KEY")
                    ?: "https://api-sandbox.example/"
            )
            .client(di.get<OkHttpClient>())
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(di.get<Moshi>()))
            .build()
    }
}
