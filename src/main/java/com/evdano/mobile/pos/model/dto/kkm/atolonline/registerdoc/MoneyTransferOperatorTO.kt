/*
 * Money transfer operator details, with phones held as a list and every field optional.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc

data class MoneyTransferOperatorTO(
        val phones: List<String>? = null,
        val name: String? = null,
        val address: String? = null,
        val inn: String? = null
)
