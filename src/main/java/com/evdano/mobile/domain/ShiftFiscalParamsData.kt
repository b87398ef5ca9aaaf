package com.evdano.mobile.domain

import java.math.BigDecimal
import java.util.Date

/**
 * Fiscal attributes of a shift document; receiptsCount and fnsUrl stay null unless supplied.
 */
data class ShiftFiscalParamsData(
        val fiscalDocumentNumber: BigDecimal, // ФД
        val fiscalDocumentSign: String, // ФПД
        val fiscalDocumentDateTime: Date, // Дата и время формирования документа
        val shiftNumber: BigDecimal, // номер смены
        val fnNumber: String, // Заводской номер фискального накопителя
        val registrationNumber: String, // РНМ
        val receiptsCount: BigDecimal? = null, // Всего чеков за смену
        val fnsUrl: String? = null // сайт ФНС
)
