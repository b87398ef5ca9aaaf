/*
 * Assembles the LoadDatabaseChangesInteractor from the repository and the store, the three
 * blocked-change fetchers for CIS, GTIN and series, the mark, GTIN and series savers, and the
 * config and log interactors. Every collaborator is first pulled from the container into a local
 * value, and the constructor is then called with those locals. Because of this, the order in which
 * dependencies are resolved is independent of the order in which they are passed.
 */
package ru.calrera.local_module.network

import ru.calrera.local_module.datastore.LocalModuleCheckDatabaseStore
import ru.calrera.local_module.di.DI
import ru.calrera.local_module.interactor.GetBlockedCisChangesInteractor
import ru.calrera.local_module.interactor.GetBlockedGtinChangesInteractor
import ru.calrera.local_module.interactor.GetBlockedSeriesChangesInteractor
import ru.calrera.local_module.interactor.GetConfigInteractor
import ru.calrera.local_module.interactor.LoadDatabaseChangesInteractor
import ru.calrera.local_module.interactor.SaveBlockedGtinInteractor
import ru.calrera.local_module.interactor.SaveBlockedSeriesInteractor
import ru.calrera.local_module.interactor.SaveLogInteractor
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository
import ru.calrera.local_module.usecase.SaveBlockedMarksUseCase

internal object LoadDatabaseChangesInteractorFactory : (DI) -> Any {
    override fun invoke(di: DI): Any {
        // Dependencies are resolved in this order; the store is resolved last
        val repository = di.get<LocalModuleCheckDatabaseRepository>()
        val saveBlockedMarksUseCase = di.get<SaveBlockedMarksUseCase>()
        val saveBlockedGtinInteractor = di.get<SaveBlockedGtinInteractor>()
        val saveBlockedSeriesInteractor = di.get<SaveBlockedSeriesInteractor>()
        val getBlockedCisChangesInteractor = di.get<GetBlockedCisChangesInteractor>()
        val getBlockedGtinChangesInteractor = di.get<GetBlockedGtinChangesInteractor>()
        val getBlockedSeriesChangesInteractor = di.get<GetBlockedSeriesChangesInteractor>()
        val saveLogInteractor = di.get<SaveLogInteractor>()
        val getConfigInteractor = di.get<GetConfigInteractor>()
        val store = di.get<LocalModuleCheckDatabaseStore>()
        // The store is resolved last but is the second argument. All ten arguments are positional
        // and must match the constructor's parameter order.
        return LoadDatabaseChangesInteractor(
            repository,
            store,
            saveBlockedMarksUseCase,
            saveBlockedGtinInteractor,
            saveBlockedSeriesInteractor,
            getBlockedCisChangesInteractor,
            getBlockedGtinChangesInteractor,
            getBlockedSeriesChangesInteractor,
            saveLogInteractor,
            getConfigInteractor
        )
    }
}
