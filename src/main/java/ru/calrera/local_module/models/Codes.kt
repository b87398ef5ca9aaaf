/*
 * Describes one code: printable form, blocked flag, optional gtin and cis.
 */
package ru.calrera.local_module.models

data class Codes(
    val printView: String,
    val isBlocked: Boolean,
    val gtin: String?,
    val cis: String
)
