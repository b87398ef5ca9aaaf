/*
 * Builds register cheque data for a sales return. Each return position becomes a cheque position
 * through a KkmReturnPositionMapper. Income is the sum of the position amounts scaled to minor
 * units.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.components.kkm.exceptions.AtolChequeCreationException
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.SumType
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.ViewModel.ReturnPosition

import io.reactivex.functions.Function

import java.math.BigDecimal

class KkmReturnChequeMapper(private val mSumtype: SumType, private val mContact: String?) : Function<List<ReturnPosition>, KkmChequeData?> {

    @Throws(AtolChequeCreationException::class)
    override fun apply(returnPositions: List<ReturnPosition>): KkmChequeData? {
        val chequeData = KkmChequeData(mSumtype, mContact, BigDecimal.ZERO)
        returnPositions.forEach { chequeData.positions.add(KkmReturnPositionMapper().apply(it)) }
        // Adds each position amount to income; the safe call leaves income unchanged while it is
        // null.
        chequeData.positions.forEach { chequeData.income = chequeData.income?.add(it.amount()) }
        // Scales to minor units, e.g. amounts 1.50 and 2.00 give 350.00.
        chequeData.income = chequeData.income?.multiply(BigDecimal(100))
        return chequeData
    }
}
