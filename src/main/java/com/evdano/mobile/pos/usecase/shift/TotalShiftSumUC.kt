/*
 * Adds up the stored operations into counters for sales, returns, cash-in and cash-out, plus a
 * theoretical cash figure. It returns these with the cashbox cash sum, rounded to whole units, and
 * a flag for whether a shift is open. Sales and advances add their payment parts without
 * prepayment to both sales and theoretical cash. Returns add to returns and are subtracted from
 * theoretical cash. Drawer cash-in and cash-out feed only their own counters.
 */
package com.evdano.mobile.pos.usecase.shift

import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.EntityType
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

@Deprecated("use TotalShiftSumUC2")
class TotalShiftSumUC @Inject constructor(
    private val dataRepository: IDataRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ITotalShiftSumUC {

    override suspend fun execute(): ShiftTotal {
        return withContext(dispatcher) {
            // Scale 0 with HALF_EVEN rounds to whole units, with ties going to the even neighbour:
            // 12.5 becomes 12 and 13.5 becomes 14.
            val factCashInShift = dataRepository.getCashSumInCashbox().setScale(0, RoundingMode.HALF_EVEN)

            val currentShift = dataRepository.getShift()
            // Open means a shift exists and has no closed value, so having no shift gives false.
            val isShiftOpen = currentShift != null && currentShift.closed == null

            val operations = dataRepository.getOpenedOperations()

            var salesSum = SumCount()
            var returnsSum = SumCount()
            var incomeSum = SumCount()
            var withdrawalSum = SumCount()
            var theoreticalCashInShift = ComplexSum()

            for (item in operations) {
                // Operations without a total are skipped entirely, even sales whose payment parts
                // are set.
                if (item.totalSum == null) continue
                when (EntityType.fromString(item.id!!.type)) {
                    EntityType.DEMAND, EntityType.ADVANCE -> {
                        // Sales are counted from their cash, non-cash and QR parts without
                        // prepayment rather than from totalSum, and the fourth part is left at
                        // zero.
                        val totalSum = ComplexSum(
                            item.cashSumWithoutPrepayment,
                            item.noCashSumWithoutPrepayment,
                            item.qrSumWithoutPrepayment,
                            BigDecimal.ZERO
                        )
                        salesSum.addSum(totalSum)
                        theoreticalCashInShift += totalSum
                    }
                    EntityType.SALES_RETURN, EntityType.ADVANCE_RETURN -> {
                        returnsSum.addSum(item.totalSum!!)
                        theoreticalCashInShift -= item.totalSum!!
                    }
                    // Drawer deposits and withdrawals are not applied to theoretical cash here.
                    EntityType.DRAWER_CASH_IN -> incomeSum.addSum(item.totalSum!!)
                    EntityType.DRAWER_CASH_OUT -> withdrawalSum.addSum(item.totalSum!!)
                    else -> {
                        // do nothing
                    }
                }
            }

            return@withContext ShiftTotal(
                isShiftOpen = isShiftOpen,
                factCashInShift = factCashInShift,
                salesSum = salesSum,
                returnsSum = returnsSum,
                incomeSum = incomeSum,
                withdrawalSum = withdrawalSum,
                theoreticalCashInShift = theoreticalCashInShift,
            )
        }
    }
}
