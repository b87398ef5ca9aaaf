/*
 * Packs the cheque repository's last finished operation into ChequeData, together with the company
 * details and the current cashier.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.salesreceipt.ICompanyDetailsSalesReceiptMapper
import javax.inject.Inject

class SalesReceiptMapper @Inject constructor(
    private val chequeRepository: IChequeRepository,
    private val salesReceiptCompanyDetailsMapper: ICompanyDetailsSalesReceiptMapper,
    private val cashierRepository: ICashierRepository
) : ISalesReceiptMapper {

    @Suppress("UNREACHABLE_CODE")
    override fun execute(): ChequeData? {
        // There is no receipt data when no operation has finished.
        val cheque = chequeRepository.finishedOperation ?: return null
        // The when covers Advance, Demand and DebtRepayment. Advance and Demand build identical
        // ChequeData.
        return when (cheque) {
            is Operation.Advance -> {
                ChequeData(cheque, salesReceiptCompanyDetailsMapper.map(), cashierRepository.requireCashier())
            }

            is Operation.Demand -> {
                ChequeData(cheque, salesReceiptCompanyDetailsMapper.map(), cashierRepository.requireCashier())
            }

            is Operation.DebtRepayment -> {
                // error() throws IllegalStateException, so callers must never reach this point
                // with a debt repayment.
                error("DebtRepayment - заглушка для переиспользования экранов оплаты; финализация погашения выполняется в feature-debt. Этот путь не должен вызываться.")
            }
        }
    }
}
