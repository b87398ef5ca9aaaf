/*
 * Immutable operator and agent details; all fields are nullable, so readers must handle any
 * missing value.
 */
package com.evdano.mobile.components.kkm.model.orangeboxmodel

data class AgentData(
    val operatorName: String?,
    val operatorTaxNumber: String?,
    val operatorPhone: String?,
    val operatorAddress: String?,
    val agentPhone: String?,
    val agentOperation: String?,
    val commissionAgentPhone: String?,
    val contractorPhone: String?
)
