/*
 * Bundles inputs for processing a debt repayment: sum type, contact and change as BigDecimal, plus
 * optional card transaction and mixed-payment details, both null unless supplied.
 */
package com.evdano.mobile.domain.debtrepayment

import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.MixedPaymentInfo
import com.evdano.mobile.domain.SumType
import java.math.BigDecimal

data class DebtRepaymentProcessingData(
    val sumType: SumType,
    val contact: Contact,
    val change: BigDecimal,
    val purchaseTransaction: CardPaymentInfo? = null,
    val mixedPaymentInfo: MixedPaymentInfo? = null
)
