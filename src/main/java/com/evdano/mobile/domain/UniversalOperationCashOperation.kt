/*
 * Deprecated mutable holder for a cash operation. Its fields start null except index, which starts
 * as an empty string.
 */
package com.evdano.mobile.domain

import java.util.Date

@Deprecated("use CashOperation")
class UniversalOperationCashOperation {
    var id: BaseId? = null
    var index = ""
    var shiftId: BaseId? = null
    var name: String? = null
    var moment: Date? = null
    var sum: ComplexSum? = null
    var description: String? = null
}
