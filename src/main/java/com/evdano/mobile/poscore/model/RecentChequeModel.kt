/*
 * Serializable snapshot of the latest receipt's fiscal details; only isEmpty is required, so an
 * empty placeholder needs just that flag.
 */
package com.evdano.mobile.poscore.model

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

data class RecentChequeModel(
        val isEmpty: Boolean,
        val receiptAttribute: RecentChequeType? = null,
        val sum: BigDecimal? = null,
        val date: Date? = null,
        val fiscalDocNumber: String? = null,
        val fiscalNumber: String? = null,
        val fiscalAttribute: String? = null
) : Serializable
