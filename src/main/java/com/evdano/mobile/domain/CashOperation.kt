/*
 * Record of one cash operation in a shift, with its moment and sum.
 */
package com.evdano.mobile.domain

import java.util.Date

data class CashOperation(
    var id: BaseId,
    var index: String,
    var shiftId: BaseId,
    var name: String,
    var moment: Date,
    var sum: ComplexSum,
    var description: String,
)
