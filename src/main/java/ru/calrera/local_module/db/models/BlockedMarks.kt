/*
 * Holds one blocked CIS row: code, product group and rev.
 */
package ru.calrera.local_module.db.models

data class BlockedMarks(
    val id: String,
    val productGroup: Int,
    val rev: String?
)
