package com.evdano.pos.components.pbfacquiring.apimodel

/**
 * Получить последний слип(чек) транзакции эквайринга
 */
class PBFLastSlipResponse(
        val responseCode: String,
        val responseDescription: String,
        val receiptData: String?
)
