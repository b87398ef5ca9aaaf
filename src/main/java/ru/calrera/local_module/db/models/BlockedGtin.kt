/*
 * Holds one blocked GTIN row: code, product group and rev.
 */
package ru.calrera.local_module.db.models

data class BlockedGtin(
    val id: String,
    val productGroup: Int,
    val rev: String?
)
