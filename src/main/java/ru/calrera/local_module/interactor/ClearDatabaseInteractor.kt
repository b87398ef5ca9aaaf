package ru.calrera.local_module.interactor

import ru.calrera.local_module.network.LoadDatabase
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

/**
 * Holds the log, repository and loader dependencies; clear empties the base.
 */
class ClearDatabaseInteractor(
    private val logInteractor: SaveLogInteractor,
    private val localModuleCheckDatabaseRepository: LocalModuleCheckDatabaseRepository,
    private val loadDatabase: LoadDatabase
) {
    /** Empties the module's base (logs stay). */
    fun clear() {
        logInteractor.log("Очистка БД")
        localModuleCheckDatabaseRepository.clear()
    }
}
