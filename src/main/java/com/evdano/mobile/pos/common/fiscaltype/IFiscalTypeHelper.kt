/*
 * Contract for the fiscal checks that FiscalTypeHelper implements. It is deprecated in favour of
 * the use cases named in its annotations.
 */
package com.evdano.mobile.pos.common.fiscaltype

import com.evdano.mobile.domain.Assortment

@Deprecated("use Is5and7VatSupportedUC and IsKktOnlineConnectionUC")
interface IFiscalTypeHelper {

    @Deprecated("use IsKktOnlineConnectionUC")
    fun isKktOnlineConnection(): Boolean

    @Deprecated("use Is5and7VatSupportedUC")
    fun is5and7VatSupported(assortment: Assortment): Is5and7VatSupportedResult

    /**
     * Sealed, so a when covers Supported and NotSupported exhaustively; NotSupported carries the
     * required minimum version.
     */
    sealed class Is5and7VatSupportedResult {
        object Supported : Is5and7VatSupportedResult()
        data class NotSupported(val requiredMinVersion: String) : Is5and7VatSupportedResult()
    }
}
