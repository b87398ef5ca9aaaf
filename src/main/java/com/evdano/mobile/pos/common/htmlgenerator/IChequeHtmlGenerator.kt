/*
 * Contract for turning ChequeData into an HTML receipt string, where null means no document was
 * produced.
 */
package com.evdano.mobile.pos.common.htmlgenerator

import com.evdano.mobile.pos.common.parcelable.ChequeData

@Deprecated("use mappers from shared-sales-receipt")
interface IChequeHtmlGenerator {
    fun generate(chequeData: ChequeData): String?
}
