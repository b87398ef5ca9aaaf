/*
 * Reads queued actions from the default Realm and records the outcome of uploading them, running
 * each call on the injected IO dispatcher. readActions returns the actions whose syncState is
 * false. updateAction finds one action by its time value, sets its sync flag and gives it a new
 * upload status stamped with the current time.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.local.action.PersistActionRealm
import com.evdano.mobile.poscore.model.UploadStatusRealm
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class RealmDataRepository @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IRealmDatabaseRepository {
    override suspend fun readActions(): List<PersistActionRealm> = withContext(ioDispatcher) {
        Realm.getDefaultInstance().use { singleRealm ->
            return@withContext singleRealm.where(PersistActionRealm::class.java)
                .equalTo("syncState", false).
                findAll().map {
                    // The copy is detached from Realm, so it stays usable after `use` closes the
                    // instance.
                    singleRealm.copyFromRealm(it)
                }
        }
    }

    override suspend fun updateAction(timestamp: Long, syncStatus: Boolean, error: String?) = withContext(ioDispatcher) {
        // The status is built before the transaction, and a null error is stored as an empty
        // failure cause.
        val uploadStatus =
            UploadStatusRealm(moment = System.currentTimeMillis(),
                failureCause = error.orEmpty(),
                isUploaded = syncStatus)
        Realm.getDefaultInstance().use { singleRealm ->
            singleRealm.executeTransaction {
                // If no action has this timestamp, first() throws and the transaction is
                // cancelled.
                val persistAction = singleRealm.where(PersistActionRealm::class.java)
                    .equalTo("time", timestamp)
                    .findAll()
                    .first()
                persistAction?.syncState = syncStatus
                val statusRealm = singleRealm.copyToRealm(uploadStatus)
                // The old status object is deleted so it does not stay in the database without an
                // owner.
                persistAction?.uploadState
                    ?.also { uploadStatusRealm -> uploadStatusRealm.deleteFromRealm() }
                persistAction?.uploadState = statusRealm
            }
        }

    }
}
