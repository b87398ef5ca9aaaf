/*
 * Applies a batch of fast-sync actions to stored counterparties in one write transaction on the
 * default Realm, so a failure rolls back the whole batch. Each action finds a counterparty whose
 * index equals the generated index, or contains the msId or, when it is non-empty, the syncId. An
 * insert-or-update applies the mapped field diff to that counterparty or to a new one, and a
 * delete removes it.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.dto.fastsync.FastSyncAction
import com.evdano.mobile.poscore.model.CounterpartyRealm
import io.realm.Realm
import kotlinx.coroutines.coroutineScope

internal suspend fun DataRepository3.applyCounterpartiesFastSyncAction(
    actions: List<FastSyncAction>
) {
    coroutineScope {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                for (action in actions) {
                    // The sync id is only matched when it is present
                    val idContainsQuery = it.where(CounterpartyRealm::class.java).beginGroup()
                        .equalTo("index", action.entityId.generateIndex()).or()
                        .contains("index", action.entityId.msId).let { query ->
                            action.entityId.syncId
                                .takeIf { syncId -> syncId.isNotEmpty() }
                                ?.let { syncId -> query.or().contains("index", syncId) }
                                ?: query
                        }

                    // Only the first match is used, so each action affects at most one
                    // counterparty.
                    val realmObject = idContainsQuery.endGroup().findFirst()

                    // For an insert-or-update, only a newly created object is passed to
                    // insertOrUpdate; a found object just receives applyDiff.
                    when (action) {
                        is FastSyncAction.InsertOrUpdate -> {
                            (realmObject ?: CounterpartyRealm()).applyDiff(
                                idMapper.toRealm(action.entityId),
                                action.fieldsDiff.map { field ->
                                    counterpartyFastSyncFieldDomainRealmMapper.toRealm(
                                        field
                                    )
                                },
                                it
                            ).takeIf { realmObject == null }
                                ?.let(it::insertOrUpdate)
                        }
                        is FastSyncAction.Delete -> {
                            // A delete for a counterparty that was not found does nothing.
                            realmObject?.deleteFromRealm()
                        }
                    }
                }
            }
        }
    }
}
