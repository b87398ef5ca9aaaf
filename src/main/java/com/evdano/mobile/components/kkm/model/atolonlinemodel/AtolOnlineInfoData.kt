/*
 * Groups account and address settings; taxSystem and ordersTaxSystem default to null, so callers
 * may leave them out.
 */
package com.evdano.mobile.components.kkm.model.atolonlinemodel

data class AtolOnlineInfoData(
    val groupCode: String,
    val taxCode: String,
    val taxSystem: String? = null,
    val address: String,
    val email: String,
    val isDebug: Boolean,
    val ordersTaxSystem: String? = null
)
