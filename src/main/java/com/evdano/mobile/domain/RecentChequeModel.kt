/*
 * Serializable record of a recent receipt; when isEmpty is true, the optional fields can stay at
 * their null defaults.
 */
package com.evdano.mobile.domain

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
): Serializable
