/*
 * Describes a position item tagged "position" that carries an optional CodeLessThan120TO marking
 * code instead of the CodeTO and industry fields of PositionItemTO.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

import java.math.BigDecimal

internal class PositionItemLessThan120TO(
        val name: String,
        val price: BigDecimal,
        val quantity: BigDecimal,
        val paymentObject: String,
        val amount: BigDecimal,
        val tax: TaxTO,
        val markingCode: CodeLessThan120TO?
) : ItemTO("position")
