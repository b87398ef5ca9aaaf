/*
 * Gives access to LocalModuleCheckDatabaseStore by fixed configuration keys. It splits the stored
 * URL list and writes log entries, each followed by a WAL checkpoint.
 */
package ru.calrera.local_module.repository

import ru.calrera.local_module.datastore.LocalModuleCheckDatabaseStore
import ru.calrera.local_module.db.models.Log

class LocalModuleCheckDatabaseRepository(val store: LocalModuleCheckDatabaseStore) {
    companion object {
        private const val URLS_KEY = "URLS_KEY"
        private const val URLS_SEPARATOR = "+"
    }

    /** The store under the name the network factories read it by. */
    val storage: LocalModuleCheckDatabaseStore get() = store

    fun getConfiguration(name: String): String? = store.getConfiguration(name)

    fun getToken(): String? = store.getConfiguration("TOKEN_KEY")

    fun getAuthKey(): String? = store.getConfiguration("CREDENTIALS_KEY")

    /**
     * A null receipt list from the store comes back as an empty list.
     */
    fun getReceipts() = store.getReceiptList().orEmpty()

    fun clear() = store.clearDatabase()

    fun clearLogBefore(date: Long) = store.deleteLogsBefore(date)

    /**
     * A stored value of "a+b" yields [a, b]. A missing or empty value yields an empty list rather
     * than [""].
     */
    fun getUrls(): List<String> {
        return (store.getConfiguration(URLS_KEY) ?: "")
            .takeIf { it.isNotEmpty() }
            ?.split(URLS_SEPARATOR) ?: listOf()
    }

    /**
     * insert chooses insertLog, otherwise setLog. The entry is stamped with the current time in
     * milliseconds.
     */
    fun saveLog(info: String, insert : Boolean) {
        val log = Log(System.currentTimeMillis(), info)
        if(insert)
            store.insertLog(log)
        else
            store.setLog(log)
        // Runs after every log write, whichever path was taken.
        store.walCheckpoint()
    }
}
