/*
 * Builds an Expense from the expense receipt currently held in the expense repository, with all
 * work on the IO dispatcher. It gathers a fresh DRAWER_CASH_OUT id, the current shift id, a
 * document number derived from the last cash-out number and date, and the fiscal or non-fiscal
 * environment. It then totals the position sums and composes a text description. The description
 * starts from the receipt's own text and adds one comma-separated line per position, using
 * typeString and UnitTypeTOMapper for the type and unit columns.
 */
package com.evdano.mobile.expencereceipt.usecase

import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.datacart.IEnvironmentInfoRepository
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Expense
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.sum
import com.evdano.mobile.domain.utils.CreationEntityUtils
import com.evdano.mobile.expencereceipt.model.ExpensePositionType
import com.evdano.mobile.expencereceipt.model.ExpenseReceipt
import com.evdano.mobile.expencereceipt.repo.IExpenseRepo
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

import java.util.Date

import javax.inject.Inject

class GenerateExpenseUC @Inject constructor(
        private val expenseRepo: IExpenseRepo,
        private val dataRepository: IDataRepository,
        private val unitTypeMapper: UnitTypeTOMapper,
        private val environmentInfoRepository: IEnvironmentInfoRepository,
        private val getIncrementedNumberUC: IGetIncrementedNumberUC,
        private val documentNumbersRepo: IDocumentNumbersRepo,
        @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IGenerateExpenseUC {

    companion object {
        /**
         * The cut is applied once, after all lines are joined, so the last lines can be dropped or
         * cut mid-line.
         */
        private const val DESCRIPTION_LENGTH_LIMIT = 4096
    }

    override suspend fun execute(isFiscal: Boolean, receipt: Receipt?) =
            withContext(dispatcher) {
                // The receipt is read once here, so the sum and the description both come from the
                // same snapshot.
                val expenseReceipt = expenseRepo.expenseReceipt.value
                val id = CreationEntityUtils.randomId(EntityType.DRAWER_CASH_OUT)
                // await suspends until the Rx shift source emits; only the shift's id is kept.
                val shiftId = dataRepository.getCurrentMsShift().await().id
                val numbers = documentNumbersRepo
                // The number is taken before the Expense is built, so it is used as the expense
                // name even if a later step throws.
                val num = getIncrementedNumberUC.execute(numbers.cashOutLastNum, numbers.cashOutLastDate)
                val env = environmentInfoRepository.getEnvironment(isFiscal)

                Expense(
                        id = id,
                        index = id.generateIndex(),
                        shiftId = shiftId,
                        name = num,
                        moment = Date(),
                        sum = ComplexSum(expenseReceipt.positions.map { it.sum }.sum().cents),
                        description = expenseReceipt.generateDescription(),
                        receipt = receipt,
                        environment = env
                )
            }

    /**
     * Folds from the receipt's description. For example, "Taxi" plus one position of 1.5 units
     * gives "Taxi\nName, Товар, price, 1,5, unit, sum". The decimal point in the quantity becomes
     * a comma.
     */
    fun ExpenseReceipt.generateDescription() = positions.fold(description) { acc, position ->
        val positionDescription = listOf(
                position.name,
                position.type.typeString(),
                position.price.format(),
                position.quantity.toString().replace(".", ","),
                unitTypeMapper.toTO(position.unitType),
                position.sum.format()
        ).joinToString(separator = ", ")

        // A newline is added only after non-empty text, so an empty receipt description does not
        // leave a blank first line.
        if (acc.isNotEmpty()) "$acc\n$positionDescription" else positionDescription
    }.take(DESCRIPTION_LENGTH_LIMIT)

    /**
     * Russian labels for each position type. The when has no else branch, so a new enum value will
     * not compile until it is mapped here.
     */
    fun ExpensePositionType.typeString() = when (this) {
        ExpensePositionType.GOOD -> "Товар"
        ExpensePositionType.SERVICE -> "Услуга"
        ExpensePositionType.WORK -> "Работа"
    }
}
