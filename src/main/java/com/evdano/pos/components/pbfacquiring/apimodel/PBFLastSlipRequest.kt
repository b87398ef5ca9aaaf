package com.evdano.pos.components.pbfacquiring.apimodel

/**
 * Получить последний слип(чек) транзакции эквайринга
 */
class PBFLastSlipRequest(
        val referenceNumber: String? = null,
        val trxId: String? = null,
        val receiptWidth: String? = null
)
