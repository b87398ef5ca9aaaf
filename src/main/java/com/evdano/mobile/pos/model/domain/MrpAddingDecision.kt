/*
 * Describes how a position with an MRP is added, either at its default price or at a given MRP
 * price, each optionally carrying an MrpAddingException as a warning.
 */
package com.evdano.mobile.pos.model.domain

import java.math.BigDecimal

sealed class MrpAddingDecision(
    open val warning: MrpAddingException?
) {

    data class AddWithDefaultPrice(override val warning: MrpAddingException? = null) : MrpAddingDecision(warning)
    data class AddWithMrpPrice(
        val mrpPrice: BigDecimal,
        override val warning: MrpAddingException? = null
    ) : MrpAddingDecision(warning)

}
