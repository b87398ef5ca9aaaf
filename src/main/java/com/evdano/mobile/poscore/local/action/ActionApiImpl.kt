/*
 * Stores queued actions in Realm and records how their upload ended. readAction uses the
 * long-lived instance opened at construction, so close() must be called when done, while the other
 * methods open and close their own instance per subscription. setActionSyncStatus flags an action,
 * replaces its UploadStatus and, for operation-backed types, gives the same status to the matching
 * MsOperation. After that, clearCompletedActions can purge synced actions.
 */
package com.evdano.mobile.poscore.local.action

import android.util.Log

import com.google.gson.Gson
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.local.log.LogApi
import com.evdano.mobile.poscore.local.log.LogApiImpl
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.poscore.model.Operation
import com.evdano.mobile.poscore.model.UploadStatus
import com.evdano.mobile.poscore.model.ms.MsOperation

import io.reactivex.Completable
import io.reactivex.Maybe
import io.realm.Realm
import io.realm.RealmResults

class ActionApiImpl(private val gson: Gson) : ActionApi {

    companion object {
        private const val LOG = "BaseInteractor"
    }

    private val mLog: LogApi = LogApiImpl()

    /**
     * Realm instances are confined to the thread that opened them, so this one serves only callers
     * on the constructing thread.
     */
    private var mRealmInstance: Realm

    init {
        Log.d(LOG, "actionApiImpl create")
        mRealmInstance = Realm.getDefaultInstance()
    }

    /**
     * Returns a detached copy of the unsynced action at position count, or an error when there is
     * none.
     */
    override fun readAction(count: Int): Maybe<PersistAction> {
        return if (!mRealmInstance.isClosed) {
            // The second async query narrows to unsynced actions. Async results can emit before
            // loading, so only a loaded set passes, and firstOrError keeps that first snapshot.
            mRealmInstance.where(PersistAction::class.java)
                    .findAllAsync()
                    .where()
                    .equalTo("syncState", false)
                    .findAllAsync()
                    .asFlowable()
                    .filter(RealmResults<PersistAction>::isLoaded)
                    .firstOrError()
                    .map {
                        // count is an index: with 3 unsynced actions, count 3 errors with
                        // EmptyResultException rather than completing empty.
                        if (it.isNullOrEmpty() || count >= it.size) {
                            throw EmptyResultException("no result")
                        } else {
                            return@map mRealmInstance.copyFromRealm(it[count]!!)
                        }
                    }.toMaybe()
        } else {
            Maybe.error(RuntimeException("Realm instance is closed"))
        }
    }


    override fun setActionSyncStatus(actionTime: Long, syncStatus: Boolean, formatCause: String): Completable {
        return Completable.create { subscriber ->
            Realm.getDefaultInstance().use { realm ->
                try {
                    // Any throw in this transaction rolls it back and reaches onError. first()
                    // below throws when no action has this time.
                    realm.executeTransaction { realmT ->
                        val record = realmT!!.where(PersistAction::class.java)
                                .equalTo("time", actionTime).findAll().first()

                        record?.run {
                            this.syncState = syncStatus
                        }
                        // One status object is created per call and shared by the action and any
                        // matched operation, and each old status is deleted before being replaced.
                        val status = realmT.copyToRealm(UploadStatus(System.currentTimeMillis(), syncStatus, formatCause))
                        record?.run {
                            this.uploadState?.deleteFromRealm()
                            this.uploadState = status
                        }
                        realmT.let {
                            mLog.writeLog(it, LogLevel.INFO,
                                    System.currentTimeMillis(),
                                    "Загрузка завершена со статусом: $syncStatus")
                        }
                        Log.d(LOG, "isloaded = $syncStatus")

                        // A null logAction throws here, after the status changes, and the rollback
                        // undoes them.
                        val actionType = ActionType.fromInt(record!!.logAction!!)


                        when (actionType) {
                            // These types carry an MsOperation JSON payload, and its index locates
                            // the stored operation.
                            ActionType.ACTION_ADVANCE_REFUND_OPERATION,
                            ActionType.ACTION_DRAWER_CASH_IN,
                            ActionType.ACTION_DRAWER_CASH_OUT,
                            ActionType.ACTION_CREATE_SALES_RETURN -> {
                                val op = gson.fromJson(record.payload, MsOperation::class.java)
                                val result = realmT.where(MsOperation::class.java)
                                        .equalTo("index", op.index)
                                        .findFirst()
                                result?.run {
                                    uploadStatus?.deleteFromRealm()
                                    uploadStatus = status
                                }
                            }
                            ActionType.ACTION_DEMAND_OPERATION -> {
                                val op = gson.fromJson(record.payload, Operation.Demand::class.java)

                                // For demands the index comes from baseId via generateIndex, and
                                // with no match nothing changes.
                                val id = op.baseId?.generateIndex()
                                val result = realmT.where(MsOperation::class.java)
                                        .equalTo("index", id)
                                        .findFirst()
                                result?.run {
                                    uploadStatus?.deleteFromRealm()
                                    uploadStatus = status
                                }
                            }
                            else -> {
                            }
                        }


                    }

                    // Completion is signalled only after the transaction commits, and never to a
                    // disposed subscriber.
                    if (!subscriber.isDisposed) {
                        subscriber.onComplete()
                    }
                } catch (e: Exception) {
                    if (!subscriber.isDisposed) {
                        subscriber.onError(e)
                    }
                }
            }
        }

    }

    override fun clearCompletedActions(): Completable {
        return Completable.create { subscriber ->
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction{
                    val results = it.where(PersistAction::class.java)
                            .equalTo("syncState", true)
                            .findAll()
                    Log.d(LOG, " found actions count:" + results.size)

                    // cascadeDelete runs while each action is still a valid managed object, since
                    // the bulk delete afterwards invalidates them.
                    for (act in results) {
                        act.cascadeDelete()
                    }
                    results.deleteAllFromRealm()
                }
                if (!subscriber.isDisposed) {
                    subscriber.onComplete()
                }
            }
        }
    }

    /**
     * Closes only the instance opened in init, because per-call instances are closed by use.
     */
    override fun close() {
        Log.d(LOG, "actionApiImpl close")
        if (!mRealmInstance.isClosed) mRealmInstance.close()
    }

}
