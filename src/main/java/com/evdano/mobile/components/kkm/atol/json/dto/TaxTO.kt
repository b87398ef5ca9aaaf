package com.evdano.mobile.components.kkm.atol.json.dto

/**
 * The tax of a position; [type] is the ATOL tax name (VatType.atolValue).
 */
class TaxTO(val type: String)
