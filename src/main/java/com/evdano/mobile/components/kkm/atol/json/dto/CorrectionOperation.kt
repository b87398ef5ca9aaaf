/*
 * Describes a correction operation with its type strings, a mutable payments list, and optional
 * taxes and operator; the base date, number and name are set after construction.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

class CorrectionOperation(
    val type: String,
    val correctionType: String,
    val payments: MutableList<PaymentTO>,
    val taxes: List<TaxVal>?,
    val operator: OperatorTO?
) {

    var correctionBaseDate: String? = null
    var correctionBaseNumber: String? = null
    /**
     * Every instance carries the same taxation type taken from the companion constant.
     */
    val taxationType = taxationTypeConst
    var correctionBaseName: String? = null

    companion object {
        const val taxationTypeConst = "osn"
    }
}
