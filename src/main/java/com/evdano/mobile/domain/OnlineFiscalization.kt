/*
 * Says whether online fiscalization is active, gives its optional name and lists the payment types
 * it accepts.
 */
package com.evdano.mobile.domain

data class OnlineFiscalization(
    val active: Boolean,
    val name: String?,
    val availablePaymentTypes: List<OnlineFiscalizationPaymentType>
)
