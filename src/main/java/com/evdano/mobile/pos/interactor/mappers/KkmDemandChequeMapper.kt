/*
 * Builds register cheque data for a sale operation. It maps the domain sum type to the register's
 * own SumType and creates KkmChequeData from the contact and income given to the constructor. It
 * then adds one ChequePosition per operation position through KkmDemandPositionMapper and copies
 * the bonus text. convertPositions is run on the positions before any of them are mapped.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.components.kkm.exceptions.AtolChequeCreationException
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.poscore.model.Operation
import com.evdano.mobile.poscore.model.Position
import com.evdano.mobile.poscore.model.SumType
import com.evdano.mobile.poscore.model.logic.convertPositions

import io.reactivex.functions.Function

import java.math.BigDecimal
import java.math.RoundingMode

class KkmDemandChequeMapper(private val mSumtype: SumType, private val mContact: String?, private val mIncome: BigDecimal) : Function<Operation, KkmChequeData?> {

    @Throws(AtolChequeCreationException::class)
    override fun apply(operation: Operation): KkmChequeData? {
        val demandPositions = operation.positions as List<Position>
        demandPositions.convertPositions()

        // Any domain sum type other than CASH, NOCASH or ZERO becomes MIXED.
        val sumType = when (mSumtype) {
            SumType.CASH -> com.evdano.mobile.components.kkm.model.SumType.CASH
            SumType.NOCASH -> com.evdano.mobile.components.kkm.model.SumType.NOCASH
            SumType.ZERO -> com.evdano.mobile.components.kkm.model.SumType.ZERO
            else -> com.evdano.mobile.components.kkm.model.SumType.MIXED
        }
        val chequeData = KkmChequeData(sumType, mContact, mIncome)
        val precosts: MutableList<BigDecimal> = mutableListOf()
        val positionMapper: KkmDemandPositionMapper = KkmDemandPositionMapper()
        operation.positions.forEach { precosts.add(it.preCost()) }
        val procDiscount = operation.procentDiscount.setScale(2, RoundingMode.HALF_UP).toDouble()
        // Positions are added in operation order; an AtolChequeCreationException from the position
        // mapper, such as for an invalid VAT rate, leaves apply with no cheque returned.
        operation.positions.forEach { chequeData.positions.add(positionMapper.apply(it)) }
        // Bonus info is passed on unchanged as extra text for the printed cheque.
        chequeData.extraTextInfo = operation.bonusInfoToPrint
        return chequeData
    }
}
