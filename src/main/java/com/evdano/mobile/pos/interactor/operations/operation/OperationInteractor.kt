/*
 * Completes a sale (demand) or an advance operation for each payment kind by optionally printing a
 * fiscal cheque on the KKM device and then passing the computed sum to the inherited finish step.
 * The public entry points choose a SumType and a domain sum type, then delegate to the private
 * finishCurrentOperation. That method rejects demands with empty positions, stores the sum on the
 * operation and branches on the print decision. Printing runs through printOperationRepeated,
 * which either reuses the device's last cheque or maps the operation to cheque data and prints it.
 * The card and mixed overloads that take a slip cheque print the acquiring slip first and then the
 * fiscal cheque.
 */
package com.evdano.mobile.pos.interactor.operations.operation

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager
import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.components.kkm.model.Cashier
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.configuration.Toggles
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.api.remote.IHostHolder
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.exceptions.ChequeCreationException
import com.evdano.mobile.pos.common.exceptions.EmptyPositionOperationException
import com.evdano.mobile.pos.common.exceptions.KktRequiredButNotSetup
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper
import com.evdano.mobile.pos.interactor.mappers.bonus.BonusRepresentationMapper
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.KkmDemandChequeMapper
import com.evdano.mobile.pos.interactor.mappers.to.RecalcRequestToMapper
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.repository.ICashierRepository
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.repository.IShiftRepository
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.IMakeMrpAddingDecisionInOrderUC
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.poscore.model.Operation
import com.evdano.mobile.poscore.model.Sum
import com.evdano.mobile.poscore.model.SumType
import io.reactivex.Completable
import io.reactivex.Observable
import java.math.BigDecimal
import com.evdano.mobile.pos.model.domain.SumType as DomainSumType

/**
 * Adds no state of its own: every collaborator is passed straight to AbstractOperationInteractor,
 * and the methods below use the inherited repositories, device managers and helpers.
 */
class OperationInteractor(
        posRemoteApi: PosRemoteApi,
        statelessDataRepository: IDataRepository,
        hostHolder: IHostHolder,
        fiscalTypeHelper: IFiscalTypeHelper,
        validationStateRepository: ICodeValidationStateRepository,
        shiftRepository: IShiftRepository,
        kkmDeviceManager: IKkmDeviceManager,
        settingsRepository: ISettingsRepository,
        cashierRepository: ICashierRepository,
        chequeRepository: IChequeRepository,
        recalcRequestToMapper: RecalcRequestToMapper,
        bonusRepresentationMapper: BonusRepresentationMapper,
        acquiringDeviceManager: IAcquiringDeviceManager,
        makeMrpAddingDecisionInOrderUc: IMakeMrpAddingDecisionInOrderUC,
        toggles: Toggles
) : AbstractOperationInteractor(
        posRemoteApi, statelessDataRepository, hostHolder, fiscalTypeHelper, validationStateRepository,
        shiftRepository, kkmDeviceManager, settingsRepository, cashierRepository, chequeRepository,
        recalcRequestToMapper, bonusRepresentationMapper, acquiringDeviceManager, makeMrpAddingDecisionInOrderUc, toggles) {

    /**
     * Cash payment: the operation's sum is taken as SumType.CASH, and the cheque type depends on
     * whether any money was actually received.
     */
    override fun finishCurrentCashOperation(
            decision: PrintDecisionHelper.Decision,
            operation: Operation,
            income: BigDecimal,
            isRepeatOperation: Boolean,
            doNotPrint: Boolean
    ): Observable<Operation> {
        // compareTo is used instead of equals so that scale is ignored. An income of 0.00 compares
        // equal to BigDecimal.ZERO and prints as DomainSumType.ZERO, while 150.00 prints as CASH.
        return finishCurrentOperation(SumType.CASH, if (income.compareTo(BigDecimal.ZERO) == 0) DomainSumType.ZERO else DomainSumType.CASH, decision, operation, income, isRepeatOperation, doNotPrint)
    }

    /**
     * Card payment without an acquiring slip follows the same zero-income rule as cash, but uses
     * the NOCASH sum and cheque type.
     */
    override fun finishCurrentCardOperation(
            decision: PrintDecisionHelper.Decision,
            operation: Operation,
            income: BigDecimal,
            isRepeatOperation: Boolean,
            doNotPrint: Boolean
    ): Observable<Operation> {
        return finishCurrentOperation(SumType.NOCASH, if (income.compareTo(BigDecimal.ZERO) == 0) DomainSumType.ZERO else DomainSumType.NOCASH, decision, operation, income, isRepeatOperation, doNotPrint)
    }

    /**
     * Card payment with an acquiring slip repeats the shared finish logic inline so that the slip
     * print can be placed before the fiscal cheque.
     */
    override fun finishCurrentCardOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        income: BigDecimal,
        slipChequeForPrint: SlipChequeForPrint,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean
    ): Observable<Operation> {
        // The empty-positions check runs before totalSum is touched, so a rejected operation is
        // left unchanged.
        if (isDemandWithEmptyPositions(operation)) {
            return Observable.error(EmptyPositionOperationException())
        }

        // totalSum is set before any printing, so both the cheque mapping and the finish step see
        // the NOCASH sum.
        val sum = operation.provideSum(SumType.NOCASH)
        operation.totalSum = sum

        return when (decision) {
            PrintDecisionHelper.Decision.DO_WITH_PRINT -> {
                // The slip print is converted to an Observable typed like the cheque stream so the
                // two can be concatenated.
                val printSlipCheque: Observable<Operation> = printSlipCheque(slipChequeForPrint).toObservable()

                // firstOrError keeps only the first finished Operation. If the print-and-finish
                // chain completes without emitting anything, the subscriber gets a
                // NoSuchElementException instead.
                val printCashCheque: Observable<Operation> = printOperationRepeated(
                    operation = operation,
                    income = income,
                    type = if (income.compareTo(BigDecimal.ZERO) == 0) DomainSumType.ZERO else DomainSumType.NOCASH,
                    isRepeatOperation = isRepeatOperation,
                    doNotPrint = doNotPrint
                ).switchMap { recentCheque ->
                    finishCurrentOperation(
                        operation = sum,
                        causeOperation = operation,
                        recentCheque = recentCheque,
                        isApi = !doNotPrint
                    )
                }.firstOrError().toObservable()

                // concatWith subscribes to the fiscal cheque stream only after the slip stream
                // completes. If the slip print fails, no fiscal cheque is printed.
                printSlipCheque.concatWith(printCashCheque)
            }
            PrintDecisionHelper.Decision.DO_WITHOUT_PRINT -> {
                // With no printing there is no recent cheque, and isApi is always false whatever
                // doNotPrint holds.
                finishCurrentOperation(operation = sum, causeOperation = operation, isApi = false).firstOrError().toObservable()
            }
            // A missing printer is reported as an error item on the stream rather than a thrown
            // exception.
            PrintDecisionHelper.Decision.ERROR_PRINTER_NOT_CONNECTED -> Observable.error(KktRequiredButNotSetup())
        }
    }

    /**
     * QR payment has no zero-income check, so even an income of 0 prints as DomainSumType.QR.
     */
    override fun finishCurrentQrOperation(
            decision: PrintDecisionHelper.Decision,
            operation: Operation,
            income: BigDecimal,
            isRepeatOperation: Boolean,
            doNotPrint: Boolean
    ): Observable<Operation> {
        return finishCurrentOperation(SumType.QR, DomainSumType.QR, decision, operation, income, isRepeatOperation, doNotPrint)
    }

    /**
     * Mixed payment without a slip always uses the MIXED cheque type, whatever the income.
     */
    override fun finishCurrentMixedOperation(
            decision: PrintDecisionHelper.Decision,
            operation: Operation,
            income: BigDecimal,
            isRepeatOperation: Boolean,
            doNotPrint: Boolean
    ): Observable<Operation> {
        return finishCurrentOperation(SumType.MIXED, DomainSumType.MIXED, decision, operation, income, isRepeatOperation, doNotPrint)
    }

    /**
     * Mixed payment with a slip mirrors the card-with-slip flow, but takes the MIXED sum and
     * always prints the MIXED cheque type.
     */
    override fun finishCurrentMixedOperation(
            decision: PrintDecisionHelper.Decision,
            operation: Operation,
            income: BigDecimal,
            slipChequeForPrint: SlipChequeForPrint,
            isRepeatOperation: Boolean,
            doNotPrint: Boolean
    ): Observable<Operation> {
        if (isDemandWithEmptyPositions(operation)) {
            return Observable.error(EmptyPositionOperationException())
        }

        val sum = operation.provideSum(SumType.MIXED)
        operation.totalSum = sum

        return when (decision) {
            PrintDecisionHelper.Decision.DO_WITH_PRINT -> {
                val printSlipCheque: Observable<Operation> = printSlipCheque(slipChequeForPrint).toObservable()

                val printCashCheque: Observable<Operation> = printOperationRepeated(
                    operation = operation,
                    income = income,
                    type = DomainSumType.MIXED,
                    isRepeatOperation = isRepeatOperation,
                    doNotPrint = doNotPrint
                ).switchMap { recentCheque ->
                    finishCurrentOperation(
                        operation = sum,
                        causeOperation = operation,
                        recentCheque = recentCheque,
                        isApi = !doNotPrint
                    )
                }.firstOrError().toObservable()

                printSlipCheque.concatWith(printCashCheque)
            }
            PrintDecisionHelper.Decision.DO_WITHOUT_PRINT -> {
                finishCurrentOperation(operation = sum, causeOperation = operation, isApi = false).firstOrError().toObservable()
            }
            PrintDecisionHelper.Decision.ERROR_PRINTER_NOT_CONNECTED -> Observable.error(KktRequiredButNotSetup())
        }
    }

    /**
     * Payment by a previously made advance goes through the shared flow with the BY_ADVANCE sum
     * and cheque type.
     */
    override fun finishCurrentPaidByAdvanceOperation(
            decision: PrintDecisionHelper.Decision,
            operation: Operation,
            income: BigDecimal,
            isRepeatOperation: Boolean,
            doNotPrint: Boolean
    ): Observable<Operation> {
        return finishCurrentOperation(SumType.BY_ADVANCE, DomainSumType.BY_ADVANCE, decision,
                operation, income, isRepeatOperation, doNotPrint)
    }

    /**
     * Builds the demand cheque data eagerly, when the method is called, then prints it on each
     * device emitted by currentDevice and clears the code-validation state after a successful
     * print.
     */
    private fun printDemand(
            demand: Operation.Demand,
            income: BigDecimal,
            type: DomainSumType,
            doNotPrint: Boolean
    ): Observable<RecentCheque> {
        val chequeData: KkmChequeData.Demand
        try {
            // Only ChequeCreationException is turned into an error stream. Any other exception
            // from the mapper is thrown to the caller. The device-setup flag is read once, here.
            chequeData = KkmDemandChequeMapper(type, income, settingsRepository, doNotPrint)
                .apply(demand, kkmDeviceManager.isAnyDeviceSetUp)
        } catch (e: ChequeCreationException) {
            return Observable.error(e)
        }
        // flatMapSingle runs the print for every device emitted, so one device emission yields one
        // RecentCheque.
        return kkmDeviceManager.currentDevice.flatMapSingle { kkmDevice ->
            val cashier = cashierRepository.cashier
            // The validation session token has to be fetched before printing because printDemand
            // takes it. Clearing the validation state comes only after a successful print, so a
            // failed print keeps the state.
            kkmDevice.codeValidator.validationSessionToken
                .flatMap { validatorToken ->
                    kkmDevice.printDemand(chequeData, Cashier(cashier?.cashierName, cashier?.inn), validatorToken)
                        .doOnSuccess { Logger.i("kkm", "demand printed", null, true) }
                        .doOnError { Logger.e("kkm", "demand print error", it, true) }
                        .doWithShiftExceptionProcessing()
                }
                .flatMap { operationCache ->
                    Completable.fromAction { validationStateRepository.clear() }
                        .toSingleDefault(operationCache)
                }
        }.toObservable()
    }

    /**
     * Same flow as printDemand, except that no validation token is requested. Here the clearing
     * step is chained on the outer device stream instead of inside the per-device Single.
     */
    private fun printAdvance(
            advance: Operation.Advance,
            income: BigDecimal,
            type: DomainSumType,
            doNotPrint: Boolean
    ): Observable<RecentCheque> {
        val chequeData: KkmChequeData.Advance
        try {
            // applyAdvance does not take the device-setup flag that the demand mapping receives.
            chequeData = KkmDemandChequeMapper(type, income, settingsRepository, doNotPrint)
                .applyAdvance(advance)
        } catch (e: ChequeCreationException) {
            return Observable.error(e)
        }
        return kkmDeviceManager.currentDevice.flatMapSingle { kkmDevice ->
            val cashier = cashierRepository.cashier
            // doWithShiftExceptionProcessing is applied after the logging, so the raw print error
            // is logged before the inherited shift handling sees it.
            kkmDevice.printAdvance(chequeData, Cashier(cashier?.cashierName, cashier?.inn))
                .doOnSuccess { Logger.i("kkm", "advance printed", null, true) }
                .doOnError { Logger.e("kkm", "advance print error", it, true) }
                .doWithShiftExceptionProcessing()
        }
            .flatMap { operationCache ->
                Completable.fromAction { validationStateRepository.clear() }
                    .toSingleDefault(operationCache)
            }
            .toObservable()
    }

    /**
     * Produces the RecentCheque that the finish step needs, either from a new print or from the
     * device.
     */
    private fun printOperationRepeated(
            operation: Operation,
            income: BigDecimal,
            type: DomainSumType,
            isRepeatOperation: Boolean,
            doNotPrint: Boolean
    ): Observable<RecentCheque> {
        // A repeated operation takes the last cheque from the device instead of printing a new one
        return if (isRepeatOperation) {
            // For a repeat, income, type and doNotPrint are ignored, and nothing is printed or
            // cleared.
            kkmDeviceManager.currentDevice.flatMapSingle { it.recentCheque }.toObservable()
        } else when (operation) {
            is Operation.Demand -> printDemand(operation, income, type, doNotPrint)
            is Operation.Advance -> printAdvance(operation, income, type, doNotPrint)
        }
    }

    /**
     * Shared finish path used by every entry point without a slip.
     */
    private fun finishCurrentOperation(
            sumType: SumType,
            kkmSumType: DomainSumType,
            decision: PrintDecisionHelper.Decision,
            operation: Operation,
            income: BigDecimal,
            isRepeatOperation: Boolean,
            doNotPrint: Boolean
    ): Observable<Operation> {
        // Only demands are checked for empty positions; the inherited helper decides which
        // operations count.
        if (isDemandWithEmptyPositions(operation)) {
            return Observable.error(EmptyPositionOperationException())
        }

        // provideSum picks the part of the operation matching sumType. Assigning it to totalSum
        // mutates the caller's Operation even when printing later fails.
        val sum = operation.provideSum(sumType)
        operation.totalSum = sum

        return when (decision) {
            // switchMap disposes of any earlier finish stream if the print stream emits again.
            // Unlike the slip overloads, there is no firstOrError here, so every emission passes
            // through.
            PrintDecisionHelper.Decision.DO_WITH_PRINT ->
                printOperationRepeated(
                        operation = operation,
                        income = income,
                        type = kkmSumType,
                        isRepeatOperation = isRepeatOperation,
                        doNotPrint = doNotPrint
                )
                    .switchMap { recentCheque ->
                        finishCurrentOperation(
                                operation = sum,
                                causeOperation = operation,
                                recentCheque = recentCheque,
                                isApi = !doNotPrint
                        )
                    }
            // The operation is finished without a cheque, so nothing on the KKM device is touched
            // and the validation state is not cleared.
            PrintDecisionHelper.Decision.DO_WITHOUT_PRINT -> {
                finishCurrentOperation(
                        operation = sum,
                        causeOperation = operation,
                        isApi = false
                )
            }
            // Returned lazily as an error stream, after totalSum has already been set above.
            PrintDecisionHelper.Decision.ERROR_PRINTER_NOT_CONNECTED -> Observable.error(KktRequiredButNotSetup())
        }
    }
}
