/*
 * Collects the cashier, company and device settings for one registration; tax systems and
 * operation modes are kept as maps from enum to an enabled flag.
 */
package com.evdano.mobile.pos.model.dto.kktregistration

import java.io.Serializable

data class KktRegistrationData(
    var cashierName: String,
    var companyINN: String,
    var regNum: String,
    var taxCodeSystem: HashMap<KktRegistrationTaxCode, Boolean>,
    var operationModes: HashMap<KktRegistrationOperationMode, Boolean>,
    var gambling: Boolean = false,
    var lottery: Boolean = false,
    var agentTag: KktRegistrationAgentTag = KktRegistrationAgentTag.NONE,
    var organizationData: KktOrganizationData,
    var ofdData: KktOfdData?,
    var vendingSerial: String?,
    var agentData: KktAgentData?
) : Serializable
