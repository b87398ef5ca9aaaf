/*
 * Completes a paid operation for one payment type. Each path first rejects a demand with empty
 * positions. It then computes the total with provideSumUC for that payment type and writes it into
 * operation.totalSum. The print decision picks the next step. With printing, a fiscal cheque is
 * printed on the current device, or the last one is read back for a repeat, and it is handed to
 * the base class's finishCurrentOperation. Without printing, the operation goes straight to
 * finishCurrentOperation. Card and mixed payments that carry a slip cheque print the slip first
 * and the fiscal cheque only after it completes.
 */
package com.evdano.mobile.pos.interactor.operations.operation

import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper.Decision.DO_WITHOUT_PRINT
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper.Decision.DO_WITH_PRINT
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper.Decision.ERROR_PRINTER_NOT_CONNECTED
import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.IEnvironmentInfoRepository
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.domain.SumType.BY_ADVANCE
import com.evdano.mobile.domain.SumType.BY_DEBT
import com.evdano.mobile.domain.SumType.CASH
import com.evdano.mobile.domain.SumType.MIXED
import com.evdano.mobile.domain.SumType.NOCASH
import com.evdano.mobile.domain.SumType.QR
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.exceptions.EmptyPositionOperationException
import com.evdano.mobile.pos.common.exceptions.KktRequiredButNotSetup
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.KkmDemandChequeMapper
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.IMakeMrpAddingDecisionInOrderUC
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.processing.domain.usecase.IProvideSumUC
import com.evdano.mobile.settings.remote.ISaleSettingsRepo

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Every constructor dependency except provideSumUC is passed to the base class; provideSumUC is
 * kept here only to compute totals per payment type.
 */
class OperationInteractorNew internal constructor(
    statelessDataRepository: IDataRepository,
    fiscalTypeHelper: IFiscalTypeHelper,
    validationStateRepository: ICodeValidationStateRepository,
    shiftRepository: IShiftRepository,
    kkmDeviceManager: IKkmDeviceManager,
    settingsRepository: ISettingsRepository,
    cashierRepository: ICashierRepository,
    chequeRepository: IChequeRepository,
    makeMrpAddingDecisionInOrderUc: IMakeMrpAddingDecisionInOrderUC,
    environmentRepository: IEnvironmentInfoRepository,
    kkmDemandChequeMapper: KkmDemandChequeMapper,
    private val provideSumUC: IProvideSumUC,
    writeLogUC: IWriteLogUC,
    saleSettingsRepo: ISaleSettingsRepo
) :

    AbstractOperationInteractor(statelessDataRepository, fiscalTypeHelper,
        validationStateRepository, shiftRepository,
        kkmDeviceManager, settingsRepository,
        cashierRepository, chequeRepository,
        makeMrpAddingDecisionInOrderUc, environmentRepository,
        kkmDemandChequeMapper, writeLogUC, saleSettingsRepo) {

    /**
     * Card payment without a slip goes through the shared path with the NOCASH sum type.
     */
    override fun finishCurrentCardOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean
    ): Observable<Operation> =
        finishCurrentOperation(
            NOCASH,
            decision, operation,
            isRepeatOperation,
            doNotPrint
        )

    /**
     * Card payment with a bank slip: same checks and sum as the shared path, but the slip is
     * printed ahead of the fiscal cheque.
     */
    override fun finishCurrentCardOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        slipChequeForPrint: SlipChequeForPrint,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean
    ): Observable<Operation> {

        // Checked before the sum is computed, so a rejected operation keeps its previous totalSum
        // and nothing is printed.
        if (operation.isDemandWithEmptyPositions()) {
            return Observable.error(EmptyPositionOperationException())
        }

        // totalSum is written before any printing starts, so the operation passed to the print and
        // finish steps already carries the NOCASH total.
        val sum = provideSumUC.execute(NOCASH, operation)
        operation.totalSum = sum

        return when (decision) {
            // The slip Completable becomes an empty Observable, and concatWith subscribes to the
            // fiscal print only after the slip completes; if the slip fails, the stream ends with
            // that error and no fiscal cheque is printed. firstOrError keeps only the first
            // finished operation and turns an empty result into an error.
            DO_WITH_PRINT ->
                printSlipCheque(slipChequeForPrint)
                    .toObservable<Operation>()
                    .concatWith(printOperationRepeated(operation, isRepeatOperation, doNotPrint)
                        .switchMap { finishCurrentOperation(sum, operation, it, !doNotPrint) }
                        .firstOrError()
                        .toObservable())
            // Unlike the shared path, this takes only the first emission of the finish step.
            DO_WITHOUT_PRINT ->
                finishCurrentOperation(sum, operation, false)
                    .firstOrError()
                    .toObservable()
            // The when is used as a value, so every Decision needs a branch; a missing printer
            // surfaces as KktRequiredButNotSetup without printing anything.
            ERROR_PRINTER_NOT_CONNECTED -> Observable.error(KktRequiredButNotSetup())
        }
    }

    /**
     * Mixed payment without a slip uses the shared path with the MIXED sum type.
     */
    override fun finishCurrentMixedOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean
    ): Observable<Operation> =
        finishCurrentOperation(MIXED, decision, operation, isRepeatOperation, doNotPrint)

    /**
     * Same flow as the card-with-slip overload, except the total is computed for MIXED.
     */
    override fun finishCurrentMixedOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        slipChequeForPrint: SlipChequeForPrint,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean
    ): Observable<Operation> {

        if (operation.isDemandWithEmptyPositions()) {
            return Observable.error(EmptyPositionOperationException())
        }

        val sum = provideSumUC.execute(MIXED, operation)
        operation.totalSum = sum

        return when (decision) {
            DO_WITH_PRINT ->
                printSlipCheque(slipChequeForPrint)
                    .toObservable<Operation>()
                    .concatWith(printOperationRepeated(operation, isRepeatOperation, doNotPrint)
                        .switchMap { finishCurrentOperation(sum, operation, it, !doNotPrint) }
                        .firstOrError()
                        .toObservable())
            DO_WITHOUT_PRINT ->
                finishCurrentOperation(sum, operation, false)
                    .firstOrError()
                    .toObservable()
            ERROR_PRINTER_NOT_CONNECTED -> Observable.error(KktRequiredButNotSetup())
        }
    }

    /**
     * The cash, advance, debt and QR variants differ only in the SumType they pass to the shared
     * path.
     */
    override fun finishCurrentCashOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean
    ): Observable<Operation> =
        finishCurrentOperation(CASH, decision, operation, isRepeatOperation, doNotPrint)

    override fun finishCurrentPaidByAdvanceOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean
    ): Observable<Operation> =
        finishCurrentOperation(BY_ADVANCE, decision, operation, isRepeatOperation, doNotPrint)

    override fun finishCurrentPaidByDebtOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean
    ): Observable<Operation> =
        finishCurrentOperation(BY_DEBT, decision, operation, isRepeatOperation, doNotPrint)

    override fun finishCurrentQrOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean
    ): Observable<Operation> =
        finishCurrentOperation(QR, decision, operation, isRepeatOperation, doNotPrint)

    /**
     * Builds the demand cheque positions and prints them on the current device with a
     * code-validation session token.
     */
    private fun printDemand(
        operation: Operation.Demand,
        doNotPrint: Boolean
    ): Observable<RecentCheque> {
        // The mapping runs at call time, before anyone subscribes; only ChequeCreationException
        // becomes an error Observable, and other exceptions escape to the caller.
        val positions = try {
            kkmDemandChequeMapper.apply(operation, kkmDeviceManager.isAnyDeviceSetUp(), doNotPrint)
        } catch (e: ChequeCreationException) {
            return Observable.error(e)
        }
        
        // The cashier is read when a device is emitted, not when printDemand is called; a null
        // cashier yields CashierKkm with null name and INN.
        return kkmDeviceManager.currentDevice
            .flatMapSingle { kkmDevice ->
                val cashier = cashierRepository.cashier

                // The token is fetched first because printDemand on the device needs it as an
                // argument.
                kkmDevice.getCodeValidator().getValidationSessionToken()
                    .flatMap { validatorToken ->
                        doWithShiftExceptionProcessing(
                            kkmDevice.printDemand(
                                positions,
                                CashierKkm(cashier?.name, cashier?.inn),
                                validatorToken
                            ).doOnSuccess { Logger.i("kkm", "demand printed", null, true) }
                                .doOnError { Logger.e("kkm", "demand print error", it, true) }
                        )
                    }
                    .flatMap { recentCheque ->
                        Completable.fromAction { validationStateRepository.clear() }
                            .toSingleDefault(recentCheque)
                    }
            }
            .toObservable()
    }

    /**
     * Same flow as printDemand for advance payments, but without a validation session token.
     */
    private fun printAdvance(
        operation: Operation.Advance,
        doNotPrint: Boolean
    ): Observable<RecentCheque> {
        // As in printDemand, only ChequeCreationException from the mapper is turned into an error
        // Observable.
        val advance = try {
            kkmDemandChequeMapper.applyAdvance(operation, kkmDeviceManager.isAnyDeviceSetUp(), doNotPrint)
        } catch (e: ChequeCreationException) {
            return Observable.error(e)
        }
        
        return kkmDeviceManager.currentDevice
            .flatMapSingle { kkmDevice ->
                val cashier = cashierRepository.cashier

                doWithShiftExceptionProcessing(
                    kkmDevice.printAdvance(
                        advance,
                        CashierKkm(cashier?.name, cashier?.inn)
                    ).doOnSuccess { Logger.i("kkm", "advance printed", null, true) }
                        .doOnError { Logger.e("kkm", "advance print error", it, true) }
                )
            }
            .flatMap { recentCheque ->
                Completable.fromAction { validationStateRepository.clear() }
                    .toSingleDefault(recentCheque)
            }
            .toObservable()
    }

    /**
     * Returns the cheque that the finish step receives.
     */
    private fun printOperationRepeated(
        operation: Operation,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean
    ): Observable<RecentCheque> {

        // For a repeat, the last cheque stored on the device is read back instead of printing, so
        // no mapping, token request or validation clearing happens.
        if (isRepeatOperation) {
            return kkmDeviceManager.currentDevice.flatMapSingle { it.getRecentCheque() }.toObservable()
        } else {
            // The DebtRepayment branch throws instead of returning an error Observable, so the
            // exception reaches the caller directly during the call.
            return when (operation) {
                is Operation.Demand -> printDemand(operation, doNotPrint)
                is Operation.Advance -> printAdvance(operation, doNotPrint)
                is Operation.DebtRepayment ->
                    throw IllegalStateException(
                        "DebtRepayment - заглушка для переиспользования экранов оплаты; " +
                        "финализация погашения выполняется в feature-debt. " +
                        "Этот путь не должен вызываться.")
            }
        }
    }

    /**
     * Common path for payments without a slip cheque.
     */
    private fun finishCurrentOperation(
        sumType: SumType,
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean,
    ): Observable<Operation> {

        // Rejected before the sum is computed or any printing starts.
        if (operation.isDemandWithEmptyPositions()) {
            return Observable.error(EmptyPositionOperationException())
        }

        // provideSumUC turns the operation into a total for the given payment type, and that total
        // is then stored in totalSum.
        val sum = provideSumUC.execute(sumType, operation)

        operation.totalSum = sum
        return when (decision) {
            // switchMap drops an unfinished finish step whenever a newer cheque arrives. No
            // firstOrError is applied here, so every emission of the finish step is passed
            // through.
            DO_WITH_PRINT ->
                printOperationRepeated(operation, isRepeatOperation, doNotPrint)
                    .switchMap { finishCurrentOperation(sum, operation, it, !doNotPrint) }
            // Finishes without a cheque; all emissions of the finish step reach the caller.
            DO_WITHOUT_PRINT ->
                finishCurrentOperation(sum, operation, false)
            ERROR_PRINTER_NOT_CONNECTED -> Observable.error(KktRequiredButNotSetup())
        }
    }

}
