package ru.calrera.local_module.interactor

import ru.calrera.local_module.network.LoadDatabase
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

/**
 * Holds the log, repository and loader dependencies but declares no methods.
 */
class ClearDatabaseInteractor(
    private val logInteractor: SaveLogInteractor,
    private val localModuleCheckDatabaseRepository: LocalModuleCheckDatabaseRepository,
    private val loadDatabase: LoadDatabase
) {
}
