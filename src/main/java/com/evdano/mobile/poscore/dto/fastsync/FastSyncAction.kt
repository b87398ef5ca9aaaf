/*
 * Describes one fast-sync step for an entity: either delete it or apply the listed field diffs.
 * Because the class is sealed, a when over it covers exactly these two cases.
 */
package com.evdano.mobile.poscore.dto.fastsync

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.poscore.local.FastSyncFieldDiff

sealed class FastSyncAction(open val entityId: BaseId) {
    class Delete(override val entityId: BaseId) : FastSyncAction(entityId)
    data class InsertOrUpdate(override val entityId: BaseId, val fieldsDiff: List<FastSyncFieldDiff>) : FastSyncAction(entityId)
}
