/*
 * Splits one page of GTIN changes into deletions and blocks and removes or writes each group
 * through the store. Only then does it record the page's sequence under UPDATE_SEQ_GTIN_KEY.
 */
package ru.calrera.local_module.interactor

import ru.calrera.local_module.db.models.BlockedGtin
import ru.calrera.local_module.network.entity.BlockedGtinChanges
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

/**
 * Applies one page of the blocked-GTIN change feed, as SaveBlockedMarksUseCase does for codes.
 */
class SaveBlockedGtinInteractor(private val repository: LocalModuleCheckDatabaseRepository) {

    fun saveBlockedGtin(newBlockedGtins: List<BlockedGtinChanges>, seq: String) {
        // A change counts as removed if either the change itself or its doc says deleted; a null
        // flag counts as not deleted.
        val (removed, blocked) = newBlockedGtins.partition {
            it.deleted == true || it.doc?.deleted == true
        }
        if (removed.isNotEmpty()) repository.store.removeBlockedGtins(ArrayList(removed.map { it.id }))
        if (blocked.isNotEmpty()) {
            repository.store.setBlockedGtins(ArrayList(blocked.map {
                BlockedGtin(it.id, it.doc?.pg ?: -1, it.doc?.rev)
            }))
        }
        // This is stored last, so if a store call above throws, the previous sequence stays.
        repository.store.setConfiguration("UPDATE_SEQ_GTIN_KEY", seq)
    }
}
