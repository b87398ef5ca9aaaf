/*
 * Describes a retail store: optional id, organisation, name and address, cashiers defaulting to an
 * empty list, and a required code validation mode.
 */
package com.evdano.mobile.pos.model

import com.evdano.mobile.poscore.model.BaseId
import com.evdano.mobile.poscore.model.Cashier
import com.evdano.mobile.poscore.model.Organisation

data class RetailStore
(
        val id: BaseId? = null,
        val cashiers: List<Cashier> = ArrayList(),
        val organization: Organisation? = null,
        val name: String? = null,
        val address: String? = null,
        val codeValidationMode: Settings.CodeValidationMode
)
