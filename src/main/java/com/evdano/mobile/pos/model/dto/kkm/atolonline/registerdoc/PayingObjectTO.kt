/*
 * Holds an optional operation string and list of phones, both null unless given.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc

data class PayingObjectTO(
    val operation: String? = null,
    val phones: List<String>? = null
)
