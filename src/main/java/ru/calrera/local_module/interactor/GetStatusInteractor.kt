/*
 * Builds a LocalModuleStatus only from stored configuration strings, turning each into a typed
 * value with a fallback when it is absent or can't be parsed. Nothing is fetched over the network,
 * and replicationStatus is always empty.
 */
package ru.calrera.local_module.interactor

import ru.calrera.local_module.models.LocalModuleState
import ru.calrera.local_module.models.LocalModuleStatus
import ru.calrera.local_module.models.OperationMode
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

/**
 * The module's status from what init, the config load and the sync stored.
 */
class GetStatusInteractor(private val repository: LocalModuleCheckDatabaseRepository) {
    fun getLocalModuleStatus(): LocalModuleStatus {
        val store = repository.store
        // For example, a LAST_SYNC_TIME_KEY of "abc" gives 0. A DATABASE_STATE matching no
        // LocalModuleState name gives a null status. Operation mode is matched on value, not name.
        // requiresDownload is true unless DB_WAS_LOADING reads "true", ignoring case.
        return LocalModuleStatus(
            lastSync = store.getConfiguration("LAST_SYNC_TIME_KEY")?.toLongOrNull() ?: 0L,
            version = VERSION,
            inst = store.getConfiguration("INST_KEY").orEmpty(),
            name = store.getConfiguration("CONFIG_DB_NAME").orEmpty(),
            status = store.getConfiguration("DATABASE_STATE")?.let { state ->
                LocalModuleState.entries.find { it.name == state }
            },
            operationMode = store.getConfiguration("OPERATION_MODE_KEY")?.let { mode ->
                OperationMode.entries.find { it.value == mode }
            },
            replicationStatus = emptyMap(),
            requiresDownload = store.getConfiguration("DB_WAS_LOADING")?.toBoolean() != true
        )
    }

    private companion object {
        const val VERSION = "1"
    }
}
