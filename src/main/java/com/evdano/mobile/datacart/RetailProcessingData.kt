/*
 * Models each retail register operation as one Serializable sealed hierarchy, so a when-expression
 * can cover every case. Payment cases carry sum type, contact and change, with card, QR and mixed
 * payment details null unless supplied.
 */
package com.evdano.mobile.datacart

import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.MixedPaymentInfo
import com.evdano.mobile.domain.SumType
import java.io.Serializable
import java.math.BigDecimal

sealed class RetailProcessingData : Serializable {
    object ShiftOpen : RetailProcessingData()

    /**
     * Nested sealed class groups both validation modes, so code can match either one through
     * Validate.
     */
    sealed class Validate : RetailProcessingData() {
        object ValidateSale : Validate()
        object ValidateReturn : Validate()
    }

    object ShiftClose : RetailProcessingData()

    class CashIn(val sum: BigDecimal, val comment: String) : RetailProcessingData()

    class CashOut(val sum: BigDecimal, val comment: String, val isBeforeShiftClosing: Boolean) : RetailProcessingData()

    /**
     * A data class, so two instances with equal payment types compare equal, unlike the plain
     * classes here, which compare by identity.
     */
    data class BonusesRecalculation constructor(val paymentType: PaymentType) : RetailProcessingData()

    open class DebtRepayment @JvmOverloads constructor(
            val sumType: SumType,
            val contact: Contact,
            val change: BigDecimal,
            val purchaseTransaction: CardPaymentInfo? = null,
            val mixedPaymentInfo: MixedPaymentInfo? = null
    ) : RetailProcessingData()

    open class Demand @JvmOverloads constructor(
            val sumType: SumType,
            val contact: Contact,
            val change: BigDecimal,
            val purchaseTransaction: CardPaymentInfo? = null,
            val slipChequeForPrint: String? = null,
            val qrTransaction: QrTransaction? = null,
            val mixedPaymentInfo: MixedPaymentInfo? = null
    ) : RetailProcessingData()

    open class Advance @JvmOverloads constructor(
            val sumType: SumType,
            val contact: Contact,
            val change: BigDecimal,
            val purchaseTransaction: CardPaymentInfo? = null,
            val slipChequeForPrint: String? = null,
            val qrTransaction: QrTransaction? = null,
            val mixedPaymentInfo: MixedPaymentInfo? = null
    ) : RetailProcessingData()

    class NonFiscalCheque(val nonFiscalString: String) : RetailProcessingData()
}
