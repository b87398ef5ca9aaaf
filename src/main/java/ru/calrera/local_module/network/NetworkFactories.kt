/*
 * Each object fits the container's factory type and builds one part of the network stack.
 * NetworkServiceFactory and InitInteractorFactory resolve their own dependencies from the
 * container, so Retrofit, SaveConfigurationInteractor and SaveLogInteractor must be bound wherever
 * these are used.
 */
package ru.calrera.local_module.network

import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.calrera.local_module.di.DI
import ru.calrera.local_module.interactor.InitInteractor
import ru.calrera.local_module.interactor.SaveLogInteractor

/** Factories of the network part that networkModule binds beside the ones in their own files. */
internal object MoshiFactory : (DI) -> Any {
    override fun invoke(di: DI): Any = Moshi.Builder().build()
}

internal object OkHttpClientFactory : (DI) -> Any {
    /**
     * Connecting may take up to 30 seconds and each read up to 60 seconds. Past that, the call
     * fails with an IOException.
     */
    override fun invoke(di: DI): Any = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()
}

internal object NetworkServiceFactory : (DI) -> Any {
    override fun invoke(di: DI): Any = di.get<Retrofit>().create(NetworkService::class.java)
}

internal object InitInteractorFactory : (DI) -> Any {
    override fun invoke(di: DI): Any = InitInteractor(
        di.get<NetworkService>(),
        di.get<ru.calrera.local_module.interactor.SaveConfigurationInteractor>(),
        di.get<SaveLogInteractor>()
    )
}
