package ru.calrera.local_module.interactor

import ru.calrera.local_module.network.NetworkService
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

/**
 * Bound in networkModule; no file calls a member of it.
 */
class SetProductGroupsInteractor(
    private val networkService: NetworkService,
    private val repository: LocalModuleCheckDatabaseRepository,
    private val saveLogInteractor: SaveLogInteractor
)
