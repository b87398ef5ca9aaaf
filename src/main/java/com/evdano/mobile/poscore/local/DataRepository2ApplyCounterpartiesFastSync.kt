/*
 * Applies fast-sync counterparty actions to the default Realm in one write transaction, so an
 * exception in any action rolls all of them back. Each action first looks up a counterparty whose
 * index equals the generated index, or contains the msId, or contains the syncId when that is
 * non-empty. An insert-or-update maps the field diff and applies it to the match or to a new
 * record. A delete removes the match.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.dto.fastsync.FastSyncAction
import com.evdano.mobile.poscore.model.CounterpartyRealm
import io.realm.Realm

suspend fun DataRepository2.applyCounterpartiesFastSyncAction(actions: List<FastSyncAction>) = Realm.getDefaultInstance().use {
    it.executeTransaction {
        actions
                .forEach { action ->
                    val counterparty = it
                            .where(CounterpartyRealm::class.java)
                            .beginGroup()
                            .equalTo("index", action.entityId.generateIndex())
                            .or()
                            .contains("index", action.entityId.msId)
                            .apply {
                                action.entityId.syncId.takeIf { it.isNotEmpty() }
                                        ?.let {
                                            or()
                                                    .contains("index", it)
                                        }
                            }
                            .endGroup()
                            .findFirst()
                    // Only the first match is used, and any other matching counterparties stay as
                    // they are.
                    when (action) {
                        is FastSyncAction.InsertOrUpdate -> {
                            val counterpartyRealm = counterparty ?: CounterpartyRealm()
                            val entityId = idMapper.toRealm(action.entityId)
                            val fieldsDiff = action.fieldsDiff
                                    .map(counterpartyFastSyncFieldDomainRealmMapper::toRealm)
                            val diffAppliedRealm = counterpartyRealm.applyDiff(
                                    entityId,
                                    fieldsDiff,
                                    it
                            )
                            // A matched record already belongs to this Realm, so only a newly
                            // built one is passed to insertOrUpdate.
                            if(counterparty == null) {
                                it.insertOrUpdate(diffAppliedRealm)
                            }
                        }

                        is FastSyncAction.Delete -> counterparty?.deleteFromRealm()
                    }
                }
    }
}
