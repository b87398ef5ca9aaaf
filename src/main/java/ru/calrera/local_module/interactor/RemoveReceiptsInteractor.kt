package ru.calrera.local_module.interactor

import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

/**
 * Drops the receipts the server has taken.
 */
class RemoveReceiptsInteractor(private val repository: LocalModuleCheckDatabaseRepository) {
    fun removeReceipts(receiptIds: List<String>) = repository.store.removeReceipts(ArrayList(receiptIds))
}
