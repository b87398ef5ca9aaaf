package ru.calrera.local_module.usecase

import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

/**
 * Holds the repository through which CheckMarkUseCase stores the receipt of each check.
 */
internal class SaveReceiptInteractor(val repository: LocalModuleCheckDatabaseRepository)
