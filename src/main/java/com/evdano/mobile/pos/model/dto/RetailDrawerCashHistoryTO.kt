/*
 * Carries only the members that IRetailOperation requires and adds no fields of its own, so all
 * its data is reachable through that interface.
 */
package com.evdano.mobile.pos.model.dto

import java.math.BigDecimal

class RetailDrawerCashHistoryTO(
    override var meta: MetaTO,
    override var id: String,
    override var retailShift: RetailShiftTO,
    override var name: String,
    override var moment: String,
    override var description: String,
    override var agent: AgentTO?,
    override var sum: BigDecimal,
    override var applicable: Boolean
) : IRetailOperation
