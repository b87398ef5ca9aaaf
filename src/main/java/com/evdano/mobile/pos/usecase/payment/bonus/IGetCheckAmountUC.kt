/*
 * Contract returning the cheque's amount to pay as a BigDecimal.
 */
package com.evdano.mobile.pos.usecase.payment.bonus

import java.math.BigDecimal

interface IGetCheckAmountUC {

    fun execute(): BigDecimal
}
