package com.evdano.pos.components.pbfacquiring.apimodel

/**
 * Оплата выбранной сумме
 */
class PBFSaleRequest(
        val currency: String,
        val amount: String,
        val receiptWidth: String? = null
)
