package com.evdano.pos.components.pbfacquiring.apimodel

/**
 * Получить эквайринговый отчёт
 */
class PBFReportRequest(
        val receiptWidth: String? = null,
        val reportType: String
)
