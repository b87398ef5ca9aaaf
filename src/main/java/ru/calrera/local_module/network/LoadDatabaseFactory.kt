/*
 * Builds the LoadDatabase object that DatabaseLoaderInteractor depends on, giving it the
 * changes-loading interactor and the log interactor from the container.
 */
package ru.calrera.local_module.network

import ru.calrera.local_module.di.DI
import ru.calrera.local_module.interactor.LoadDatabaseChangesInteractor
import ru.calrera.local_module.interactor.SaveLogInteractor

internal object LoadDatabaseFactory : (DI) -> Any {
    override fun invoke(di: DI): Any {
        return LoadDatabase(
            di.get<LoadDatabaseChangesInteractor>(),
            di.get<SaveLogInteractor>()
        )
    }
}
