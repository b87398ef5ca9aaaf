/*
 * Builds receipt data for the last finished operation by pairing it with the stored settings and
 * the current cashier. Returns null when no finished operation exists.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.repository.ISettingsRepository

import javax.inject.Inject

class CreateReceiptDataUC @Inject constructor(
        private val chequeRepository: IChequeRepository,
        private val settingsRepository: ISettingsRepository,
        private val cashierRepository: ICashierRepository,
) : ICreateReceiptDataUC {
    override fun execute(): ChequeData? {
        // requireCashier is called only when an operation exists. As an expression, the when must
        // cover every Operation subtype, here Demand and Advance, to compile.
        return chequeRepository.getFinishedOperation()?.let { finishedOperation ->
            when (finishedOperation) {
                is Operation.Demand -> ChequeData(finishedOperation, settingsRepository.getDbSettings(), cashierRepository.requireCashier())
                is Operation.Advance -> ChequeData(finishedOperation, settingsRepository.getDbSettings(), cashierRepository.requireCashier())
            }
        }
    }
}
