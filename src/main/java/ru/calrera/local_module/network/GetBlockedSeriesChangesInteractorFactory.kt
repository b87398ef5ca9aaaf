/*
 * Builds a GetBlockedSeriesChangesInteractor from the network service and the check-database
 * repository, both resolved from the container and passed in constructor order.
 */
package ru.calrera.local_module.network

import ru.calrera.local_module.di.DI
import ru.calrera.local_module.interactor.GetBlockedSeriesChangesInteractor
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

internal object GetBlockedSeriesChangesInteractorFactory : (DI) -> Any {
    override fun invoke(di: DI): Any {
        return GetBlockedSeriesChangesInteractor(
            di.get<NetworkService>(),
            di.get<LocalModuleCheckDatabaseRepository>(),
        )
    }
}
