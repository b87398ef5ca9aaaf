/*
 * Groups five nullable Long sizes, one per named database.
 */
package ru.calrera.local_module.models

data class LocalModuleDatabaseSize(
    val blockedCisDb: Long?,
    val blockedGtinDb: Long?,
    val blockedSeriesDb: Long?,
    val soldCisDb: Long?,
    val cisDb: Long?
)
