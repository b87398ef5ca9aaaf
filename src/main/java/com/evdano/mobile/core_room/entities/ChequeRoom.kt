/*
 * Describes a receipt's fiscal status, contact details, sum and fiscal document identifiers; every
 * field is nullable and defaults to false, zero or null.
 */
package com.evdano.mobile.core_room.entities

data class ChequeRoom(
    val fiscal: Boolean? = false,
    val online: Boolean? = false,
    val printed: Boolean? = false,
    val phone: String? = null,
    val email: String? = null,
    val number: String? = null,
    val sum: Float? = 0.0f,
    val fnNumber: String? = null,
    val fiscalDocSign: String? = null,
    val time: String? = null,
    val chequeType: String? = null,
    val fiscalDocumentNumber: String? = null
)
