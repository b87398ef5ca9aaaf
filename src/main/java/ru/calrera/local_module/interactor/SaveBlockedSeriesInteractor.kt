/*
 * Splits one page of series changes into deletions and blocks and removes or writes each group
 * through the store. It records the sequence under UPDATE_SEQ_SERIES_KEY only after both steps.
 */
package ru.calrera.local_module.interactor

import ru.calrera.local_module.db.models.BlockedMedical
import ru.calrera.local_module.network.entity.BlockedSeriesChanges
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

/**
 * Applies one page of the blocked-series (medicines) change feed; ts comes in seconds and is
 * kept in milliseconds.
 */
class SaveBlockedSeriesInteractor(private val repository: LocalModuleCheckDatabaseRepository) {

    fun saveBlockedSeries(blockedSeriesChanges: List<BlockedSeriesChanges>, seq: String) {
        // Unlike the GTIN page, only the change's own deleted flag is checked, not the doc's.
        val (removed, blocked) = blockedSeriesChanges.partition { it.deleted == true }
        if (removed.isNotEmpty()) repository.store.removeBlockedMedical(ArrayList(removed.map { it.id }))
        if (blocked.isNotEmpty()) {
            repository.store.setBlockedMedicals(ArrayList(blocked.map {
                val doc = it.doc
                // rpn is always null and pg falls back to -1. A missing ts gives -1 * 1000 =
                // -1000, while ts 5 becomes 5000.
                BlockedMedical(
                    it.id,
                    doc?.pg ?: -1,
                    doc?.bd,
                    BlockedMedical.BlockedDecisions(rpn = null, fts = doc?.dc?.fts),
                    (doc?.ts ?: -1L) * 1000
                )
            }))
        }
        repository.store.setConfiguration("UPDATE_SEQ_SERIES_KEY", seq)
    }
}
