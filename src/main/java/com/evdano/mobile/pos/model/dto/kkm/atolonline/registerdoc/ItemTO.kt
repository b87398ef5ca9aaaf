/*
 * Describes one item entry, with BigDecimal amounts, a required VatTO and optional agent, supplier
 * and classification fields, while SerializedName maps camelCase properties to snake_case keys
 * such as payment_method.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Sum is passed in as its own value and is never computed from price and quantity here, so callers
 * keep them consistent.
 */
data class ItemTO(
        val name: String,
        val price: BigDecimal,
        val quantity: BigDecimal,
        val sum: BigDecimal,
        @SerializedName("measurement_unit")
        val measurementUnit: String? = null,
        @SerializedName("nomenclature_code")
        val nomenclatureCode: String? = null,
        @SerializedName("payment_method")
        val paymentMethod: String? = null,
        @SerializedName("payment_object")
        val paymentObject: String? = null,
        val vat: VatTO,
        @SerializedName("agent_info")
        val agentInfo: AgentInfoTO? = null,
        @SerializedName("supplier_info")
        val supplierInfo: SupplierInfoTO? = null,
        @SerializedName("user_data")
        val userData: String? = null
)
