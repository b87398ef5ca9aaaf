/*
 * Builds a DatabaseLoaderInteractor for the container from the check-database repository, the
 * LoadDatabase loader and the log interactor, each resolved through di.get in constructor order.
 */
package ru.calrera.local_module.network

import ru.calrera.local_module.di.DI
import ru.calrera.local_module.interactor.DatabaseLoaderInteractor
import ru.calrera.local_module.interactor.SaveLogInteractor
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

internal object DatabaseLoaderInteractorFactory : (DI) -> Any {
    override fun invoke(di: DI): Any {
        return DatabaseLoaderInteractor(
            di.get<LocalModuleCheckDatabaseRepository>(),
            di.get<LoadDatabase>(),
            di.get<SaveLogInteractor>()
        )
    }
}
