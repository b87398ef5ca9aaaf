/*
 * Store record; every field has a default except codeValidationMode, which each caller must pass.
 */
package com.evdano.mobile.domain

data class RetailStore(
        val id: BaseId? = null,

        val cashiers: List<Cashier> = ArrayList(),
        val organization: Organisation? = null,
        val name: String? = null,
        val address: String? = null,
        val codeValidationMode: Settings.CodeValidationMode
)
