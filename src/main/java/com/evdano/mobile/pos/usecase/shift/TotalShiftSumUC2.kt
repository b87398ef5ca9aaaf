/*
 * Computes a shift summary by reading the cashbox balance, the shift state and each kind of opened
 * operation from the repository on the injected dispatcher. Sales and advances accumulate into
 * incomesSell and are added to a running ComplexSum total, while demand and advance refunds go
 * into incomesRefund and are subtracted from it. Cash-ins and cash-outs fill only their own
 * counters and leave total untouched. Everything is packed into one ShiftTotal.
 */
package com.evdano.mobile.pos.usecase.shift

import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.ShiftTotal
import com.evdano.mobile.domain.SumCount
import com.evdano.mobile.domain.minus
import com.evdano.mobile.domain.plus
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.local.IDataRepository
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Deprecated("use TotalShiftSumUC3")
class TotalShiftSumUC2 @Inject constructor(
    private val dataRepository: IDataRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ITotalShiftSumUC {

    override suspend fun execute(): ShiftTotal = withContext(dispatcher) {
        // Rounds the cashbox sum to whole units with banker's rounding, so 10.5 becomes 10 and
        // 11.5 becomes 12.
        val decimal = dataRepository.getCashSumInCashbox().setScale(0, RoundingMode.HALF_EVEN)
        val shift = dataRepository.getShift()
        // A missing shift counts as not open, as does one with a closed value set.
        val isOpen = shift != null && shift.closed == null
        val incomesSell = SumCount()
        val incomesRefund = SumCount()
        val cashIn = SumCount()
        val cashOut = SumCount()
        var total = ComplexSum()

        val demands = dataRepository.getOpenedDemands()
        for (demand in demands) {
            val demandSum = demand.totalSum
            // Demands with a null totalSum are skipped, but the amounts counted are the
            // per-payment sums without prepayment, with the fourth component fixed at zero.
            if (demandSum != null) {
                val demandSumComplex = ComplexSum(
                    demand.cashSumWithoutPrepayment, demand.noCashSumWithoutPrepayment,
                    demand.qrSumWithoutPrepayment, BigDecimal.ZERO, byDebt = demand.byDebt
                )
                incomesSell.addSum(demandSumComplex)
                total += demandSumComplex
            }
        }

        val advances = dataRepository.getOpenedAdvances()
        for (advance in advances) {
            val advanceSum = advance.totalSum
            incomesSell.addSum(advanceSum)
            total += advanceSum
        }

        val demandReturns = dataRepository.getOpenedDemandRefunds()
        for (refund in demandReturns) {
            val refundSum = refund.totalSum
            if (refundSum != null) {
                incomesRefund.addSum(refundSum)
                // Refunds lower the running total by their full ComplexSum.
                total -= refundSum
            }
        }

        val advanceReturns = dataRepository.getOpenedAdvanceRefunds()
        for (refund in advanceReturns) {
            incomesRefund.addSum(refund.totalSum)
            total -= refund.totalSum
        }

        val cashInOperations = dataRepository.getOpenedCashIns()
        for (cashInOperation in cashInOperations) {
            val cashInSum = cashInOperation.sum
            if (cashInSum != null) {
                cashIn.addSum(cashInSum)
            }
        }

        val cashOutOperations = dataRepository.getOpenedCashOuts()
        for (cashOutOperation in cashOutOperations) {
            val cashOutSum = cashOutOperation.sum
            if (cashOutSum != null) {
                cashOut.addSum(cashOutSum)
            }
        }

        val cashExpected = SumCount()
        ShiftTotal(isOpen, decimal, incomesSell, incomesRefund, cashIn, cashOut, cashExpected, total)
    }
}
