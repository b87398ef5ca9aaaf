/*
 * Holds one cash drawer operation with its shift, sums, cashier, environment and receipt, and
 * derives a lowercase search text from it.
 */
package com.evdano.mobile.domain

import java.util.Date
import java.util.Locale

data class DrawerCashOperation(
        val id: BaseId? = null,
        val index: String = "",
        val name: String? = null,
        val moment: Date? = null,
        val description: String? = null,
        val shift: Shift? = null,
        val shiftId: BaseId? = null,
        val shiftIndex: String = "",
        val sum: ComplexSum? = null,
        val cashierName: String? = null,
        val uploadStatus: UploadingStatus = UploadingStatus(),
        val environment: Environment? = null,
        val cheque: Receipt? = null
) {
    /**
     * Rebuilt on each read by joining the parts with no separator; a null name or sum part is
     * appended as the text "null".
     */
    val searchIndex: String
        get() = StringBuilder()
                .append(name?.lowercase(Locale.ROOT))
                .append(sum?.cash)
                .append(sum?.nonCash)
                .append(sum?.qr)
                .toString()
}
