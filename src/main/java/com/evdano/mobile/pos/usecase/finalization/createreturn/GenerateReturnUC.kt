/*
 * Builds the refund document for the return that is currently in progress, as either an advance
 * refund or a sales (demand) refund, and pairs it with that return's KKM cheque data. execute
 * gathers the current cashier, the environment and the current shift, and takes one timestamp. It
 * then picks a branch from whichever return data the cheque repository currently holds. Each
 * branch does the same three things: it resolves the source document locally or from the carried
 * data, depending on whether its id is remote. It draws the next document number, and it wraps the
 * built refund in a ResultRefund tagged with its RefundType.
 */
package com.evdano.mobile.pos.usecase.finalization.createreturn

import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.datacart.AdvanceRefundData
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.IEnvironmentInfoRepository
import com.evdano.mobile.datacart.SalesReturnData
import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.usecase.finalization.createreturn.IGenerateReturnUC.NoSalesReturnData
import com.evdano.mobile.pos.usecase.finalization.createreturn.IGenerateReturnUC.RefundType.ADVANCE
import com.evdano.mobile.pos.usecase.finalization.createreturn.IGenerateReturnUC.RefundType.DEMAND
import com.evdano.mobile.pos.usecase.finalization.createreturn.IGenerateReturnUC.ResultRefund
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.local.CreationHelper
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

class GenerateReturnUC @Inject constructor(private val chequeRepository: IChequeRepository,
                                           private val environmentInfoRepository: IEnvironmentInfoRepository,
                                           private val dataRepository: IDataRepository,
                                           private val cashierRepository: ICashierRepository,
                                           private val getIncrementedNumberUC: IGetIncrementedNumberUC,
                                           private val documentNumbersRepo: IDocumentNumbersRepo) : IGenerateReturnUC {

    /**
     * Cashier, environment and shift are awaited one after another before any refund data is read.
     * awaitFirst throws if the cashier stream completes without emitting, so execute fails before
     * branching.
     */
    override suspend fun execute(): ResultRefund {
        val cashier: Cashier = cashierRepository.observeCurrentCashier().awaitFirst()
        val environment: Environment = environmentInfoRepository.getEnvironment(true)
        val shift: Shift = dataRepository.getCurrentMsShift().await()
        // The single Date becomes the moment of whichever refund gets built.
        val date = Date()

        val refundAdvanceData = chequeRepository.currentAdvanceRefundData

        // Advance refund data takes precedence. Sales return data is consulted only when
        // currentAdvanceRefundData is null, because both generators return a non-null result.
        // NoSalesReturnData is thrown only when both are null.
        return refundAdvanceData?.let {
            generateAdvanceRefund(data = it, cashier = cashier, shift = shift, environment = environment, date = date)
        }
            ?: chequeRepository.currentSalesReturnData?.let {
                generateSaleRefund(data = it, cashier = cashier, shift = shift, environment = environment, date = date)
            }
            ?: throw NoSalesReturnData()
    }


    private suspend fun generateSaleRefund(data: SalesReturnData, cashier: Cashier, shift: Shift,
                                           environment: Environment, date: Date): ResultRefund {

        // The id is built only to classify the demand index as remote or local. That
        // classification picks the demand source below.
        val id = BaseId.fromIndex(data.demandIndex, EntityType.DEMAND.toString())
        Logger.d(javaClass.simpleName, "is id remote: ${id.isRemote()}")

        // The demand is always looked up locally, but only used when the id is not remote
        val demand: Demand? = dataRepository.findDemand(data.demandIndex).takeIf { !id.isRemote() }
        // Remote case: data.demand is used as carried, and a null there throws
        // EmptyResultException. Local case: the found demand gets data's prepayments applied, and
        // a missing demand also throws.
        val fullDemand: Demand? = if (id.isRemote()) data.demand else null
        val temporaryDemand = fullDemand ?: demand?.applyPrepayments(data) ?: throw EmptyResultException()
        // localDemand is non-null only for a local demand, and it carries the prepayment-adjusted
        // copy.
        val localDemand: Demand? = if (!id.isRemote()) temporaryDemand else null

        // The next sales return number is derived from the last stored number and date. It is
        // drawn before the refund is created and is used as the refund name.
        val demandRefundLastNum: String = getIncrementedNumberUC.execute(documentNumbersRepo.demandRefundLastNum, documentNumbersRepo.demandRefundLastDate)

        // For a local demand the prepayment values were copied in from data, so the three
        // prepayment arguments resolve to data's prepayments in both cases. demandLocalIndex is
        // null for a remote demand.
        val refund: DemandRefund = CreationHelper.SalesReturn.create(
            id = data.externalId,
            moment = date,
            demand = temporaryDemand,
            name = demandRefundLastNum,
            changes = data.changes,
            returnTrackingCodes = data.returnedDataMatrices,
            comment = data.description,
            cardPaymentInfo = data.cardPaymentInfo,
            cashier = cashier,
            shift = shift,
            environment = environment,
            totalSum = ComplexSum(cash = data.cash,
                nonCash = data.nonCash,
                qr = data.qr),
            demandPrepaymentCash = localDemand?.prepaymentCash ?: data.prepaymentCash,
            demandPrepaymentNoCash = localDemand?.prepaymentNoCash ?: data.prepaymentNoCash,
            demandPrepaymentQr = localDemand?.prepaymentQr ?: data.prepaymentQr,
            demandLocalIndex = localDemand?.index)


        // The unchecked cast throws ClassCastException if chequeData is not a KkmChequeData.
        return (data.chequeData as KkmChequeData).let {
            ResultRefund.Demand(demandRefund = refund,
                chequeData = it,
                cashier = cashier,
                refundType = DEMAND)
        }
    }

    private suspend fun generateAdvanceRefund(data: AdvanceRefundData,
                                              cashier: Cashier,
                                              shift: Shift,
                                              environment: Environment,
                                              date: Date): ResultRefund {


        // The same ComplexSum serves as the refund's totalSum, and its total becomes the refund
        // amount.
        val payment = ComplexSum(cash = data.cash,
            nonCash = data.nonCash,
            qr = data.qr)
        val id = BaseId.fromIndex(data.advanceIndex, EntityType.ADVANCE.toString())
        Logger.d(javaClass.simpleName, "is id remote: ${id.isRemote()}")

        // A local advance is looked up by index, while a remote one is taken from data.advance. A
        // null result from either source throws EmptyResultException.
        val temporaryDemand = (if (!id.isRemote()) dataRepository.findAdvance(data.advanceIndex) else data.advance)
                ?: throw EmptyResultException()

        // The next advance refund number is computed from the stored last number and date. The
        // refund's own index is generated from data.externalId, not from the advance.
        val advanceRefundLastNum: String = getIncrementedNumberUC.execute(documentNumbersRepo.advanceRefundLastNum, documentNumbersRepo.advanceRefundLastDate)


        // Apart from advanceLocalIndex, advance fields are read from data.advance even when a local
        // advance was found.
        val refundData = AdvanceRefund(
            isVatEnabled = data.advance.isVatEnabled,
            id = data.externalId,
            index = data.externalId.generateIndex(),
            moment = date,
            name = advanceRefundLastNum,
            description = data.comment,
            counterpartyId = data.advance.counterpartyId,
            counterpartyName = data.advance.counterpartyName,
            cashierId = cashier.id,
            amount = payment.total,
            totalSum = payment,
            advanceId = data.advance.id,
            advanceLocalIndex = if (!id.isRemote()) temporaryDemand?.index else null,
            taxSystem = data.taxSystem,
            shift = shift,
            environment = environment,
            cardPaymentInfo = data.cardPaymentInfo,
            qrPaymentInfo = data.advance.qrPaymentInfo,
            vat = data.advance.vat,
            cashierName = cashier.name
        )

        // As with sales returns, a chequeData that is not a KkmChequeData fails the cast here.
        return (data.chequeData as KkmChequeData).let {
            ResultRefund.Advance(advanceRefund = refundData,
                chequeData = it,
                cashier = cashier,
                refundType = ADVANCE)
        }
    }

    /**
     * Returns a copy whose three prepayment amounts are replaced by data's, leaving the demand
     * returned by findDemand unchanged.
     */
    private fun Demand.applyPrepayments(data: SalesReturnData) = copy(prepaymentCash = data.prepaymentCash,
        prepaymentNoCash = data.prepaymentNoCash,
        prepaymentQr = data.prepaymentQr)
}
