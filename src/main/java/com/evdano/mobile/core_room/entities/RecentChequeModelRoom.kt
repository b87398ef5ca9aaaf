/*
 * Models a recent cheque entry where only isEmpty is required; every other field defaults to null,
 * so an empty entry needs just isEmpty.
 */
package com.evdano.mobile.core_room.entities

import java.math.BigDecimal
import java.util.Date

class RecentChequeModelRoom(
    val isEmpty: Boolean,
    val receiptAttribute: RecentChequeTypeRoom? = null,
    val sum: BigDecimal? = null,
    val date: Date? = null,
    val fiscalDocNumber: String? = null,
    val fiscalNumber: String? = null,
    val fiscalAttribute: String? = null
)
