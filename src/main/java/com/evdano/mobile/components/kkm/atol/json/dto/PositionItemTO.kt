/*
 * Describes a general position item tagged "position" through ItemTO; measurement unit, CodeTO
 * marking parameters and industry info are nullable, while name, price, quantity, payment object,
 * amount and tax are required.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

import java.math.BigDecimal

internal class PositionItemTO(val name: String,
                              val price: BigDecimal,
                              val quantity: BigDecimal,
                              val measurementUnit: String?,
                              val paymentObject: String,
                              val amount: BigDecimal,
                              val tax: TaxTO,
                              val imcParams: CodeTO?,
                              val industryInfo: List<IndustryInfoTO>?
) : ItemTO("position")
