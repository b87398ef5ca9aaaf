/*
 * Immutable organization name, addresses and FNS server; every field is non-null.
 */
package com.evdano.mobile.components.kkm.model.orangeboxmodel

data class OrganizationData(
    val orgName: String,
    val orgAddress: String,
    val physicalAddress: String,
    val fnsServer: String
)
