/*
 * Asks the store for the row count of each of five tables and gathers them into one
 * LocalModuleDatabaseSize. The series count comes from blocked_medical_table.
 */
package ru.calrera.local_module.interactor

import ru.calrera.local_module.models.LocalModuleDatabaseSize
import ru.calrera.local_module.repository.LocalModuleCheckDatabaseRepository

/**
 * Row counts of the module's tables.
 */
class GetDatabaseSizeInteractor(private val repository: LocalModuleCheckDatabaseRepository) {
    fun getDatabaseSize() = LocalModuleDatabaseSize(
        blockedCisDb = repository.store.countRows("blocked_cis_table"),
        blockedGtinDb = repository.store.countRows("blocked_gtin_table"),
        blockedSeriesDb = repository.store.countRows("blocked_medical_table"),
        soldCisDb = repository.store.countRows("sold_cis_table"),
        cisDb = repository.store.countRows("cis_table")
    )
}
