/*
 * Builds a ShiftTotal for the current shift. It reads the cashbox balance, the shift state and
 * each opened document list from IDataRepository on the injected dispatcher. Demands and advances
 * go into an income SumCount and are added to a running ComplexSum revenue. Demand and advance
 * refunds go into a refund SumCount and are subtracted from revenue. Cash-ins, cash-outs and debt
 * repayments are counted separately and never change revenue. All accumulators are local, so calls
 * share no state.
 */
package com.evdano.mobile.pos.usecase.shift

import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.domain.DrawerCashOperation
import com.evdano.mobile.domain.ShiftTotal
import com.evdano.mobile.domain.SumCount
import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import com.evdano.mobile.domain.minus
import com.evdano.mobile.domain.plus
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.local.IDataRepository
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TotalShiftSumUC3 @Inject constructor(
    private val dataRepository: IDataRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ITotalShiftSumUC {

    /**
     * Every repository read below runs inside this withContext block on the injected dispatcher.
     */
    override suspend fun execute(): ShiftTotal = withContext(dispatcher) {
        val cashInCashBox = dataRepository.getCashSumInCashbox()
        // Rounds the cashbox balance to whole units with HALF_EVEN, so 10.5 becomes 10 and 11.5
        // becomes 12.
        val cashInCashBoxInt = cashInCashBox.setScale(0, RoundingMode.HALF_EVEN)
        val shift = dataRepository.getShift()
        // A missing shift counts as closed, and so does one whose closed value is set.
        val shiftOpened = shift != null && shift.closed == null

        val moneyIncome = SumCount()
        val moneyRefund = SumCount()
        val cashInInternal = SumCount()
        val cashOutInternal = SumCount()
        val debtRepaymentSum = SumCount()
        // This is a var because the += and -= below use the imported plus and minus operators and
        // reassign the result.
        var totalComplexSum = ComplexSum()

        dataRepository.getOpenedDemands().forEach { demand ->
            val fullSum = demand.totalSum
            // A demand with a null totalSum is skipped entirely and counts toward neither income
            // nor revenue.
            if (fullSum != null) {
                val cashWithoutPrepayment = demand.cashSumWithoutPrepayment
                val noCashWithoutPrepayment = demand.noCashSumWithoutPrepayment
                val qrWithoutPrepayment = demand.qrSumWithoutPrepayment
                // Uses the amounts without prepayment and forces byAdvance to zero, so prepaid parts
                // of a demand are not counted a second time here.
                val sum = ComplexSum(
                    cash = cashWithoutPrepayment,
                    nonCash = noCashWithoutPrepayment,
                    qr = qrWithoutPrepayment,
                    byAdvance = BigDecimal.ZERO,
                    byDebt = demand.byDebt
                )
                moneyIncome.addSum(sum)
                totalComplexSum += sum
            }
        }

        dataRepository.getOpenedAdvances().forEach { advance ->
            val sum = advance.totalSum
            moneyIncome.addSum(sum)
            totalComplexSum += sum
        }

        dataRepository.getOpenedDemandRefunds().forEach { demandRefund ->
            val fullRefundSum = demandRefund.totalSum
            // A refund with a null totalSum is skipped, and every other refund both raises the
            // refund count and lowers revenue.
            if (fullRefundSum != null) {
                moneyRefund.addSum(fullRefundSum)
                totalComplexSum -= fullRefundSum
            }
        }

        dataRepository.getOpenedAdvanceRefunds().forEach { advanceRefund ->
            val sum = advanceRefund.totalSum
            moneyRefund.addSum(sum)
            totalComplexSum -= sum
        }

        dataRepository.getOpenedCashIns().forEach { cashIn ->
            val sum = cashIn.sum
            // A cash-in with a null sum is ignored, and cash movements never enter revenue.
            if (sum != null) {
                cashInInternal.addSum(sum)
            }
        }

        dataRepository.getOpenedCashOuts().forEach { cashOut ->
            val sum = cashOut.sum
            if (sum != null) {
                cashOutInternal.addSum(sum)
            }
        }

        // Debt repayments are tallied on their own and are not added to revenue.
        dataRepository.getOpenedDebtRepayments().forEach { repayment ->
            val sum = repayment.sum
            debtRepaymentSum.addSum(sum)
        }

        return@withContext ShiftTotal(
            isShiftOpen = shiftOpened,
            cashSumInCashbox = cashInCashBoxInt,
            demandAndAdvance = moneyIncome,
            refund = moneyRefund,
            cashIn = cashInInternal,
            cashOut = cashOutInternal,
            debtRepayment = debtRepaymentSum,
            revenue = totalComplexSum
        )
    }
}
