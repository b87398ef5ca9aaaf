/*
 * Data class of registration parameters; only gambling and lottery can change after construction,
 * both default to false, and ofdData, vendingSerial and agentData accept null.
 */
package com.evdano.mobile.components.kkm.model.orangeboxmodel

data class RegistrationData(
    val cashierName : String,
    val companyINN : String,
    val regNum : String,
    val taxCodeSystem : Int,
    val operationModes : Int,
    var gambling : Boolean = false,
    var lottery : Boolean = false,
    val agentTag : Int,
    val organizationData : OrganizationData,
    val ofdData : OfdData?,
    val vendingSerial : String?,
    val agentData : AgentData?
)
