/*
 * Starts a database load after validating stored state, and reports when the load ends through
 * callbacks queued on the shared LoadDatabase. checkAndLoadDatabase tests, in a fixed order, a
 * load already running, a state other than INITIALIZATION or READY, a missing token and a missing
 * inst. It returns the ErrorCodes entry for the first test that fails; otherwise it queues a sync
 * observer and calls loadDatabaseChanges. loadData wraps it with an observer that fires onLoadEnd,
 * and every access to pendingCallbacks holds its lock.
 */
package ru.calrera.local_module.interactor

import ru.calrera.local_module.exceptions.ErrorCodes
import ru.calrera.local_module.models.LocalModuleCheckResponse
import ru.calrera.local_module.models.LocalModuleState
import ru.calrera.local_module.network.LoadDatabase
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

class DatabaseLoaderInteractor(
    private val localModuleCheckDatabaseRepository: LocalModuleCheckDatabaseRepository,
    private val loadDatabase: LoadDatabase,
    private val saveLogInteractor: SaveLogInteractor
) {

    fun checkAndLoadDatabase(lastSync: Long?): LocalModuleCheckResponse<Unit> {

        // A missing DATABASE_STATE counts as NOT_CONFIGURED; a stored value must be the exact name
        // of a LocalModuleState constant, or valueOf throws out of this method.
        val dbState = localModuleCheckDatabaseRepository.store.get("DATABASE_STATE")
            ?.let { LocalModuleState.valueOf(it) } ?: LocalModuleState.NOT_CONFIGURED

        // Checked before the state, so a running load reports DATABASE_IS_LOADING (1000) even if
        // the state would also fail.
        if (loadDatabase.loading.get()) {
            saveLogInteractor.invoke(message = "БД уже загружается", withDate = false)
            return LocalModuleCheckResponse.LocalModuleCheckError(
                ErrorCodes.DATABASE_IS_LOADING.code,
                ErrorCodes.DATABASE_IS_LOADING.message
            )
        }

        // Only INITIALIZATION and READY pass; NOT_CONFIGURED, also the default for a missing
        // entry, returns NO_INITIALIZATION (1004).
        if (dbState != LocalModuleState.INITIALIZATION && dbState != LocalModuleState.READY) {
            saveLogInteractor("Статус БД ${dbState.name} при вызове загрузки БД")
            return LocalModuleCheckResponse.LocalModuleCheckError(
                ErrorCodes.NO_INITIALIZATION.code,
                ErrorCodes.NO_INITIALIZATION.message
            )
        }
        // The return inside run exits checkAndLoadDatabase itself, so no observer is queued when
        // the token or inst is missing.
        val token = localModuleCheckDatabaseRepository.store.get("TOKEN_KEY") ?: run {
            saveLogInteractor.invoke(message = "Нет токена при вызове загрузки БД", withDate = false)
            return LocalModuleCheckResponse.LocalModuleCheckError(
                ErrorCodes.NO_TOKEN.code,
                ErrorCodes.NO_TOKEN.message
            )
        }
        // Checked after the token, so when both are missing the result is NO_TOKEN (1002).
        val instKey = localModuleCheckDatabaseRepository.store.get("INST_KEY") ?: run {
            saveLogInteractor.invoke(message = "Нет inst при вызове загрузки БД", withDate = false)
            return LocalModuleCheckResponse.LocalModuleCheckError(
                ErrorCodes.NO_INST.code,
                ErrorCodes.NO_INST.message
            )
        }

        // Whenever LoadDatabase invokes it, the sync time is stamped regardless of success, while
        // DB_WAS_LOADING is set only on success, steering later calls into the dbWasLoading
        // branch.
        val observer: (Boolean, Throwable?) -> Unit = { success, response ->
            val currentTime = System.currentTimeMillis().toString()
            localModuleCheckDatabaseRepository.store.put("LAST_SYNC_TIME_KEY", currentTime)
            localModuleCheckDatabaseRepository.store.flush()
            if (success) {
                localModuleCheckDatabaseRepository.store.put("DB_WAS_LOADING", true.toString())
            }
        }

        // pendingCallbacks is shared with LoadDatabase and other callers, so each add or remove
        // happens under its lock.
        synchronized(loadDatabase.pendingCallbacks) {
            loadDatabase.pendingCallbacks.add(observer)
        }

        val dbWasLoading = localModuleCheckDatabaseRepository.store.get("DB_WAS_LOADING")?.toBoolean() ?: false

        // Both branches make the same loadDatabaseChanges call with token and lastSync; the flag
        // only changes the log text.
        if (dbWasLoading) {
            saveLogInteractor("База уже была загружена, грузим изменения частями по $lastSync")
            loadDatabase.loadDatabaseChanges(token, lastSync)
        } else {
            saveLogInteractor("Грузим всю БД частями по $lastSync")
            loadDatabase.loadDatabaseChanges(token, lastSync)
        }

        // Success means only that the checks passed and loadDatabaseChanges was called; the
        // outcome reaches the queued observers.
        return LocalModuleCheckResponse.Success(Unit)
    }


    fun loadData(onLoadEnd: () -> Unit) {

        // Fixed value, passed as lastSync into both the log text and loadDatabaseChanges.
        val lastSync: Long = 10000L

        // Ignores the success flag and the error, so onLoadEnd runs after a failed load too.
        val observer: (Boolean, Throwable?) -> Unit = { _, _ ->
            onLoadEnd()
        }

        // Registered before the checks run. If checkAndLoadDatabase returns an error early, this
        // observer is removed here, so a later load does not call onLoadEnd for this request.
        synchronized(loadDatabase.pendingCallbacks) {
            loadDatabase.pendingCallbacks.add(observer)
        }
        val result = checkAndLoadDatabase(lastSync)
        if (result !is LocalModuleCheckResponse.Success) {
            synchronized(loadDatabase.pendingCallbacks) {
                loadDatabase.pendingCallbacks.remove(observer)
            }
        }
    }
}
