/*
 * Runs one database refresh at a time on a background thread. loadDatabaseChanges builds a block
 * that loads configuration, then CIS, GTIN and series changes, and load starts it only if the
 * loading flag was clear. runLoadBlock gives the block a shared counter and an onLoadEnd callback;
 * each finished load decrements the counter, and the last one clears loading and reports success
 * to every pending callback. Failures go through sendOnLoadEndWithErrorEvent, which fails and
 * empties the pending callbacks at once.
 */
package ru.calrera.local_module.network

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import ru.calrera.local_module.interactor.LoadDatabaseChangesInteractor
import ru.calrera.local_module.interactor.SaveLogInteractor

class LoadDatabase(
    val loadDatabaseChangesInteractor: LoadDatabaseChangesInteractor,
    val saveLogInteractor: SaveLogInteractor
) {
    /**
     * Nothing here adds to this list; it is only called and cleared, under its own lock, on
     * success and on failure.
     */
    internal val pendingCallbacks: MutableList<(Boolean, Throwable?) -> Unit> = arrayListOf()
    /**
     * Set when load accepts a run, and cleared when the last load of that run ends or when
     * exceptionHandler reports a failure.
     */
    internal val loading = AtomicBoolean(false)

    /**
     * token goes to all four loads; version, which may be null, goes unchanged to the CIS, GTIN
     * and series loads.
     */
    fun loadDatabaseChanges(
        token: String,
        version: Long?
    ) {
        // Four loads each call onLoadEnd or fail once: config, CIS, GTIN and series. The counter
        // goes 0→4, and the last of them takes it 1→0 and clears loading; an onLoadEnd that does
        // so also reports success.
        val loadCisBlockBlock: (() -> Unit, AtomicInteger) -> Unit = { onLoadEnd, count ->
            //Сначала 4 раза увеличиваем счетчик загрузок (чтобы сработал onLoadEnd после всех загрузок)
            count.incrementAndGet()
            count.incrementAndGet()
            count.incrementAndGet()
            count.incrementAndGet()

            //Теперь загружаем массив результатов
            val instanceId = loadDatabaseChangesInteractor.repository.storage.getConfiguration("INST_KEY")
            val configDriName = loadDatabaseChangesInteractor.repository.storage.getConfiguration("CONFIG_DB_NAME") ?: "config_db"

            val onLoadError = { e: Exception ->
                sendOnLoadEndWithErrorEvent(e, count)
            }

            try {
                // The config load is synchronous: it returns or throws before the other three
                // loads start.
                loadDatabaseChangesInteractor.getConfigInteractor.load(
                    configDriName,
                    token,
                    instanceId
                )
                onLoadEnd.invoke()
            } catch (e: Exception) {
                // A config failure counts as one ended load, and the run goes on, so the CIS, GTIN
                // and series loads below still start.
                onLoadError.invoke(e)
            }

            loadDatabaseChangesInteractor.loadCisChanges(
                token,
                version,
                onLoadEnd
            ) { e: Throwable ->
                sendOnLoadEndWithErrorEvent(e = e, count = count)
            }

            LoadDatabaseChangesInteractor.loadGtinChangesDb(
                loadDatabaseChangesInteractor,
                token,
                version,
                onLoadEnd
            ) { e: Throwable ->
                sendOnLoadEndWithErrorEvent(e = e, count = count)
            }

            LoadDatabaseChangesInteractor.loadSeriesChangesDb(
                loadDatabaseChangesInteractor,
                token,
                version,
                onLoadEnd
            ) { e: Throwable ->
                sendOnLoadEndWithErrorEvent(e = e, count = count)
            }
        }

        // Used only when the block itself throws: it logs the message and stack trace, then passes
        // no count, so loading is cleared at once.
        val exceptionHandler: (Exception) -> Unit = { exception: Exception ->
            saveLogInteractor.saveLog(
                "При загрузке БД поймали исключение message: ${exception.message}",
                false
            )
            saveLogInteractor.saveLog(
                "При загрузке БД поймали исключение stackTrace: ${exception.stackTrace.contentToString()}",
                false
            )
            sendOnLoadEndWithErrorEvent(exception)
        }

        load(loadCisBlockBlock, exceptionHandler)
    }

    private fun load(
        block: (() -> Unit, AtomicInteger) -> Unit,
        exceptionHandler: (Exception) -> Unit
    ) {
        // The check and the set run under one monitor, so when two calls race here only one sees
        // false and starts a run.
        synchronized(loading) {
            if (loading.get()) {
                // A call made during a run is only logged; its token and version are dropped.
                saveLogInteractor.saveLog("Database loading already run", false)
                return
            } else {
                loading.set(true)
            }
        }
        // Each accepted run gets a new thread, so loadDatabaseChanges returns without waiting for
        // any load.
        Thread {
            runLoadBlock(block, exceptionHandler)
        }.start()
    }

    private fun runLoadBlock(
        block: (() -> Unit, AtomicInteger) -> Unit,
        exceptionHandler: (Exception) -> Unit
    ) {
        // Only exceptions thrown while block runs on this thread reach exceptionHandler; the three
        // later loads report failures through their own error lambdas.
        try {
            //Сделали счетчик загрузок
            val loadCounter = AtomicInteger(0)
            fun onLoadEnd() {
                // At 0 the call reports success without decrementing; otherwise only the call that
                // reaches 0 reports. Example: from 4, config ends (3), CIS fails (2), GTIN and
                // series end (1, 0), and the series end clears loading and passes true only to
                // callbacks added after the CIS failure.
                if (loadCounter.get() == 0 || loadCounter.decrementAndGet() == 0) {
                    saveLogInteractor.saveLog("БД успешно загружена", false)
                    // This shares its lock with sendOnLoadEndWithErrorEvent, so a success loop and
                    // a failure loop never run at the same time.
                    synchronized(pendingCallbacks) {
                        loading.set(false)
                        pendingCallbacks.forEach {
                            it(true, null)
                        }
                        pendingCallbacks.clear()
                    }
                }
            }
            // block raises loadCounter to 4 before it starts any load.
            block(::onLoadEnd, loadCounter)
        } catch (ex: Exception) {
            exceptionHandler(ex)
        }
    }

    /**
     * Fails every pending callback with e. A failed load counts as ended, and loading is cleared,
     * so a later call can start a new run, once no other load of the run is still going (at once
     * without a count).
     */
    private fun sendOnLoadEndWithErrorEvent(e: Throwable, count: AtomicInteger? = null) {
        synchronized(pendingCallbacks) {
            if (count == null || count.decrementAndGet() == 0) loading.set(false)
            pendingCallbacks.forEach {
                it(false, e)
            }
            pendingCallbacks.clear()
        }
    }
}
