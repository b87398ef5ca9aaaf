/*
 * Builds a SaveBlockedSeriesInteractor whose only dependency is the check-database repository,
 * resolved from the container when the factory is invoked.
 */
package ru.calrera.local_module.network

import ru.calrera.local_module.di.DI
import ru.calrera.local_module.interactor.SaveBlockedSeriesInteractor
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

internal object SaveBlockedSeriesInteractorFactory : (DI) -> Any {
    override fun invoke(di: DI): Any {
        return SaveBlockedSeriesInteractor(di.get<LocalModuleCheckDatabaseRepository>())
    }
}
