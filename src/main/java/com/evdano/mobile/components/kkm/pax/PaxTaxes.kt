/*
 * Pairs each VAT rate's label with the integer code the printer expects; the codes do not follow
 * rate order.
 */
package com.evdano.mobile.components.kkm.pax

internal enum class PaxTaxes(val label: String, val valueToPrinter: Int) {
    TAX_WITHOUT("НДС не облагается", 0),
    TAX_0("НДС 0%", 3),
    TAX_10("НДС 10%", 2),
    TAX_20("НДС 20%", 1),
    TAX_110("НДС с расчётной ставкой 10%", 6);
}
