/*
 * Fetches pending changes for three blocked-entry databases (CIS marks, GTINs and series) from a
 * change feed and hands them to matching save use cases. Each entry point reads its database name
 * and stored sequence cursor from configuration. It then makes a one-row request to learn how many
 * changes are pending and passes a fetch lambda and a save lambda to the shared paging loop. The
 * loop runs on its own thread and walks the feed page by page from the cursor. After every page it
 * saves the rows with the sequence of the last row and stamps a time-lag key with the current
 * time. Results reach callers only through the loadEnd and loadError callbacks.
 */
package ru.calrera.local_module.interactor

import ru.calrera.local_module.datastore.LocalModuleCheckDatabaseStore
import ru.calrera.local_module.models.LocalModuleCheckResponse
import ru.calrera.local_module.network.entity.BaseBlockedChangesResponse
import ru.calrera.local_module.network.entity.BaseBlockedEntity
import ru.calrera.local_module.network.entity.BlockedCisChanges
import ru.calrera.local_module.network.entity.BlockedCisChangesResponse
import ru.calrera.local_module.network.entity.BlockedGtinChanges
import ru.calrera.local_module.network.entity.BlockedGtinChangesResponse
import ru.calrera.local_module.network.entity.BlockedSeriesChanges
import ru.calrera.local_module.network.entity.BlockedSeriesChangesResponse
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository
import ru.calrera.local_module.usecase.SaveBlockedMarksUseCase

/**
 * Holds the collaborators for all three loads. The companion functions receive an instance and
 * read its private fields directly, which Kotlin allows from a companion, so the series and GTIN
 * paths share the same repository, store and logger as the CIS path.
 */
class LoadDatabaseChangesInteractor(
    internal val repository: LocalModuleCheckDatabaseRepository,
    private val databaseStore: LocalModuleCheckDatabaseStore,
    private val saveBlockedMarksUseCase: SaveBlockedMarksUseCase,
    private val saveBlockedGtinInteractor: SaveBlockedGtinInteractor,
    private val saveBlockedSeriesInteractor: SaveBlockedSeriesInteractor,
    private val getBlockedCisChangesInteractor: GetBlockedCisChangesInteractor,
    private val getBlockedGtinChangesInteractor: GetBlockedGtinChangesInteractor,
    private val getBlockedSeriesChangesInteractor: GetBlockedSeriesChangesInteractor,
    private val saveLogInteractor: SaveLogInteractor,
    internal val getConfigInteractor: GetConfigInteractor,
) {

    /**
     * The probe request runs synchronously on the caller's thread. Work moves to a background
     * thread only once loadChanges starts one, so loadEnd and loadError may be called on either
     * thread.
     */
    fun loadCisChanges(
        token: String,
        dataLoadLag: Long?,
        loadEnd: () -> Unit,
        loadError: (error: java.lang.Exception) -> Unit,
    ) {
        // A missing name becomes an empty string and is passed to the requests as is.
        val dbName = repository.getConfiguration("DOC_BLOCKED_CIS_DB_NAME_KEY").orEmpty()
        // With no stored cursor the feed is read from "0".
        var lastSeq = repository.getConfiguration("UPDATE_SEQ_CIS_KEY") ?: "0"
        // A one-row probe from the stored cursor is used only for its pending count. The id of its
        // last row is built but then dropped by the .first that follows.
        val changesCount = when (val r = getBlockedCisChangesInteractor.getBlockedCisChanges(
            dbName = dbName,
            token = token,
            offset = lastSeq,
            limit = 1,
        )) {
            is LocalModuleCheckResponse.Success -> r.body.let {
                // pending is the count of changes after the cursor as reported in the response
                // body, and it becomes the total the paging loop aims for.
                it.pending to it.results.lastOrNull()?.id.orEmpty()
            }

            else -> -1L to ""
        }.first!!
        // -1 marks a failed probe. A log entry is written and loadError is invoked.
        if (changesCount == -1L) {
            saveLogInteractor.saveLog("Получили ошибку при загрузке марок", false)
            // This error is delivered on the caller's thread, before any thread is started.
            loadError.invoke(java.lang.Exception("Получили ошибку при загрузке марок"))
        } else {
            saveLogInteractor.log("Грузим изменения totalCisCount: $changesCount lastSeq: $lastSeq")
            // The getChanges and saveToDB lambdas are paired per database, and the unchecked cast
            // in saveToDB holds only because getChanges here returns CIS rows. The time-lag key is
            // rewritten with the wall-clock time after every saved page, not once at the end.
            loadChanges(
                token = token,
                changesCount = changesCount,
                dataLoadLag = dataLoadLag,
                lastChange = lastSeq,
                loadEnd = loadEnd,
                loadError = loadError,
                getChanges = { loadToken: String, since: String, limit: Long ->
                    saveLogInteractor.saveLog("Загрузили изменения марок", false)
                    getBlockedCisChangesInteractor.getBlockedCisChanges(
                        dbName = dbName,
                        token = loadToken,
                        offset = since,
                        limit = limit,
                    )
                },
                saveToDB = { items, _: Long, updateSeq: String? ->
                    @Suppress("UNCHECKED_CAST")
                    saveBlockedMarksUseCase.saveBlockedMarks(
                        blockedMarks = items as List<BlockedCisChanges>,
                        seq = updateSeq ?: "0"
                    )
                    databaseStore.setConfiguration(
                        "BLOCKED_CIS_TIME_LAG_KEY",
                        System.currentTimeMillis().toString()
                    )
                },
            )
        }
    }

    /**
     * The series and GTIN loads take the interactor explicitly. They follow the same probe, check
     * and paging sequence as loadCisChanges.
     */
    companion object {
        /**
         * Same flow as loadCisChanges for the series database, using its own name, cursor and
         * time-lag keys and saving through saveBlockedSeriesInteractor.
         */
        fun loadSeriesChangesDb(
            interactor: LoadDatabaseChangesInteractor,
            token: String,
            dataLoadLag: Long?,
            loadEnd: () -> Unit,
            loadError: (error: java.lang.Exception) -> Unit,
        ) {
            val dbName = interactor.repository.getConfiguration("DOC_BLOCKED_SERIES_DB_NAME_KEY").orEmpty()
            var lastSeq = interactor.repository.getConfiguration("UPDATE_SEQ_SERIES_KEY") ?: "0"
            val changesCount = when (val r = interactor.getBlockedSeriesChangesInteractor.getBlockedSeriesChanges(
                dbName = dbName,
                token = token,
                offset = lastSeq,
                limit = 1,
            )) {
                is LocalModuleCheckResponse.Success -> r.body.let {
                    it.pending to it.results.lastOrNull()?.id.orEmpty()
                }

                else -> -1L to ""
            }.first!!
            // Only a failed probe yields -1. A reported count of zero goes on to loadChanges,
            // which ends at once.
            if (changesCount == -1L) {
                interactor.saveLogInteractor.saveLog("Получили ошибку при загрузке series", false)
                loadError.invoke(java.lang.Exception("Получили ошибку при загрузке series"))
            } else {
                interactor.saveLogInteractor.log("Грузим изменения series: $lastSeq")
                loadChanges(
                    token = token,
                    changesCount = changesCount,
                    dataLoadLag = dataLoadLag,
                    lastChange = lastSeq,
                    loadEnd = loadEnd,
                    loadError = loadError,
                    getChanges = { loadToken, since, limit ->
                        interactor.saveLogInteractor.saveLog("Загрузили изменения series", false)
                        interactor.getBlockedSeriesChangesInteractor.getBlockedSeriesChanges(
                            dbName = dbName,
                            token = loadToken,
                            offset = since,
                            limit = limit,
                        )
                    },
                    saveToDB = { items, _: Long, updateSeq: String? ->
                        @Suppress("UNCHECKED_CAST")
                        interactor.saveBlockedSeriesInteractor.saveBlockedSeries(
                            blockedSeriesChanges = items as List<BlockedSeriesChanges>,
                            seq = updateSeq ?: "0",
                        )
                        interactor.databaseStore.setConfiguration(
                            "BLOCKED_SERIES_TIME_LAG_KEY",
                            System.currentTimeMillis().toString()
                        )
                    },
                )
            }
        }

        /**
         * Same flow for the GTIN database, saving through saveBlockedGtinInteractor. Here the
         * cursor is a val because it is never reassigned.
         */
        fun loadGtinChangesDb(
            interactor: LoadDatabaseChangesInteractor,
            token: String,
            dataLoadLag: Long?,
            loadEnd: () -> Unit,
            loadError: (error: java.lang.Exception) -> Unit,
        ) {
            val dbName = interactor.repository.getConfiguration("DOC_BLOCKED_GTIN_DB_NAME_KEY").orEmpty()
            val lastSeq = interactor.repository.getConfiguration("UPDATE_SEQ_GTIN_KEY") ?: "0"
            val changesCount = when (val r = interactor.getBlockedGtinChangesInteractor.getBlockedGtinChanges(
                dbName = dbName,
                token = token,
                offset = lastSeq,
                limit = 1,
            )) {
                is LocalModuleCheckResponse.Success -> r.body
                    .let { it.pending to it.results.lastOrNull()?.id.orEmpty() }

                else -> -1L to ""
            }.first!!
            if (changesCount == -1L) {
                interactor.saveLogInteractor.saveLog("Получили ошибку при загрузке gtin", false)
                loadError.invoke(java.lang.Exception("Получили ошибку при загрузке gtin"))
            } else {
                interactor.saveLogInteractor.log("Грузим изменения gtin: $lastSeq последний gtin: $lastSeq")
                loadChanges(
                    token = token,
                    changesCount = changesCount,
                    dataLoadLag = dataLoadLag,
                    lastChange = lastSeq,
                    loadEnd = loadEnd,
                    loadError = loadError,
                    getChanges = { loadToken: String, since: String, limit: Long ->
                        interactor.saveLogInteractor.saveLog("Загрузили изменения gtin", false)
                        interactor.getBlockedGtinChangesInteractor.getBlockedGtinChanges(
                            dbName = dbName,
                            token = loadToken,
                            offset = since,
                            limit = limit,
                        )
                    },
                    saveToDB = { items, _: Long, updateSeq: String? ->
                        @Suppress("UNCHECKED_CAST")
                        interactor.saveBlockedGtinInteractor.saveBlockedGtin(
                            newBlockedGtins = items as List<BlockedGtinChanges>,
                            seq = updateSeq ?: "0",
                        )
                        interactor.databaseStore.setConfiguration(
                            "BLOCKED_GTIN_TIME_LAG_KEY",
                            System.currentTimeMillis().toString()
                        )
                    },
                )
            }
        }

        /**
         * Common paged-changes loop used by [loadCisChanges], [loadSeriesChangesDb]
         * and [loadGtinChangesDb]. Pages are loaded on a background thread, each one
         * starting after the sequence of the last row of the previous page.
         */
        private fun loadChanges(
            token: String,
            changesCount: Long,
            dataLoadLag: Long?,
            lastChange: String,
            loadEnd: () -> Unit,
            loadError: (error: java.lang.Exception) -> Unit,
            getChanges: (token: String, since: String, limit: Long) -> LocalModuleCheckResponse<*>,
            saveToDB: (list: List<BaseBlockedEntity>, count: Long, updateSeq: String?) -> Unit,
        ) {
            // A zero or negative count ends immediately on the caller's thread, with no thread
            // started and no request made.
            if (changesCount <= 0) {
                loadEnd.invoke()
                return
            }

            // dataLoadLag serves as the page size, and null means pages of 10,000 rows.
            val limit = dataLoadLag ?: 10_000L
            val nextLimit = limit
            // This is ceiling division. For example, 25,000 pending changes with pages of 10,000
            // give (25,000 + 9,999) / 10,000 = 3 rounds, asking for 10,000, 10,000 and then 5,000
            // rows.
            val roundsCount = ((changesCount + nextLimit - 1) / nextLimit).toInt()

            // Every request and save below runs on this new thread, and loadChanges returns before
            // the first page is fetched. Callers cannot assume the data is stored when the call
            // returns.
            Thread {
                // The cursor advances only inside this thread, starting from the configured value
                // passed in as lastChange.
                var lastSeq = lastChange
                var alreadyLoaded = 0L
                for (nextCursor in 0 until roundsCount) {
                    // The loop stops early if earlier pages already brought the probed total, so
                    // no extra round is requested.
                    if (alreadyLoaded >= changesCount) break

                    // The last page only asks for the remaining rows
                    val skipLimit =
                        if (alreadyLoaded + nextLimit > changesCount) changesCount - alreadyLoaded
                        else nextLimit
                    // Any exception from the request, the body cast or the save lambda ends the
                    // whole load through loadError.
                    try {
                        val response = getChanges(token, lastSeq, skipLimit)
                        // A non-success response yields no rows.
                        val responseBody = if (response is LocalModuleCheckResponse.Success)
                            // A success body that is not a BaseBlockedChangesResponse throws
                            // ClassCastException here, and the catch turns it into loadError.
                            response.body as BaseBlockedChangesResponse<*>?
                        else null
                        val list: List<BaseBlockedEntity> =
                            responseBody?.results.orEmpty()
                        // An empty page ends the loop and loadEnd runs; a failed page is reported
                        // through loadError. Pages saved before it are kept.
                        if (list.isEmpty()) {
                            // An empty but successful page counts as the end of the feed. loadEnd
                            // still runs even if fewer rows arrived than the probe reported.
                            if (response !is LocalModuleCheckResponse.Success) throw java.lang.Exception("Changes page request failed")
                            break
                        }
                        alreadyLoaded += list.size
                        // The next request starts after this row's seq, so the loop depends on
                        // rows coming back in feed order.
                        lastSeq = list.last().seq
                        // alreadyLoaded is the running total, for example 20,000 after the second
                        // of three pages of 10,000. Each database's saveToDB ignores it and uses
                        // only the rows and the sequence.
                        saveToDB(list, alreadyLoaded, lastSeq)
                    } catch (e: java.lang.Exception) {
                        loadError.invoke(e)
                        // Returning from the thread lambda skips the loadEnd call below, so a
                        // failed load does not also report completion.
                        return@Thread
                    }
                }
                // This is reached after all rounds finish, after an early stop on the count, or
                // after an empty successful page.
                loadEnd.invoke()
            }.start()
        }
    }
}
