package com.evdano.mobile.pos.model.dto

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
interface IRetailOperation {
    /**
     * Every member is mutable; only agent is nullable.
     */
    var agent: AgentTO?
    var applicable: Boolean
    var description: String
    var id: String
    var meta: MetaTO
    var moment: String
    var name: String

    var retailShift: RetailShiftTO
    var sum: BigDecimal
}
