/*
 * Receipt body where client, company, items, payments and total must be given, while agent,
 * supplier, vats, cashier and the extra-property fields default to null.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Gson's SerializedName maps the camelCase properties to snake_case JSON keys such as agent_info
 * and additional_user_props.
 */
data class ReceiptTO(
    val client: ClientTO,
    val company: CompanyTO,
    @SerializedName("agent_info")
    val agentInfo: AgentInfoTO? = null,
    @SerializedName("supplier_info")
    val supplierInfo: SupplierInfoTO? = null,
    val items: List<ItemTO>,
    val payments: List<PaymentsItemTO>,
    val vats: List<VatsItemTO>? = null,
    val total: BigDecimal,
    @SerializedName("additional_check_props")
    val additionalCheckProps: String? = null,
    val cashier: String? = null,
    @SerializedName("additional_user_props")
    val additionalUserProps: AdditionalUserPropsTO? = null
)
