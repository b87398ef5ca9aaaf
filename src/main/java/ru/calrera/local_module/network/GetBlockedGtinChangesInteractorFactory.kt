/*
 * Builds a GetBlockedGtinChangesInteractor from the network service and the check-database
 * repository, both resolved from the container and passed in constructor order.
 */
package ru.calrera.local_module.network

import ru.calrera.local_module.di.DI
import ru.calrera.local_module.interactor.GetBlockedGtinChangesInteractor
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

internal object GetBlockedGtinChangesInteractorFactory : (DI) -> Any {
    override fun invoke(di: DI): Any {
        return GetBlockedGtinChangesInteractor(
            di.get<NetworkService>(),
            di.get<LocalModuleCheckDatabaseRepository>(),
        )
    }
}
