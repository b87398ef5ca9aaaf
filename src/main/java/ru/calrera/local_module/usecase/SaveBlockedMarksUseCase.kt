package ru.calrera.local_module.usecase

import ru.calrera.local_module.db.models.BlockedMarks
import ru.calrera.local_module.network.entity.BlockedCisChanges
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

/**
 * Applies one page of the blocked-CIS change feed to the local base: a deleted document takes the
 * code off the blocked list, any other change blocks it. The page's last sequence is stored as
 * the cursor for the next page.
 */
class SaveBlockedMarksUseCase(private val repository: LocalModuleCheckDatabaseRepository) {

    fun saveBlockedMarks(blockedMarks: List<BlockedCisChanges>, seq: String) {
        val (removed, blocked) = blockedMarks.partition { it.deleted == true }
        if (removed.isNotEmpty()) repository.store.removeBlockedCis(ArrayList(removed.map { it.id }))
        if (blocked.isNotEmpty()) {
            repository.store.setBlockedMarks(ArrayList(blocked.map {
                BlockedMarks(it.id, it.doc?.pg ?: -1, it.doc?.rev ?: it.changes.firstOrNull()?.rev)
            }))
        }
        repository.store.setConfiguration("UPDATE_SEQ_CIS_KEY", seq)
    }
}
