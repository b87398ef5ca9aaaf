/*
 * Registers the network layer and the database-sync interactors with the DI builder, binding each
 * requested type to the factory object that constructs it. The first four bindings supply Moshi,
 * the OkHttp client, Retrofit and the network service. The rest supply interactors and one use
 * case that these factories wire into one another. For example, LoadDatabase needs
 * LoadDatabaseChangesInteractor, and DatabaseLoaderInteractor in turn needs LoadDatabase.
 */
package ru.calrera.local_module.network

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.calrera.local_module.di.DI
import ru.calrera.local_module.interactor.DatabaseLoaderInteractor
import ru.calrera.local_module.interactor.GetBlockedCisChangesInteractor
import ru.calrera.local_module.interactor.GetBlockedGtinChangesInteractor
import ru.calrera.local_module.interactor.GetBlockedSeriesChangesInteractor
import ru.calrera.local_module.interactor.GetConfigInteractor
import ru.calrera.local_module.interactor.InitInteractor
import ru.calrera.local_module.interactor.LoadDatabaseChangesInteractor
import ru.calrera.local_module.interactor.SaveBlockedGtinInteractor
import ru.calrera.local_module.interactor.SaveBlockedSeriesInteractor
import ru.calrera.local_module.interactor.SetProductGroupsInteractor
import ru.calrera.local_module.interactor.SyncServiceInteractor
import ru.calrera.local_module.usecase.SaveBlockedMarksUseCase

/**
 * Each factory returns Any, so nothing at compile time ties a factory's product to the type it is
 * bound under. Each bind pair below must be kept matching by hand.
 */
internal val networkModule: DI.Builder.() -> Unit = {
    bind<Moshi>(MoshiFactory)
    bind<OkHttpClient>(OkHttpClientFactory)
    bind<Retrofit>(RetrofitFactory)
    bind<NetworkService>(NetworkServiceFactory)

    bind<InitInteractor>(InitInteractorFactory)
    bind<GetConfigInteractor>(GetConfigInteractorFactory)
    bind<SetProductGroupsInteractor>(SetProductGroupsInteractorFactory)
    bind<SaveBlockedMarksUseCase>(SaveBlockedMarksUseCaseFactory)
    bind<SaveBlockedGtinInteractor>(SaveBlockedGtinInteractorFactory)
    bind<SaveBlockedSeriesInteractor>(SaveBlockedSeriesInteractorFactory)
    bind<GetBlockedCisChangesInteractor>(GetBlockedCisChangesInteractorFactory)
    bind<GetBlockedGtinChangesInteractor>(GetBlockedGtinChangesInteractorFactory)
    bind<GetBlockedSeriesChangesInteractor>(GetBlockedSeriesChangesInteractorFactory)
    bind<LoadDatabaseChangesInteractor>(LoadDatabaseChangesInteractorFactory)
    bind<LoadDatabase>(LoadDatabaseFactory)
    bind<DatabaseLoaderInteractor>(DatabaseLoaderInteractorFactory)
    bind<SyncServiceInteractor>(SyncServiceInteractorFactory)
}
