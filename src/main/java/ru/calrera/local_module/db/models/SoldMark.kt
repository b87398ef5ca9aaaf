/*
 * Holds one sold mark with its timestamp and optional inst and cl.
 */
package ru.calrera.local_module.db.models

data class SoldMark(
    val mark: String,
    val ts: Long,
    val inst: String?,
    val cl: String?,
)
