/*
 * Builds the KkmChequeData operation for the expense receipt currently held in the repository. It
 * sums the position totals into a volume in cents and stamps the operation with the current time
 * and the sync id of a fresh cash-out entity. It then maps each position to a ChequePosition that
 * has a price in currency units, a derived sum, mapped assortment and unit types, and the no-VAT
 * tax rate.
 */
package com.evdano.mobile.expencereceipt.usecase

import com.evdano.mobile.components.kkm.mappers.UnitTypeKkmUomMapper
import com.evdano.mobile.components.kkm.model.ChequePosition
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.sum
import com.evdano.mobile.domain.utils.CreationEntityUtils
import com.evdano.mobile.expencereceipt.processing.mappers.ExpensePositionTypeAssortmentTypeMapper
import com.evdano.mobile.expencereceipt.repo.IExpenseRepo
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import javax.inject.Inject

class GenerateExpenseKktRequestUC @Inject constructor(
    private val repo: IExpenseRepo,
    private val assortmentTypeMapper: ExpensePositionTypeAssortmentTypeMapper,
    private val kkmUomMapper: UnitTypeKkmUomMapper
) : IGenerateExpenseKktRequestUC {

    override suspend fun execute(): KkmChequeData.OperationWithPositions {

        val receipt = repo.expenseReceipt.value

        // The volume is in cents; for example, position sums of 12.50 and 3.00 give 1550. An empty
        // receipt gives a zero volume and no positions.
        val volume = receipt.positions.map { it.sum }.sum().cents
        val date = Date()
        // A new random id is generated for the DRAWER_CASH_OUT entity type, and only its syncId
        // goes into the request.
        val id = CreationEntityUtils.randomId(EntityType.DRAWER_CASH_OUT)

        return KkmChequeData.OperationWithPositions(
            null,
            false,
            volume,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            date,
            id.syncId,
            null,
            false,
            null
        ).apply {
            // Positions keep receipt order and are collected into a mutable list.
            positions = receipt.positions
                .map { pos ->
                    ChequePosition()
                        .apply {
                            // Every position gets -1, the value the constant names as the
                            // no-VAT-payer tax rate.
                            taxRate = NO_VAT_PAYER_VALUE
                            name = pos.name
                            quantity = pos.quantity
                            // cents to currency units with two fraction digits
                            price = pos.price.cents
                                .divide(BigDecimal(100))
                                .setScale(2, RoundingMode.HALF_EVEN)
                            // The sum is computed from the rounded price: 1999 cents becomes
                            // 19.99, and with quantity 3 the sum is 59.97.
                            sum = price.multiply(quantity)
                            type = assortmentTypeMapper.toAssortmentType(pos.type)
                            uom = kkmUomMapper.toKkmUom(pos.unitType)
                        }
                }
                .toMutableList()
        }
    }

    companion object {
        private const val NO_VAT_PAYER_VALUE = -1
    }
}
