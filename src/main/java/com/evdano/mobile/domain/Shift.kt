/*
 * Shift record whose open state is derived: isOpened is true exactly while closed is null.
 */
package com.evdano.mobile.domain

import java.util.Date

data class Shift(
    var id: BaseId,
    var name: String,
    var open: Date,
    var closed: Date?,
    var cashoutId: BaseId?,
    var fiscalCheque: ShiftFiscalCheque?
) {
    val isOpened: Boolean
        get () = closed == null
}
