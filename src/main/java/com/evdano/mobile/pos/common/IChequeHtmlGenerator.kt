/*
 * Contract for rendering a cheque as nullable HTML from either an operation or prepared cheque
 * data.
 */
package com.evdano.mobile.pos.common

import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.poscore.model.ms.MsOperation

interface IChequeHtmlGenerator {

    fun generate(msOperation: MsOperation): String?

    fun generate(chequeData: ChequeData): String?
}
