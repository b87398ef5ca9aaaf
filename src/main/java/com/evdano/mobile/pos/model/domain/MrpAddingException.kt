/*
 * Failures met while adding an MRP, each tied to a string resource id for its UI message. These
 * exceptions can be thrown, or carried as a warning by MrpAddingDecision.
 */
package com.evdano.mobile.pos.model.domain

import com.evdano.mobile.pos.R

import java.math.BigDecimal

sealed class MrpAddingException(
    val decodedMrp: BigDecimal?,
    val uiMessageId: Int
) : Exception() {

    class PositionHasOtherMrpException : MrpAddingException(null, R.string.position_has_other_mrp)
    /**
     * Only this case passes a decoded MRP on, and it may still be null; the others always pass
     * null.
     */
    class MrpDoesNotMatchPriceException(decodedMrp: BigDecimal?) : MrpAddingException(decodedMrp, R.string.mrp_does_not_match_price)
    class MrpStringIsInvalidException : MrpAddingException(null, R.string.mrp_string_is_invalid)
    class MrpNotValidByEmcException : MrpAddingException(null, R.string.mrp_not_valid_by_emc)

}
