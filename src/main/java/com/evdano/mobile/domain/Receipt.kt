/*
 * Immutable receipt record in which every field is nullable, so callers must handle any missing
 * value.
 */
package com.evdano.mobile.domain

/**
 * receiptToPrint defaults to null, so constructors may leave it out.
 */
data class Receipt (
    val fiscal: Boolean?,
    val online: Boolean?,
    val printed: Boolean?,
    val phone: String?,
    val email: String?,
    val number: String?,
    val sum: Float?,
    val fnNumber: String?,
    val fiscalDocSign: String?,
    val time: String?,
    val chequeType: String?,
    val fiscalDocumentNumber: String?,

    val receiptToPrint: String? = null
)
