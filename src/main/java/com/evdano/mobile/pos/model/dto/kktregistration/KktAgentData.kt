/*
 * Carries operator and agent contact data in a Serializable class whose fields are all mutable.
 */
package com.evdano.mobile.pos.model.dto.kktregistration

import java.io.Serializable

/**
 * Every property is a nullable var, so each one can be left unset or changed after construction.
 */
data class KktAgentData(var operatorName: String?,
                        var operatorTaxNumber: String?,
                        var operatorPhone: String?,
                        var operatorAddress: String?,
                        var agentPhone: String?,
                        var agentOperation: String?,
                        var commissionAgentPhone: String?,
                        var contractorPhone: String?) : Serializable
