/*
 * Holds agent data that ItemTO nests under agent_info: a required type string plus three optional
 * operator blocks, each mapped by SerializedName to its snake_case JSON key.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc

import com.google.gson.annotations.SerializedName

data class AgentInfoTO(
        val type: String,
        @SerializedName("paying_agent")
        val payingAgent: PayingObjectTO? = null,
        @SerializedName("receive_payments_operator")
        val receivePaymentsOperator: ReceivePaymentsOperatorTO? = null,
        @SerializedName("money_transfer_operator")
        val moneyTransferOperator: MoneyTransferOperatorTO? = null
)
