/*
 * Supplier phones, name and inn, each optional and null by default.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc

data class SupplierInfoTO(
    val phones: List<String>? = null,
    val name: String? = null,
    val inn: String? = null
)
