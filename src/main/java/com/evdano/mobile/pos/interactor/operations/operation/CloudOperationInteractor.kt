/*
 * Cloud-mode operation interactor that inherits all shared behaviour from
 * AbstractOperationInteractor and overrides only the finish methods. Every finish method except
 * the advance one is routed to one private path, and the only thing each passes on is a SumType:
 * both card overloads use NOCASH, both mixed overloads use MIXED, and cash, QR and debt use CASH,
 * QR and BY_DEBT. The print decision, slip cheque, isRepeatOperation and doNotPrint arguments are
 * accepted to satisfy IOperationInteractor, but this class never reads them. The shared path
 * rejects a demand with no positions, finishes the operation without printing, and then clears the
 * code validation state.
 */
package com.evdano.mobile.pos.interactor.operations.operation

import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.IEnvironmentInfoRepository
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.exceptions.EmptyPositionOperationException
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.KkmDemandChequeMapper
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.IMakeMrpAddingDecisionInOrderUC
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.ISaleSettingsRepo
import io.reactivex.Observable

/**
 * All thirteen constructor dependencies are passed unchanged and in the same order to the base
 * class, which is where validationStateRepository, used below, comes from.
 */
class CloudOperationInteractor(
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
    writeLogUC: IWriteLogUC,
    saleSettingsRepo: ISaleSettingsRepo
) : AbstractOperationInteractor(
    statelessDataRepository,
    fiscalTypeHelper,
    validationStateRepository,
    shiftRepository,
    kkmDeviceManager,
    settingsRepository,
    cashierRepository,
    chequeRepository,
    makeMrpAddingDecisionInOrderUc,
    environmentRepository,
    kkmDemandChequeMapper,
    writeLogUC,
    saleSettingsRepo
) {

    /**
     * The card payment is finished with the operation's NOCASH sum, and nothing is sent to a
     * printer.
     */
    override fun finishCurrentCardOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean
    ): Observable<Operation> {
        return finishCurrentCloudOperation(operation, SumType.NOCASH)
    }

    /**
     * Even though a slip cheque is supplied, it is not printed here, so this overload behaves
     * exactly like the one without a slip.
     */
    override fun finishCurrentCardOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        slipChequeForPrint: SlipChequeForPrint,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean
    ): Observable<Operation> {
        return finishCurrentCloudOperation(operation, SumType.NOCASH)
    }

    /**
     * The mixed payment is finished with the total that provideSum returns for SumType.MIXED.
     */
    override fun finishCurrentMixedOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean
    ): Observable<Operation> {
        return finishCurrentCloudOperation(operation, SumType.MIXED)
    }

    /**
     * This overload also drops the slip cheque and finishes with the MIXED sum.
     */
    override fun finishCurrentMixedOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        slipChequeForPrint: SlipChequeForPrint,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean
    ): Observable<Operation> {
        return finishCurrentCloudOperation(operation, SumType.MIXED)
    }

    /**
     * The cash payment is finished with the CASH sum and without printing, regardless of the print
     * decision passed in.
     */
    override fun finishCurrentCashOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean
    ): Observable<Operation> {
        return finishCurrentCloudOperation(operation, SumType.CASH)
    }

    /**
     * The QR payment is finished with the QR sum, and the QR transaction itself is not touched
     * here.
     */
    override fun finishCurrentQrOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean
    ): Observable<Operation> {
        return finishCurrentCloudOperation(operation, SumType.QR)
    }

    /**
     * The payment made by debt is finished with the BY_DEBT sum taken from the operation.
     */
    override fun finishCurrentPaidByDebtOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean
    ): Observable<Operation> {
        return finishCurrentCloudOperation(operation, SumType.BY_DEBT)
    }

    /**
     * A demand with no positions fails at once with EmptyPositionOperationException, so the base
     * finish logic never runs and the validation state is kept. Any other operation goes to
     * finishCurrentOperation with the cheque the operation already holds.
     */
    private fun finishCurrentCloudOperation(operation: Operation, sumType: SumType):Observable<Operation> {
        return if (operation.isDemandWithEmptyPositions()) {
            Observable.error(EmptyPositionOperationException())
        } else {
            // The sum is taken from the operation for the given payment type, and isPrinting is
            // passed as false.
            finishCurrentOperation(
                totalSum = operation.provideSum(sumType),
                operation = operation,
                cheque = operation.cheque,
                isPrinting = false
            ).doOnNext {
                // The state is cleared on each emitted operation, not on completion, so an error
                // from the finish step leaves it as it was.
                validationStateRepository.clear()
            }
        }
    }

    override fun finishCurrentPaidByAdvanceOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean
    ): Observable<Operation> {
        return Observable.error(Exception("Not yet implemented"))
    }
}
