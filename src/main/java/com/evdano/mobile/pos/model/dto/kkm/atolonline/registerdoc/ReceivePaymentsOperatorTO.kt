/*
 * Wraps an optional list of phone strings, which stays null unless given.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc

data class ReceivePaymentsOperatorTO(
    val phones: List<String>? = null
)
