/*
 * Fiscal operations of a deprecated device delegate: demand, advance and correction cheques,
 * opening and closing a shift, reports, closing a previous cheque, and cash deposits and
 * withdrawals. The cheque and cash methods return Unit, so a failure can reach the caller only as
 * an exception.
 */
package com.evdano.mobile.components.kkm.basedelegates

import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.ChequeCorrection
import com.evdano.mobile.components.kkm.model.ChestnyZnakReqParams
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.ProductOperationType
import com.evdano.mobile.components.kkm.model.ReportType
import com.evdano.mobile.components.kkm.model.ShiftOpenCloseFiscalParams
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

@Deprecated("Избавиться от делегата")
interface BaseFiscalDelegate<T>: BaseDelegate<T> {
    @JvmSuppressWildcards
    fun printDemandCheque(
            chequeData: KkmChequeData.OperationWithPositions,
            cashier: CashierKkm?,
            operationType: ProductOperationType,
            chestnyZnakReqParamsMap: MutableMap<FullTrackingCode, ChestnyZnakReqParams>? = null
    )

    fun printAdvanceCheque(
            chequeData: KkmChequeData.Advance,
            cashier: CashierKkm?,
            operationType: ProductOperationType
    )
    fun printCorrectionCheque(chequeCorrection: ChequeCorrection)

    /**
     * The cashier may be null here, and the result is null when no shift parameters come back.
     */
    fun openShift(cashier: CashierKkm?): ShiftOpenCloseFiscalParams?
    fun closeShift(cashier: CashierKkm?): ShiftOpenCloseFiscalParams?

    @Deprecated("Не использовать. Подход изменён при реализации автоматической обработке ошибок ККТ (PA-2281)")
    /** Проверяет состояние смены.
     * true - смена открыта
     * false - смена закрыта
     *
     * !!!Внимание!!!
     * Если фискальное устройство НЕ ИНИЦИАЛИЗИРОВАНО, то вместо исключения об ошибке
     * безопасней вернуть false (смена закрыта).
     * Причина: при первоначальной настройке это состояние является нормальным.
     * */
    fun isShiftOpened(): Boolean

    fun report(cashier: CashierKkm?, reportType: ReportType)

    fun closePreviousCheque()

    /**
     * Unlike the shift and report methods, cash movements require a non-null cashier, and the
     * amount is a Double.
     */
    fun cashIncome(summ: Double, cashier: CashierKkm)
    fun cashOutcome(summ: Double, cashier: CashierKkm)
}
