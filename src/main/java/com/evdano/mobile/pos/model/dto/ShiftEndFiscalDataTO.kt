/*
 * Holds the fiscal data of the document printed at shift close, adding the cheque and
 * fiscal-document totals to the fields the opening record also carries.
 */
package com.evdano.mobile.pos.model.dto

import java.math.BigDecimal

/**
 * Every field defaults to null, so a partial record can be built with named arguments.
 */
data class ShiftEndFiscalDataTO(
        val fiscalDocNumber : String?=null,
        val fiscalDocSign : String?=null,
        val time: String? = null,
        val shiftNumber: String? = null,
        val fnNumber: String? = null,
        val kktRegNumber: String? = null,
        val chequesTotal: BigDecimal? = null, //Сумма всех чеков
        val fiscalDocsTotal: BigDecimal? = null, //Сумма всех фискальных документов
        val fnsUrl: String? = null
)
