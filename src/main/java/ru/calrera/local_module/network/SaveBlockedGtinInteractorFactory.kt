/*
 * Builds a SaveBlockedGtinInteractor whose only dependency is the check-database repository,
 * resolved from the container when the factory is invoked.
 */
package ru.calrera.local_module.network

import ru.calrera.local_module.di.DI
import ru.calrera.local_module.interactor.SaveBlockedGtinInteractor
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

internal object SaveBlockedGtinInteractorFactory : (DI) -> Any {
    override fun invoke(di: DI): Any {
        return SaveBlockedGtinInteractor(di.get<LocalModuleCheckDatabaseRepository>())
    }
}
