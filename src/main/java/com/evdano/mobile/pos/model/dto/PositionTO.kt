/*
 * Line item like OnlinePositionTO, plus a vatEnabled flag, two nullable marking-code lists and a
 * nullable pack; as a plain class it compares by identity.
 */
package com.evdano.mobile.pos.model.dto

import java.math.BigDecimal

class PositionTO (
        val assortment: OldAssortmentTO,
        val quantity: BigDecimal,
        val price: BigDecimal,
        val discount: BigDecimal,
        val vat: BigDecimal,
        val vatEnabled: Boolean,
        val reserve: BigDecimal? = null,
        val pdf: List<String>,
        /**Коды маркировки*/
        val marks: List<DataMatricesTO>? = null,
        /**Полный список кодов маркировки */
        val fullMarks: List<DataMatricesTO>? = null,
        val pack: PackTO?
)
