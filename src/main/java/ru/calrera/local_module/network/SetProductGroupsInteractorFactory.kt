/*
 * Builds a SetProductGroupsInteractor from the network service, the check-database repository and
 * the log interactor, resolved from the container and passed positionally in constructor order.
 */
package ru.calrera.local_module.network

import ru.calrera.local_module.di.DI
import ru.calrera.local_module.interactor.SaveLogInteractor
import ru.calrera.local_module.interactor.SetProductGroupsInteractor
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

internal object SetProductGroupsInteractorFactory : (DI) -> Any {
    override fun invoke(di: DI): Any {
        return SetProductGroupsInteractor(
            di.get<NetworkService>(),
            di.get<LocalModuleCheckDatabaseRepository>(),
            di.get<SaveLogInteractor>()
        )
    }
}
