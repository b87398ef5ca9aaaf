/*
 * Turns each user action on the payment-choice screen into a flow of Effects that the MVI layer
 * renders. `act` routes an Action to a handler, and the handlers read and update shared cheque
 * state in `chequeRepository`: the current operation, contact, bonus state and processing data.
 * Each contact change is written to both `chequeRepository` and `processingRepository`. Starting a
 * payment passes through `pay`, which may first ask for a pre-demand bonus check, then through
 * `startPaymentProcess`. Most payment routes check the contact in `checkContact` before emitting a
 * navigation effect, and failures go through `doOnError`.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.cart.uc.ITotalToPayUC
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.PaymentType
import com.evdano.mobile.datacart.QrTransaction
import com.evdano.mobile.datacart.RetailProcessingData
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.OperationType
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.domain.mapToType
import com.evdano.mobile.logger.LogLevel.ERROR
import com.evdano.mobile.logger.LogLevel.INFO
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.Utils
import com.evdano.mobile.pos.common.nullToZero
import com.evdano.mobile.pos.common.contactchoose.getOfdPriority
import com.evdano.mobile.pos.common.contactchoose.createContact
import com.evdano.mobile.pos.common.contactchoose.isContactNeeded
import com.evdano.mobile.pos.common.contactchoose.isBonusApplicable
import com.evdano.mobile.pos.common.contactchoose.isDigitalChequeApplicable
import com.evdano.mobile.pos.common.exceptions.EmptyPositionOperationException
import com.evdano.mobile.pos.common.exceptions.IllegalSaleStateException
import com.evdano.mobile.pos.common.exceptions.InvalidContactException
import com.evdano.mobile.pos.common.exceptions.NotSupportedPositionAddingException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingPositionsAutonomousLimitReached
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper
import com.evdano.mobile.pos.interactor.IAcquiringInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.model.domain.BonusesRecalcResult
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.payment.bonus.IRecalcAndSetBonusUC
import com.evdano.mobile.pos.utils.PosapErrorMapper
import com.evdano.mobile.pos.view.screenresult.QrPaymentResult
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import com.evdano.mobile.sharedprocessing.data.IProcessingRepository
import com.evdano.mobile.sharedprocessing.usecase.IResetGiftCardProcessingUC

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion

/**
 * Stateless apart from the injected repositories: every handler reads the latest cheque data from
 * the repositories rather than caching it, so results depend on what earlier actions stored there.
 */
class ChoosePaymentActor @Inject constructor(
    internal val chequeRepository: IChequeRepository,
    private val mSettingsRepository: ISettingsRepository,
    kkmDeviceManager: IKkmDeviceManager,
    private val fiscalTypeHelper: IFiscalTypeHelper,
    internal val operationInteractor: IOperationInteractor,
    internal val acquiringInteractor: IAcquiringInteractor,
    internal val recalcAndSetBonusUC: IRecalcAndSetBonusUC,
    internal val errorMapper: PosapErrorMapper,
    internal val totalToPayUC: ITotalToPayUC,
    private val moduleConfiguration: ModuleConfiguration,
    private val fiscalSettingsRepo: IFiscalSettingsRepo,
    private val writeLogUC: IWriteLogUC,
    private val processingRepository: IProcessingRepository,
    private val resetGiftCardProcessingUC: IResetGiftCardProcessingUC
) {

    /**
     * Source of the KKT online flag and connection type, used to decide whether a contact or
     * digital cheque is required.
     */
    internal val kkmPrefHelper = kkmDeviceManager.preferenceStore

    /**
     * Most branches wrap a single Effect in `flowOf`, while Init, payment starts and
     * recalculations return multi-step flows. Actions that touch the operation take it from a
     * Ready state, and QR completion specifically requires the Ready Default state.
     */
    suspend fun act(state: State, action: Action): Flow<Effect> = when (action) {
        Action.Init -> init()
        is Action.ApplyComment -> flowOf(applyComment(action.comment.orEmpty()))
        Action.ChangeComment -> flowOf(Effect.GoToCommentChanging(state.requireReady().operation.description))
        is Action.ApplyContact -> applyContact(action.contact)
        // Only logs the previous cheque discount (null unless the operation is a Demand) and
        // total, then emits RecalcBonuses so the totals and bonuses are recomputed after the
        // discount change.
        Action.ApplyDiscount -> {
            val currentOperation = chequeRepository.currentOperation
            val oldDiscount = (currentOperation as? Operation.Demand)?.absoluteChequeDiscount
            val oldTotal = currentOperation.total()
            writeLogUC.execute(INFO, "ChoosePaymentActor onDiscountApplied: скидка=$oldDiscount, Итого=$oldTotal")
            flowOf(Effect.RecalcBonuses)
        }
        Action.ChangeBonuses -> flowOf(changeBonuses())
        is Action.ProceedPaymentQr -> {
            val result = action.result
            val s = state.requireReadyDefault()
            flowOf(proceedPaymentQr(result, s))
        }
        Action.Back -> {
            writeLogUC.execute(INFO, "ChoosePaymentActor onBackClicked")
            flowOf(back(state))
        }
        Action.SelectCounterparty -> {
            writeLogUC.execute(INFO, "ChoosePaymentActor onCounterpartyButtonClicked: нажатие кнопки Покупатель")
            flowOf(Effect.SelectCounterparty)
        }
        Action.DigitalCheque -> {
            val operation = state.requireReady().operation
            flowOf(digitalCheque(operation))
        }
        Action.RecalcBonusesOrDiscount -> recalcBonusOrDiscount(state.requireReady())
        Action.SubscribeToBonusesState -> subscribeToBonusesState()
        Action.ChangeDiscount -> {
            writeLogUC.execute(INFO, "ChoosePaymentActor onDiscountButtonClicked: нажатие кнопки Скидка")
            flowOf(Effect.GoToDiscountChanging)
        }
        is Action.CounterpartySelected -> {
            val operation = chequeRepository.currentOperation
            val counterparty = operation.counterparty
            writeLogUC.execute(INFO, "ChoosePaymentActor onCounterpartySelected: покупатель=${counterparty?.mainInfo?.name}, баллы=${counterparty?.bonusPoints}")
            counterpartySelected(action.goToBonuses)
        }
        is Action.StartPaymentProcess -> {
            writeLogUC.execute(INFO, "ChoosePaymentActor onPaymentMethodSelected: ${action.paymentType}")
            pay(state.requireReady(), action.paymentType)
        }
        is Action.SuccessRetailProcessing -> {
            flowOf(Effect.GoToSuccessRetailProcessing(
                action.change,
                action.isKktChequePrinted,
                action.recentChequeModel,
                getCurrentOperationType(state.requireReady().operation)
            ))
        }
        is Action.ApplyRecalculatedPreDemandBonuses -> applyRecalculatedPreDemandBonuses(state.requireReady(), action.result)
    }

    /**
     * Both repositories receive the same contact, so the cheque and the processing data never
     * disagree about where the receipt goes.
     */
    private fun applyContact(contact: Contact): Flow<Effect> {
        chequeRepository.contact = contact
        processingRepository.setContact(contact)
        return flowOf(Effect.ApplyContact(contact))
    }

    /**
     * `onCompletion` runs after ApplyContact has been emitted, so with goToBonuses the order is
     * ApplyContact first, then GoToBonusesChanging.
     */
    private fun counterpartySelected(goToBonuses: Boolean): Flow<Effect> {
        return applyContact(buildContactFromOperationCounterparty())
            .onCompletion {
                if (goToBonuses) {
                    emit(changeBonuses())
                }
            }
    }

    /**
     * Called after a QR payment finishes: without a stored contact it returns an
     * InvalidContactException error and saves nothing. Otherwise it stores QR processing data
     * whose amount is the operation's `toPay()` as a BigInteger, then moves on to the KKT
     * operation.
     */
    private suspend fun proceedPaymentQr(
        result: QrPaymentResult,
        state: State.Ready.Default
    ): Effect = coroutineScope {
        val contact = chequeRepository.contact
            ?: return@coroutineScope Effect.ShowError(InvalidContactException())

        saveDataBeforeProcessing(
            sumType = SumType.QR,
            contact = contact,
            qrTransaction = QrTransaction(
                paymentId = result.paymentId,
                acquiringType = result.acquiring,
                externalOperationId = result.externalOperationId,
                externalAuthCode = result.externalAuthCode,
                amount = state.operation.toPay().toBigInteger()
            ),
            operationType = getCurrentOperationType(state.operation)
        )

        return@coroutineScope Effect.GoToKktOperation
    }

    /**
     * Replaces `chequeRepository.processingData` with a variant that matches the operation type,
     * with change fixed at zero. The DebtRepayment variant takes no QR transaction, so a
     * `qrTransaction` passed for a debt repayment is not stored.
     */
    internal fun saveDataBeforeProcessing(
        sumType: SumType,
        contact: Contact,
        qrTransaction: QrTransaction?,
        operationType: OperationType
    ) {
        val processingData = when (operationType) {
            OperationType.ADVANCE -> RetailProcessingData.Advance(
                sumType = sumType,
                contact = contact,
                change = BigDecimal.ZERO,
                null,
                null,
                qrTransaction = qrTransaction
            )
            OperationType.DEMAND -> RetailProcessingData.Demand(
                sumType = sumType,
                contact = contact,
                change = BigDecimal.ZERO,
                null,
                null,
                qrTransaction = qrTransaction
            )
            OperationType.DEBT_REPAYMENT -> RetailProcessingData.DebtRepayment(
                sumType = sumType,
                contact = contact,
                change = BigDecimal.ZERO,
                null,
            )
        }

        chequeRepository.processingData = processingData
    }

    /**
     * A pre-demand bonus check is needed only for a Demand whose counterparty has a bonus program,
     * while in the Default state with the check not yet done. Any other Ready state counts as
     * done. Example: Default state, flag false, Demand with a bonus program:
     * CheckBonuses(paymentType) is emitted, and the payment resumes through
     * `applyRecalculatedPreDemandBonuses` once the result arrives.
     */
    private fun pay(state: State.Ready, paymentType: PaymentType): Flow<Effect> {
        val isBonusApplied = state.operation.counterparty?.bonusProgramm != null
        // Only the default state needs the pre-demand bonuses check
        val isBonusesRecalculationDone = state !is State.Ready.Default || state.isPreDemandBonusesCalculationDone
        return if (isBonusApplied && !isBonusesRecalculationDone && state.operation is Operation.Demand) {
            flowOf(Effect.CheckBonuses(paymentType))
        } else {
            startPaymentProcess(state, paymentType)
        }
    }

    /**
     * Exhaustive over PaymentType. Every route except QR goes through `checkContact` first, while
     * QR recalculates the operation instead.
     */
    private fun startPaymentProcess(state: State.Ready, paymentType: PaymentType): Flow<Effect> {
        return when (paymentType) {
            PaymentType.CARD_DEFAULT -> onPayByCardClicked(state)
            PaymentType.CARD_WITHOUT_ACQUIRING -> onPayByCardWithoutAcquiring(state)
            PaymentType.MIXED -> onMixedPaymentClicked(state)
            PaymentType.NO_CHANGE -> onWithNoChangeClicked(state)
            PaymentType.OTHER_SUM -> onOtherSumClicked(state)
            PaymentType.QR -> onQRPaymentClicked(state.operation)
            PaymentType.BY_ADVANCE -> onByAdvanceClicked(state)
            PaymentType.BY_GIFT_CARD -> onByGiftCardClicked(state)
            PaymentType.BY_DEBT -> onByDebtClicked(state)
        }
    }

    private fun onByAdvanceClicked(state: State.Ready): Flow<Effect> = flow {
        checkContact(state.isAtolOnline) { contact ->
            emitByAdvanceClicked(this@ChoosePaymentActor, state, contact)
        }
    }

    private fun onByGiftCardClicked(state: State.Ready): Flow<Effect> = flow {
        checkContact(state.isAtolOnline) {
            emitByGiftCardClicked(it)
        }
    }

    /**
     * A debt payment needs a counterparty, so without one the user is sent to choose a
     * counterparty and the contact is not checked.
     */
    private fun onByDebtClicked(state: State.Ready): Flow<Effect> = flow {
        val counterparty = chequeRepository.currentOperation.counterparty
        if (counterparty == null) {
            emit(Effect.SelectCounterparty)
        } else {
            checkContact(state.isAtolOnline) { contact ->
                emitByDebtClicked(this@ChoosePaymentActor, state, contact)
            }
        }
    }

    private fun onPayByCardClicked(state: State.Ready): Flow<Effect> = flow {
        checkContact(state.isAtolOnline) { contact ->
            payByCardClicked(state, this, contact)
        }
    }

    private fun onPayByCardWithoutAcquiring(state: State.Ready): Flow<Effect> = flow {
        checkContact(state.isAtolOnline) { contact ->
            payByCardWithoutAcquiring(state, this, contact)
        }
    }

    /**
     * A null operation is treated as a DEMAND.
     */
    internal fun getCurrentOperationType(operation: Operation?): OperationType {
        return (operation?.mapToType() ?: OperationType.DEMAND)
    }

    private fun onMixedPaymentClicked(state: State.Ready): Flow<Effect> = flow {
        checkContact(state.isAtolOnline) { contact ->
            emit(Effect.GoToMixedPayment(state.operation.toPay(), contact, getCurrentOperationType(state.operation)))
        }
    }

    private fun onWithNoChangeClicked(state: State.Ready): Flow<Effect> = flow {
        checkContact(state.isAtolOnline) { contact ->
            onWithNoChangeClicked(this, state, contact)
        }
    }

    /**
     * Only the contact string and paper-cheque flag are passed on. The cash screen does not
     * receive the sum from here.
     */
    private fun onOtherSumClicked(state: State.Ready): Flow<Effect> = flow {
        checkContact(state.isAtolOnline) { contact ->
            emit(Effect.GoToCashPayment(contact.contact, contact.paperCheckNeeded))
        }
    }

    /**
     * The operation is recalculated before navigating, so the QR amount and id reflect the latest
     * totals. On failure the error is reported against the operation as it was before
     * recalculation.
     */
    private fun onQRPaymentClicked(operation: Operation): Flow<Effect> = flow {
        try {
            val recentOperation = operationInteractor.recalcCurrentOperation()
            val sumToBigInteger = recentOperation.toPay().toBigInteger()
            emit(Effect.GoToQrPayment(sumToBigInteger, recentOperation.id))
        } catch (t: Throwable) {
            doOnError(operation, t)
        }
    }

    /**
     * The returned operation is read after the description is set, so it already carries the new
     * comment.
     */
    private suspend fun applyComment(comment: String): Effect.ApplyComment = coroutineScope {
        chequeRepository.setOperationDescription(comment)
        Effect.ApplyComment(chequeRepository.currentOperation)
    }

    /**
     * Contact type priority is the stored contact's type unless it is NONE or missing, then the DB
     * settings' OFD priority, else NONE. Email and phone come from the stored contact when its
     * type matches, otherwise from the counterparty. Example: stored PHONE contact with
     * paperCheckNeeded false gives priority PHONE, that phone, the counterparty's email and no
     * paper cheque.
     */
    private suspend fun digitalCheque(operation: Operation): Effect.GoToDigitalCheque = coroutineScope {
        val digitalChequeInfo = chequeRepository.contact
        val digitalChequeType = digitalChequeInfo
            ?.type
            ?.takeIf { it != ContactType.NONE }
            ?: mSettingsRepository.getDbSettings().let { settings ->
                if (settings != null) settings.getOfdPriority() else ContactType.NONE
            }
        val lastEnteredEmail = digitalChequeInfo
            ?.takeIf { it.type == ContactType.EMAIL }
            ?.contact
            ?: operation.counterparty?.mainInfo?.email
        val lastEnteredPhone = digitalChequeInfo
            ?.takeIf { it.type == ContactType.PHONE }
            ?.contact
            ?: operation.counterparty?.mainInfo?.phone
        // The paper flag falls back to true when there is no stored contact, when its type is
        // NONE, or when its `paperCheckNeeded` is null.
        val printKktCheque = (digitalChequeInfo?.paperCheckNeeded.takeIf { digitalChequeInfo?.type != ContactType.NONE } ?: true)
        val digitalChequeData = DigitalChequeData(
            email = lastEnteredEmail,
            phone = lastEnteredPhone,
            contactTypePriority = digitalChequeType,
            isDigitalChequeRequired = kkmPrefHelper.isKktOnlineConnection,
            paperCheckNeeded = printKktCheque
        )
        return@coroutineScope Effect.GoToDigitalCheque(digitalChequeData)
    }

    /**
     * Going back drops the cached recalculation. In the Surcharge state it also clears the gift
     * card in both the cheque and the processing data, so a partial gift-card payment is not
     * carried over. The bonus fields are null when no bonus state is stored.
     */
    private suspend fun back(state: State): Effect.Back = coroutineScope {
        operationInteractor.invalidateRecalc()
        when (state) {
            is State.Ready.Surcharge -> {
                chequeRepository.resetGiftCard()
                resetGiftCardProcessingUC.execute()
            }
            else -> { }
        }

        Effect.Back(
            transactionType = chequeRepository.currentBonusState?.transactionType,
            bonusRepresentation = chequeRepository.currentBonusState?.bonusRepresentation
        )
    }

    /**
     * Outdated results are handled by a helper, and Valid results resume the payment with the type
     * saved when the check started. Network and unknown errors report
     * `isPreDemandBonusesCalculationDone = true`, while a recalculation error only produces a
     * warning with its message.
     */
    private fun applyRecalculatedPreDemandBonuses(
        state: State.Ready,
        result: BonusesRecalcResult,
    ): Flow<Effect> {
        return when (result) {
            is BonusesRecalcResult.Outdated -> flow { emitBonusesOutdated(state, this@ChoosePaymentActor, result) }
            is BonusesRecalcResult.Valid -> startPaymentProcess(state, result.paymentType)
            is BonusesRecalcResult.RecalcError.NetworkError -> flowOf(Effect.BonusesError(isConnectionError = true, isPreDemandBonusesCalculationDone = true))
            is BonusesRecalcResult.RecalcError.UnknownError -> flowOf(Effect.BonusesError(isConnectionError = false, isPreDemandBonusesCalculationDone = true))
            is BonusesRecalcResult.RecalcError.BonusesRecalcError -> flowOf(Effect.BonusesWarning(warningMessage = result.errorMessage))
        }
    }

    /**
     * Runs only in the Default state. A non-Demand operation just re-emits the operation and
     * total. A Demand without applicable bonuses gets a local recalculation. A Demand with bonuses
     * is recalculated through the bonus use case only until the pre-demand calculation is done,
     * and after that nothing is emitted. The transaction type defaults to EARNING.
     */
    private fun recalcBonusOrDiscount(state: State.Ready): Flow<Effect> {
        if (state is State.Ready.Default) {
            val operation = chequeRepository.currentOpAsDemandOperation
            val transactionType = chequeRepository.currentBonusState?.transactionType
                ?: TransactionType.EARNING
            return when {
                operation == null -> flow {
                    val currentOperation = chequeRepository.currentOperation
                    val total = totalToPayUC.execute()
                    emit(Effect.GotOperation(currentOperation, total))
                }
                !operation.isBonusApplicable() -> localRoundDiscount(operation)
                !state.isPreDemandBonusesCalculationDone -> recalcBonuses(operation, transactionType)
                else -> emptyFlow()
            }
        }

        return emptyFlow()
    }

    /**
     * The operation is re-read from the repository after the use case runs, so the emitted
     * operation holds the applied bonuses. Errors are reported against the operation passed in.
     */
    private fun recalcBonuses(operation: Operation.Demand, type: TransactionType): Flow<Effect> {
        return flow {
            try {
                recalcAndSetBonusUC.execute(type)
                emit(Effect.GotOperation(chequeRepository.currentOperation, totalToPayUC.execute()))
            } catch (t: Throwable) {
                doOnError(operation, t)
            }
        }
    }

    /**
     * Used when bonuses do not apply: the interactor recalculates the current operation locally,
     * and the updated operation is emitted with the total from the total-to-pay use case.
     */
    private fun localRoundDiscount(operation: Operation): Flow<Effect> {
        return flow {
            try {
                val updatedOperation = operationInteractor.recalcCurrentOperation()
                emit(Effect.GotOperation(updatedOperation, totalToPayUC.execute()))
            } catch (t: Throwable) {
                doOnError(operation, t)
            }
        }
    }

    /**
     * The stored recalculation result is invalidated first, so the bonus screen is opened with the
     * current operation and total rather than a stale result.
     */
    internal suspend fun changeBonuses(): Effect.GoToBonusesChanging = coroutineScope {
        chequeRepository.invalidateRecalcResult()

        val operation = chequeRepository.currentOperation
        val transactionType = chequeRepository.currentBonusState?.transactionType ?: TransactionType.EARNING
        val total = totalToPayUC.execute()

        Effect.GoToBonusesChanging(
            operation = operation,
            transactionType = transactionType,
            sumToPay = total,
            null,
        )
    }

    /**
     * Order matters: show progress, resolve the contact, emit GotInitData, hide progress, then
     * RecalcBonuses. A missing contact is built from the counterparty and written back to both
     * repositories. Digital cheques are disallowed for a debt repayment when the debt toggle is
     * on. A gift-card payment gives Surcharge data, for example total 700 and byGiftCard 300 give
     * totalSum 1000 and sumToPay 700.
     */
    private fun init(): Flow<Effect> = flow {
        emit(Effect.ShowProgress(show = true))

        val isOnline = kkmPrefHelper.isKktOnlineConnection
        val operation = chequeRepository.currentOperation
        val contact = chequeRepository.contact
            ?: buildContactFromOperationCounterparty()
        chequeRepository.contact = contact
        processingRepository.setContact(contact)

        val isDebtRepayment = moduleConfiguration.featureToggles.isDebtRefundEnabled &&
            operation is Operation.DebtRepayment
        val isDigitalChequeAllowed = !isDebtRepayment && kkmPrefHelper
            .kktConnectionType
            .let { isDigitalChequeApplicable(it, isMinion = fiscalSettingsRepo.fiscalType == FiscalType.CLOUD) }
        val isAtolOnline = fiscalTypeHelper.isKktOnlineConnection()
        val isDiscountEnabled = mSettingsRepository.getDbSettings()?.discountEnable ?: false
        val total = totalToPayUC.execute()
        val surchargeInfo = processingRepository.getProcessingData().giftCardPayment?.giftCard
        val sumInfo = surchargeInfo
            ?.let {
                val oldSum = total.add(operation.totalSum?.byGiftCard.nullToZero())
                Effect.GotInitData.SumInfo.Surcharge(
                    totalSum = oldSum,
                    sumToPay = total,
                )
            }
            ?: Effect.GotInitData.SumInfo.Default(
                sumToPay = total
            )

        emit(Effect.GotInitData(operation, contact, isDigitalChequeAllowed, isAtolOnline, isOnline, isDiscountEnabled, sumInfo))
        emit(Effect.ShowProgress(show = false))
        emit(Effect.RecalcBonuses)
    }

    /**
     * The counterparty is used only when a contact is required. Its email or phone is chosen
     * through the OFD priority from the DB settings, and a result of type NONE or with an empty
     * value is discarded. Any missing step yields `Contact.NONE`.
     */
    private fun buildContactFromOperationCounterparty(): Contact {
        val contact = chequeRepository
            .currentOperation
            .counterparty?.takeIf { isContactNeeded(kkmPrefHelper.isKktOnlineConnection) }
            ?.run {
                mSettingsRepository.getDbSettings()
                    ?.getOfdPriority()
                    ?.run { createContact(this, mainInfo.email, mainInfo.phone) }
                    ?.takeIf { it.type != ContactType.NONE && !it.contact.isNullOrEmpty() }
            }

        return contact ?: Contact.NONE
    }

    /**
     * Each non-null bonus state becomes a BonusesSuccess with a fresh operation and total read at
     * emission time. Null states are skipped.
     */
    private fun subscribeToBonusesState(): Flow<Effect.BonusesSuccess> {
        return chequeRepository.observeBonusState().mapNotNull { bonusState ->
            bonusState?.let {
                Effect.BonusesSuccess(
                    operation = chequeRepository.currentOperation,
                    sumToPay = totalToPayUC.execute(),
                    transactionType = it.transactionType,
                    bonusRepresentation = it.bonusRepresentation,
                )
            }
        }
    }

    /**
     * Validates the stored contact before running `action`. EMAIL or PHONE pass when valid. An
     * invalid one fails if a contact is needed. Otherwise it is reset to NONE, announced with
     * ApplyContact and saved to both repositories. NONE passes only when `isAtolOnline` is false.
     * Other types, or no stored contact, emit an InvalidContactException error.
     */
    private suspend fun FlowCollector<Effect>.checkContact(
        isAtolOnline: Boolean,
        action: suspend FlowCollector<Effect>.(Contact) -> Unit,
    ) {
        val contact = chequeRepository.contact
            ?.run {
                when (type) {
                    ContactType.EMAIL, ContactType.PHONE -> {
                        val isValid = Utils.validateContact(this.contact)
                        if (isContactNeeded(isAtolOnline)) {
                            if (isValid) this else null
                        } else {
                            val newContact = if (isValid) this else Contact.NONE
                            if (!isValid) {
                                emit(Effect.ApplyContact(newContact))
                            }
                            chequeRepository.contact = newContact
                            processingRepository.setContact(newContact)
                            newContact
                        }
                    }
                    ContactType.NONE ->
                        if (isAtolOnline) {
                            null
                        } else {
                            this
                        }
                    else -> null
                }
            }

        contact?.let { action(it) } ?: emit(Effect.ShowError(InvalidContactException()))
    }

    /**
     * A 401 is logged at debug level and anything else at error level. Both progress indicators
     * are hidden before ShowError is emitted. Only empty-position errors (with the operation text)
     * and exceptions outside the known set are written to the log.
     */
    internal suspend fun FlowCollector<Effect>.doOnError(operation: Operation, t: Throwable) {
        RemoteApiManager.RetrofitErrors.getCode(t).takeIf { it == 401 }
            ?.let { Logger.d(this::class.java.simpleName, "auth error", t) }
            ?: Logger.e(this::class.java.simpleName, "error", t)
        emit(Effect.ShowProgress(show = false))
        emit(Effect.UpdateProgress(isInProgress = false))
        when (t) {
            is EmptyPositionOperationException -> sendErrorToAnalytics(t, "Экран выбора способа оплаты. Продажа без позиций: $operation")
            else -> if (isUnknownException(t)) sendErrorToAnalytics(t, "Экран выбора способа оплаты. Другая ошибка: ${t.message}")
        }
        emit(Effect.ShowError(t))
    }

    /**
     * Writes an ERROR-level log entry, using the exception message (or empty) when no message is
     * given.
     */
    private fun sendErrorToAnalytics(throwable: Throwable, message: String? = null) {
        writeLogUC.execute(
            logLevel = ERROR,
            message = message ?: throwable.message.orEmpty()
        )
    }

    /**
     * True for any throwable other than the five listed exception types.
     */
    private fun isUnknownException(t: Throwable): Boolean {
        return t !is EmptyPositionOperationException
                && t !is MarkingPositionsAutonomousLimitReached
                && t !is IllegalSaleStateException
                && t !is NotSupportedPositionAddingException
                && t !is InvalidContactException
    }

    /**
     * Returns false when there are no DB settings. Otherwise it combines the OFD priority, whether
     * any KKT is connected (connection type not UNKNOWN), the online flag and whether the fiscal
     * type is CLOUD.
     */
    private fun isContactNeeded(isAtolOnline: Boolean) =
        mSettingsRepository.getDbSettings()?.let {
            isContactNeeded(
                ofdPriority = it.getOfdPriority(),
                isAnyKktConnected = kkmPrefHelper.kktConnectionType != KkmConnectionType.UNKNOWN,
                isOnlineKkt = isAtolOnline,
                isMinion = fiscalSettingsRepo.fiscalType == FiscalType.CLOUD
            )
        } ?: false

    private companion object {
        private const val TAG = "ChoosePaymentActor"
    }
}
