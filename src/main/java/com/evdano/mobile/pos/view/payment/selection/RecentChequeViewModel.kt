/*
 * Holds one recent cheque's details as ready-made strings, and it implements Serializable so the
 * whole object serializes without custom code.
 */
package com.evdano.mobile.pos.view.payment.selection

import java.io.Serializable

data class RecentChequeViewModel(val receiptAttribute: String,
                                 val sum: String,
                                 val date: String,
                                 val fiscalDocNumber: String,
                                 val fiscalNumber: String,
                                 val fiscalAttribute: String) : Serializable
