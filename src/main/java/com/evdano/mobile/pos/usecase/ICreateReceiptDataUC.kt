/*
 * Contract for producing receipt data, or null when none can be built.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.pos.common.parcelable.ChequeData

interface ICreateReceiptDataUC {
    fun execute(): ChequeData?
}
