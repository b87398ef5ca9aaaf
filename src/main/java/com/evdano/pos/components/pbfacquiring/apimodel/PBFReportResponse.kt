package com.evdano.pos.components.pbfacquiring.apimodel

/**
 * Получить эквайринговый отчёт
 */
class PBFReportResponse(val receiptData: String?)
