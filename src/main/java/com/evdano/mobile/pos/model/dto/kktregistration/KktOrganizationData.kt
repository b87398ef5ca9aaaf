/*
 * Serializable, mutable holder of the organization's name, legal and physical addresses, and
 * fnsServer.
 */
package com.evdano.mobile.pos.model.dto.kktregistration

import java.io.Serializable

data class KktOrganizationData(
    var orgName: String,
    var orgAddress: String,
    var physicalAddress: String,
    var fnsServer: String
) : Serializable
