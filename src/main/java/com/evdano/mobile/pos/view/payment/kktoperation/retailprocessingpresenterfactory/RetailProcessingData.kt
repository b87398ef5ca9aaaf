/*
 * Models, as one closed set of variants, each operation a retail processing step can be asked to
 * run, from shift opening and cash movements to advance and demand payments and sale or return
 * checks. Being sealed, it lets a `when` cover every case, and Java serialization of an instance
 * also needs each field type to be serializable.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory

import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.MixedPaymentInfo
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.pos.model.domain.QrTransaction
import com.evdano.mobile.pos.view.payment.PaymentType

import java.io.Serializable
import java.math.BigDecimal

sealed class RetailProcessingData : Serializable {

    object ShiftOpen : RetailProcessingData()

    object ShiftClose : RetailProcessingData()

    /**
     * These plain classes compare by reference, while the data class below compares by
     * paymentType.
     */
    class NonFiscalCheque(val nonFiscalString: String) : RetailProcessingData()

    class CashIn(val sum: BigDecimal, val comment: String) : RetailProcessingData()

    class CashOut(
            val sum: BigDecimal,
            val comment: String,
            val isBeforeShiftClosing: Boolean
    ) : RetailProcessingData()

    data class BonusesRecalculation(val paymentType: PaymentType) : RetailProcessingData()

    /**
     * JvmOverloads gives Java callers constructors that drop trailing defaulted arguments in
     * order, so only sumType, contact and change are required.
     */
    open class Advance @JvmOverloads constructor(
            val sumType: SumType,
            val contact: Contact,
            val change: BigDecimal,
            val purchaseTransaction: CardPaymentInfo? = null,
            val slipChequeForPrint: String? = null,
            val qrTransaction: QrTransaction? = null,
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

    /**
     * This nested sealed level lets code match any validation at once or tell sale from return.
     */
    sealed class Validate : RetailProcessingData() {
        object ValidateSale : Validate()
        object ValidateReturn : Validate()
    }
}
