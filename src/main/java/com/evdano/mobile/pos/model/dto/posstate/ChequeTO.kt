/*
 * Data class holding a cheque's fiscal, online and printed flags plus optional details.
 */
package com.evdano.mobile.pos.model.dto.posstate

data class ChequeTO @JvmOverloads constructor(
        val fiscal: Boolean,
        val online: Boolean,
        val printed: Boolean,
        val phone: String?,
        val email: String?,
        val number: String? = null,
        val sum: Float? = null,
        val fnNumber: String? = null,
        val fiscalDocSign: String? = null,
        val fiscalDocNumber: String? = null,
        val time: String? = null,
        val receiptToPrint: String? = null
)
