/*
 * Completes a demand or advance return. It first checks the cash register requirements and runs
 * the register operation if a device is set up. It then saves the refund with the resulting
 * cheque, reports analytics for demand returns, clears the cart's pending return data and returns
 * a recent-cheque model. The steps run in this order, so an exception from any step stops all the
 * steps after it.
 */
package com.evdano.mobile.pos.usecase.finalization.doreturn

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.usecase.finalization.DemandOrAdvanceRefund
import com.evdano.mobile.pos.usecase.kkt.checkkktrequirements.ICheckKktRequirementsUC
import com.evdano.mobile.pos.usecase.kkt.dokktreturn.IDoKktReturnUC
import com.evdano.mobile.poscore.local.IDataRepository
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Every collaborator is injected, and the class keeps no state of its own between calls.
 */
class DoReturnUC @Inject constructor(
    private val kkmDeviceManager: IKkmDeviceManager,
    private val dataRepository: IDataRepository,
    private val checkKktRequirements: ICheckKktRequirementsUC,
    private val doKktReturnUC: IDoKktReturnUC,
    private val chequeRepository: IChequeRepository,
    private val analytics: Analytics
) : IDoReturnUC {

    @Throws(NoKkmDeviceFoundException::class)
    override suspend fun execute(
        returnOp: DemandOrAdvanceRefund,
        kkmChequeData: KkmChequeData,
        cashier: Cashier,
        isRetry: Boolean
    ): RecentChequeModel {
        // This runs before any device call or save, so if it throws, nothing is fiscalized or
        // stored.
        checkKktRequirements.execute()
        val hasDevice = kkmDeviceManager.isAnyDeviceSetUp()
        // With no device, kktResult is null, the refund is saved with a null cheque, and the
        // method later returns a placeholder model.
        val kktResult = if (hasDevice) {
            doKktReturnUC.execute(kkmChequeData, cashier, isRetry)
        } else {
            null
        }

        val total: BigDecimal? = when (returnOp) {
            is DemandOrAdvanceRefund.Demand -> {
                val demandRefund = dataRepository.saveDemandRefund(
                    returnOp.demandRefund.copy(
                        cheque = kktResult?.cheque
                    )
                ).awaitFirst()
                // The when compares the total with each component in turn, and the first match
                // wins: total 500 with cash 500 gives "cash", while cash 200 and card 300 gives
                // "multiple".
                val paymentType =
                    when (demandRefund.totalSum?.total) {
                        demandRefund.totalSum?.cash -> "cash"
                        demandRefund.totalSum?.nonCash -> "card"
                        demandRefund.totalSum?.qr -> "qr"
                        else -> "multiple"
                    }
                analytics.sendReturnOperationEvent(
                    paymentType, demandRefund.positions.size, hasDevice
                )
                demandRefund.totalSum?.total
            }
            is DemandOrAdvanceRefund.Advance -> {
                // Advance returns send no analytics event, and they read totalSum without a safe
                // call.
                dataRepository.saveAdvanceRefund(
                    returnOp.advanceRefund.copy(
                        cheque = kktResult?.cheque
                    )
                ).awaitFirst().totalSum.total
            }
        }
        // The pending return data is cleared only after a save succeeds, so a failed attempt keeps
        // it for a retry.
        chequeRepository.setCurrentSalesReturnData(null, null)
        chequeRepository.currentAdvanceRefundData = null

        // When there is no register result, the sum is the total divided by 100, so 12550 gives
        // 125.5.
        return kktResult?.recentChequeModel ?: RecentChequeModel(
            isEmpty = true,
            sum = total?.divide(BigDecimal.valueOf(100))
        )
    }
}
