/*
 * Builds a GetBlockedCisChangesInteractor from the container's network service and check-database
 * repository, passed positionally in the constructor's parameter order.
 */
package ru.calrera.local_module.network

import ru.calrera.local_module.di.DI
import ru.calrera.local_module.interactor.GetBlockedCisChangesInteractor
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

internal object GetBlockedCisChangesInteractorFactory : (DI) -> Any {
    override fun invoke(di: DI): Any {
        return GetBlockedCisChangesInteractor(
            di.get<NetworkService>(),
            di.get<LocalModuleCheckDatabaseRepository>(),
        )
    }
}
