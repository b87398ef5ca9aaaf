/*
 * Maps each Action from the payment selection screen, together with the current State, to a Flow
 * of Effect values for the caller to collect. Init gathers the current operation, a default
 * contact and feature flags from settings and the fiscal device, then asks for a bonus
 * recalculation. The recalculation result comes back as ApplyRecalculatedPreDemandBonuses, which
 * either resumes the chosen payment or reports an error or warning. Each payment button runs a
 * bonus gate, then, except for QR, a contact check, then a recalculation of the current operation
 * before it emits the navigation effect. Shared data lives in the cheque repository and operation
 * interactor, and failures in the payment flows are logged, sometimes reported to analytics, and
 * shown as ShowError effects.
 */
package com.evdano.mobile.pos.view.payment.selection.feature

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.Utils
import com.evdano.mobile.pos.common.contactchoose.createContact
import com.evdano.mobile.pos.common.contactchoose.getOfdPriority
import com.evdano.mobile.pos.common.contactchoose.isBonusApplicable
import com.evdano.mobile.pos.common.contactchoose.isCloudFiscalType
import com.evdano.mobile.pos.common.contactchoose.isContactNeeded as isContactNeededByOperation
import com.evdano.mobile.pos.common.contactchoose.isDigitalChequeApplicable
import com.evdano.mobile.pos.common.exceptions.EmptyPositionOperationException
import com.evdano.mobile.pos.common.exceptions.IllegalSaleStateException
import com.evdano.mobile.pos.common.exceptions.InvalidContactException
import com.evdano.mobile.pos.common.exceptions.NotSupportedPositionAddingException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingPositionsAutonomousLimitReached
import com.evdano.mobile.pos.common.extensions.PosapErrorMapper
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper
import com.evdano.mobile.pos.interactor.IAcquiringInteractor
import com.evdano.mobile.pos.interactor.LoggerInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.model.ContactType
import com.evdano.mobile.pos.model.domain.AdvancePayment
import com.evdano.mobile.pos.model.domain.BonusesRecalcResult
import com.evdano.mobile.pos.model.dto.recalc.TransactionType
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.payment.bonus.IRecalcAndSetBonusUC
import com.evdano.mobile.pos.usecase.payment.noacquiring.IGetNoAcquiringValueUC
import com.evdano.mobile.pos.view.payment.PaymentType
import com.evdano.mobile.pos.view.payment.selection.data.State
import com.evdano.mobile.pos.view.screenresult.QrPaymentResult
import com.evdano.mobile.poscore.model.Operation
import com.evdano.mobile.poscore.model.OperationType
import com.evdano.mobile.poscore.model.mapToType
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull

/**
 * Keeps no mutable fields of its own, so every call reads fresh values from the injected
 * repositories, use cases and interactors.
 */
class ChoosePaymentActor @Inject constructor(
    private val chequeRepository: IChequeRepository,
    private val mSettingsRepository: ISettingsRepository,
    kkmDeviceManager: IKkmDeviceManager,
    private val fiscalTypeHelper: IFiscalTypeHelper,
    private val noAcquiringValueUC: IGetNoAcquiringValueUC,
    private val operationInteractor: IOperationInteractor,
    private val acquiringInteractor: IAcquiringInteractor,
    private val loggerInteractor: LoggerInteractor,
    private val recalcAndSetBonusUC: IRecalcAndSetBonusUC,
    private val moduleConfiguration: ModuleConfiguration,
    private val errorMapper: PosapErrorMapper
) {
    /**
     * Only the device manager's preference store is kept; it supplies the KKT connection type and
     * the online-connection flag used by init, isContactNeeded and the digital cheque check.
     */
    private val kkmPrefHelper = kkmDeviceManager.preferenceStore

    /**
     * Branches that call requireReady depend on the state being ready; Init,
     * SubscribeToBonusesState, ApplyDiscount, ChangeDiscount, ChangeBonuses, Back, ApplyComment,
     * ApplyContact, SelectCounterparty and CounterpartySelected never read the state.
     */
    suspend fun act(
        state: State,
        action: Action
    ): Flow<Effect> {
        // Simple actions map to a single-element flowOf, while init, bonus recalculation and
        // payment start return flows that may emit several effects or none.
        return when (action) {
            is Action.Init -> init()
            is Action.SubscribeToBonusesState -> subscribeToBonusesState()
            is Action.ApplyDiscount -> flowOf(Effect.RecalcBonuses)
            is Action.ChangeDiscount -> flowOf(Effect.GoToDiscountChanging)
            is Action.ChangeBonuses -> flowOf(changeBonuses())
            is Action.RecalcBonusesOrDiscount -> recalcBonusOrDiscount(state.requireReady())
            is Action.ApplyRecalculatedPreDemandBonuses ->
                applyRecalculatedPreDemandBonuses(state.requireReady(), action.result,)
            // Back invalidates the operation recalculation before the Back effect is produced.
            Action.Back -> flowOf(back())
            is Action.ChangeComment -> flowOf(
                Effect.GoToCommentChanging(
                    state.requireReady().operation.description
                )
            )
            is Action.ApplyComment -> flowOf(applyComment(action.comment))
            is Action.DigitalCheque -> flowOf(digitalCheque(state.requireReady().operation, state.requireReady().contact))
            is Action.ApplyContact -> flowOf(Effect.ApplyContact(action.contact))
            is Action.StartPaymentProcess -> pay(state.requireReady(), action.paymentType)
            is Action.SelectCounterparty -> flowOf(Effect.SelectCounterparty)
            is Action.CounterpartySelected -> counterpartySelected(action.goToBonuses)
            is Action.ProceedPaymentQr -> flowOf(proceedPaymentQr(action.result, state.requireReady()))
            is Action.SuccessRetailProcessing -> flowOf(
                Effect.GoToSuccessRetailProcessing(
                    change = action.change,
                    chequeData = action.chequeData,
                    printKktCheque = action.isKktChequePrinted,
                    oldChequeModel = action.recentChequeModel,
                    operationType = getCurrentOperationType(state.requireReady().operation)
                )
            )
        }
    }


    /**
     * Picking a counterparty either opens bonus changing, which first drops the stored recalc
     * result, or requests a fresh bonus recalculation.
     */
    private suspend fun counterpartySelected(goToBonuses: Boolean) = flowOf(
        when (goToBonuses) {
            true -> changeBonuses()
            else -> Effect.RecalcBonuses
        })

    /**
     * Pairs the QR payment result with the current operation for the KKT step; coroutineScope only
     * gives the body a suspending scope.
     */
    private suspend fun proceedPaymentQr(
        result: QrPaymentResult,
        state: State.Ready
    ) = coroutineScope { Effect.GoToKktOperation(result, state.operation) }

    /**
     * If the counterparty has a bonus programme and the pre-demand bonus calculation is not done
     * yet, payment is held back and CheckBonuses carries the chosen type; the recalculation later
     * returns as ApplyRecalculatedPreDemandBonuses, and a ValidNew result resumes
     * startPaymentProcess with the type it carries.
     */
    private fun pay(state: State.Ready, paymentType: PaymentType) =
        if (
            state.operation.counterparty?.bonusProgramm != null //проверяем наличие бонусной программы при пробитии данной продажи
            && !state.isPreDemandBonusesCalculationDone()   //флаг, обозначающий, был ли произведен перерасчет бонусов
        ) {
            flowOf(Effect.CheckBonuses(paymentType))
        } else {
            startPaymentProcess(state, paymentType)
        }

    /**
     * Every type except QR goes through checkContact before the operation is recalculated.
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
        }
    }

    /**
     * The flow is cold, so the contact check and the recalculation run only when it is collected.
     * The operation is recalculated before navigation so the next screen gets current totals. Any
     * failure goes to doOnError with the operation held in the state, and no navigation effect is
     * emitted.
     */
    private fun onByAdvanceClicked(state: State.Ready): Flow<Effect> = flow {
        checkContact(
            contact = state.contact,
            isAtolOnline = state.isAtolOnline(),
            action = { contact ->
                try {
                    // Only the recalculation and emit sit inside try, so a failure here becomes
                    // ShowError instead of failing the flow; checkContact itself runs outside the
                    // try.
                    val operation = operationInteractor.recalcCurrentOperation()
                    emit(Effect.GoToAdvancePayment(operation, contact))
                } catch (t: Throwable) {
                    doOnError(state.operation, t)
                }
            }
        )
    }

    /**
     * Same contact check and recalculate-then-navigate pattern as the advance flow, ending in card
     * payment with acquiring.
     */
    private fun onPayByCardClicked(state: State.Ready): Flow<Effect> = flow {
        checkContact(
            contact = state.contact,
            isAtolOnline = state.isAtolOnline(),
            action = { contact ->
                try {
                    val operation = operationInteractor.recalcCurrentOperation()
                    emit(Effect.GoToCardPayment(operation, contact))
                } catch (t: Throwable) {
                    doOnError(state.operation, t)
                }
            }
        )
    }

    /**
     * Same pattern, ending in card payment without acquiring.
     */
    private fun onPayByCardWithoutAcquiring(state: State.Ready): Flow<Effect> = flow {
        checkContact(
            contact = state.contact,
            isAtolOnline = state.isAtolOnline(),
            action = { contact ->
                try {
                    val operation = operationInteractor.recalcCurrentOperation()
                    emit(Effect.GoToCardWithoutAcquiringPayment(operation, contact))
                } catch (t: Throwable) {
                    doOnError(state.operation, t)
                }
            }
        )
    }

    /**
     * A null operation is treated as a DEMAND.
     */
    private fun getCurrentOperationType(operation: Operation?): OperationType =
        operation?.mapToType() ?: OperationType.DEMAND

    /**
     * Same pattern, ending in mixed payment.
     */
    private fun onMixedPaymentClicked(state: State.Ready): Flow<Effect> = flow {
        checkContact(
            contact = state.contact,
            isAtolOnline = state.isAtolOnline(),
            action = { contact ->
                try {
                    val operation = operationInteractor.recalcCurrentOperation()
                    emit(Effect.GoToMixedPayment(operation, contact))
                } catch (t: Throwable) {
                    doOnError(state.operation, t)
                }
            }
        )
    }

    /**
     * Same pattern, ending in payment without change.
     */
    private fun onWithNoChangeClicked(state: State.Ready): Flow<Effect> = flow {
        checkContact(
            contact = state.contact,
            isAtolOnline = state.isAtolOnline(),
            action = { contact ->
                try {
                    val operation = operationInteractor.recalcCurrentOperation()
                    emit(Effect.GoToNoChangePayment(operation, contact))
                } catch (t: Throwable) {
                    doOnError(state.operation, t)
                }
            }
        )
    }

    /**
     * Same pattern, ending in payment of another sum.
     */
    private fun onOtherSumClicked(state: State.Ready): Flow<Effect> = flow {
        checkContact(
            contact = state.contact,
            isAtolOnline = state.isAtolOnline(),
            action = { contact ->
                try {
                    val operation = operationInteractor.recalcCurrentOperation()
                    emit(Effect.GoToOtherSumPayment(operation, contact))
                } catch (t: Throwable) {
                    doOnError(state.operation, t)
                }
            }
        )
    }

    /**
     * QR payment skips the contact check. The sum comes from the recalculated operation's toPay()
     * converted to BigInteger, and demandId is that recalculated operation's id.
     */
    private fun onQRPaymentClicked(operation: Operation): Flow<Effect> = flow {
        try {
            emit(
                operationInteractor.recalcCurrentOperation().run {
                    Effect.GoToQrPayment(
                        sum = toPay().toBigInteger(),
                        demandId = id
                    )
                }
            )
        } catch (t: Throwable) {
            doOnError(operation, t)
        }
    }

    /**
     * The description is written first, so the currentOperation read afterwards carries the new
     * comment.
     */
    private suspend fun applyComment(comment: String) = coroutineScope {
        chequeRepository.setOperationDescription(comment)
        Effect.ApplyComment(
            newOperation = chequeRepository.currentOperation
        )
    }

    /**
     * Invalidates the recalculation, then passes the state's operation and contact to the digital
     * cheque screen unchanged.
     */
    private suspend fun digitalCheque(
        operation: Operation,
        contact: Contact
    ): Effect.GoToDigitalCheque = coroutineScope {
        operationInteractor.invalidateRecalc()
        Effect.GoToDigitalCheque(
            operationOnCheque = operation,
            contact = contact
        )
    }

    /**
     * Network errors ask to drop the connection and finish, unknown errors only finish, and a
     * bonus-level error becomes a warning with the message from the result. ValidNew resumes
     * payment with its own payment type, and Outdated is resolved by transaction type.
     */
    private fun applyRecalculatedPreDemandBonuses(
        state: State.Ready,
        result: BonusesRecalcResult,
    ) = when (result) {
        is BonusesRecalcResult.RecalcError.NetworkError -> {
            flowOf(Effect.BonusesError(needToDropConnection = true, needToFinish = true))
        }
        is BonusesRecalcResult.RecalcError.UnknownError -> {
            flowOf(Effect.BonusesError(needToDropConnection = false, needToFinish = true))
        }
        is BonusesRecalcResult.RecalcError.BonusesRecalcError -> {
            flowOf(Effect.BonusesWarning(result.errorMessage))
        }
        is BonusesRecalcResult.ValidNew -> startPaymentProcess(state, result.paymentType)
        is BonusesRecalcResult.Valid -> throw Exception("deprecated")
        is BonusesRecalcResult.Outdated -> onBonusesOutdated(state, result)
    }

    /**
     * The branch follows the transaction type of the bonus state currently held by the repository,
     * not the state passed in.
     */
    private fun onBonusesOutdated(
        state: State.Ready,
        result: BonusesRecalcResult.Outdated
    ): Flow<Effect> = when (chequeRepository.observeBonusState().value?.transactionType) {
        // For earning, the stale result is dropped and the new earn data is applied locally.
        TransactionType.EARNING -> {
            chequeRepository.invalidateRecalcResult()
            chequeRepository.applyRemoteCalculation(result.newBonusesData.earn, TransactionType.EARNING)
            // The bonus state is read again after the update, so the warning shows the newly
            // applied values.
            flowOf(Effect.BonusesRecalculationWarning(chequeRepository.observeBonusState().value))
        }
        // Spending needs the cashier's decision, so the bonus changing screen opens with the new
        // data.
        TransactionType.SPENDING -> {
            flowOf(Effect.GoToBonusesChanging(state.operation, result.newBonusesData))
        }
        else -> emptyFlow()
    }

    /**
     * If the current operation is not a demand (currentOpAsDemandOperation is null), the current
     * operation is republished. If bonuses do not apply, the discount is rounded locally.
     * Otherwise bonuses are recalculated only while the pre-demand calculation is not done, and
     * when it is done nothing is emitted.
     */
    private suspend fun recalcBonusOrDiscount(
        state: State.Ready
    ): Flow<Effect> = with(chequeRepository) {
        val operation = currentOpAsDemandOperation
        // With no bonus state yet, the recalculation defaults to EARNING.
        val transactionType = state.bonusState?.transactionType ?: TransactionType.EARNING
        when {
            operation == null ->
                flowOf(Effect.GotOperation(currentOperation))
            !operation.isBonusApplicable() ->
                localRoundDiscount(operation)
            !state.isPreDemandBonusesCalculationDone() ->
                recalcBonuses(operation, transactionType)
            else -> emptyFlow()
        }
    }

    /**
     * The use case gets this flow's collector, so it can emit its own effects here before
     * BonusesRecalcFinished.
     */
    private suspend fun recalcBonuses(operation: Operation, transactionType: TransactionType): Flow<Effect> = flow {
        recalcAndSetBonusUC.execute(
            operation,
            transactionType,
            operationInteractor,
            this@flow,
            recalculateLocalState = true
        )
        // Reached only if execute returns without throwing.
        emit(Effect.BonusesRecalcFinished)
    }

    /**
     * The interactor rounds the discount on the operation, and the repository stores it; the
     * operation it returns is the one published.
     */
    private suspend fun localRoundDiscount(operation: Operation): Flow<Effect> = flow {
        operationInteractor.localRoundDiscountInPercofPerks(operation)
        emit(Effect.GotOperation(chequeRepository.updateCurrentOperation(operation)))
    }

    /**
     * Drops the stored recalc result so the bonus screen starts from the current operation with no
     * new bonus data.
     */
    private suspend fun changeBonuses(): Effect.GoToBonusesChanging = coroutineScope {
        with(chequeRepository) {
            invalidateRecalcResult()
            Effect.GoToBonusesChanging(currentOperation, null)
        }
    }

    private suspend fun back(): Effect.Back = coroutineScope {
        operationInteractor.invalidateRecalc()
        Effect.Back
    }


    /**
     * Emit order matters: progress is shown, all data is gathered, GotInitData is sent, progress
     * is hidden, and RecalcBonuses comes last, after the screen already holds the operation and
     * flags.
     */
    private fun init(): Flow<Effect> = flow {
        emit(Effect.ShowProgress(true))
        // This flag from the preference store is used for the contact decision and the
        // isKktOnlineConnection field, while the fiscal type helper's value below goes out as
        // isAtolOnline.
        val isKktOnline = kkmPrefHelper.isKktOnlineConnection()

        val operation = chequeRepository.currentOperation

        // A contact is pre-filled only when one is needed and settings give an OFD priority. It is
        // built from the counterparty email and phone in that priority, and is discarded if its
        // type is NONE or its text is null or empty. Every other path falls back to Contact.NONE.
        val contact = operation.counterparty?.takeIf { isContactNeeded(isKktOnline) }
            ?.let { counterparty ->
                mSettingsRepository.dbSettings?.getOfdPriority()?.let { ofdPriority ->
                    val defaultContact = ofdPriority.createContact(
                        info = counterparty.email,
                        phone = counterparty.phone
                    )
                    defaultContact?.takeIf {
                        // если null, его не было
                        // если NONE, тип ничего не значит
                        defaultContact.type != ContactType.NONE &&
                            !defaultContact.contact.isNullOrEmpty()
                    }
                }
            } ?: Contact.NONE
        // Digital cheque availability depends on the KKT connection type and the stored settings.
        val isDigitalCheckAvailable = isDigitalChequeApplicable(
            kkmPrefHelper.getKktConnectionType(),
            mSettingsRepository.dbSettings
        )
        val isOnline = fiscalTypeHelper.isKktOnlineConnection()
        val isNoAcquiringValue = noAcquiringValueUC.execute()
        // Here settings are required, unlike the nullable dbSettings reads around it.
        val isQrPayEnabled = mSettingsRepository.requireSettings().isQrPayEnabled()
        // Advances need both the module toggle and AdvancePayment.Enabled in settings; missing
        // settings give false.
        val isAdvancesEnabled = if (moduleConfiguration.toggles.isAdvancesEnabled()) {
            val advanceSettings = mSettingsRepository.dbSettings
            advanceSettings?.advancePayment is AdvancePayment.Enabled
        } else {
            false
        }
        // Discount is off when settings are missing.
        val isDiscountEnable = mSettingsRepository.dbSettings?.discountEnable ?: false

        emit(
            Effect.GotInitData(
                operation = operation,
                contact = contact,
                isDigitalCheckAvailable = isDigitalCheckAvailable,
                isAtolOnline = isOnline,
                isKktOnlineConnection = isKktOnline,
                isNoAcquiringValue = isNoAcquiringValue,
                isDiscountEnable = isDiscountEnable,
                isAdvancesEnabled = isAdvancesEnabled,
                isQrPayEnabled = isQrPayEnabled
            )
        )
        emit(Effect.ShowProgress(false))
        emit(Effect.RecalcBonuses)
    }

    /**
     * Each non-null bonus state from the repository becomes BonusesSuccess, and null values are
     * dropped.
     */
    private fun subscribeToBonusesState(): Flow<Effect.BonusesSuccess> =
        chequeRepository.observeBonusState().mapNotNull { bonusState ->
            bonusState?.let { Effect.BonusesSuccess(it) }
        }

    /**
     * Without stored settings no contact is needed. Any connection type other than UNKNOWN counts
     * as an online connection here.
     */
    private fun isContactNeeded(isAtolOnline: Boolean) =
        mSettingsRepository.dbSettings?.run {
            isContactNeededByOperation(
                ofdPriority = getOfdPriority(),
                isOnlineConnection = kkmPrefHelper.getKktConnectionType() != KkmConnectionType.UNKNOWN,
                isAtolOnline = isAtolOnline,
                isCloudFiscalType = isCloudFiscalType()
            )
        } ?: false

    /**
     * Проверяет контакт перед оплатой: если подходящего контакта нет,
     * показывает ошибку, иначе передаёт контакт в [action].
     */
    private suspend fun FlowCollector<Effect>.checkContact(
        contact: Contact?,
        isAtolOnline: Boolean,
        action: suspend FlowCollector<Effect>.(Contact?) -> Unit
    ) {
        // Example: an email that fails validation, when no contact is needed, becomes NONE,
        // ApplyContact is emitted and action runs with NONE. When a contact is needed, the same
        // email gives null and ShowError. A null contact or any other type always ends in
        // ShowError.
        val nonNullableContact = when (contact?.type) {
            ContactType.EMAIL, ContactType.PHONE -> {
                // The type matched EMAIL or PHONE, so contact is not null at this point.
                val valid = Utils.validateContact(contact!!.contact)
                when {
                    // Если контакт не нужен
                    !isContactNeeded(isAtolOnline) -> {
                        when (valid) {
                            // Валидный контакт оставляем
                            true -> contact
                            // Если он невалиден - меняем на NONE, тк всё равно не пробьётся
                            false -> Contact.NONE.also { emit(Effect.ApplyContact(it)) }
                        }
                    }
                    // Если нужны валидные контакты - то родной контакт должен быть валидным
                    else -> contact.takeIf { valid }
                }
            }
            // Пустой контакт допустим только не для атол онлайн
            ContactType.NONE -> contact.takeIf { !isAtolOnline }
            else -> null
        }
        // Although action's parameter is nullable, it only ever receives a non-null contact.
        when (nonNullableContact) {
            null -> emit(Effect.ShowError(InvalidContactException()))
            else -> action(nonNullableContact)
        }
    }

    /**
     * Shared failure path for payment flows. It logs, clears both progress indicators, may report
     * to analytics, and finally shows the error.
     */
    private suspend fun FlowCollector<Effect>.doOnError(
        operation: Operation,
        t: Throwable
    ) {
        // A 401 code is logged at debug level as an auth error; every other failure is logged as
        // an error.
        val code = RemoteApiManager.RetrofitErrors.getCode(t)
        val simpleName = javaClass.simpleName
        if (code == 401) {
            Logger.d(simpleName, "auth error", t)
        } else {
            Logger.e(simpleName, "error", t)
        }
        // Both progress indicators are cleared before the error, so the screen is not left busy.
        emit(Effect.ShowProgress(false))
        emit(Effect.UpdateProgress(false))
        // Empty-position failures are reported with the operation text; the other known types are
        // not reported, and any other throwable is reported with its message.
        when (t) {
            is EmptyPositionOperationException ->
                sendErrorToAnalytics(t, "Продажа без позиций: $operation")
            else -> if (t.isUnknownException())
                sendErrorToAnalytics(t, "Другая ошибка: ${t.message}")
        }
        emit(Effect.ShowError(t))
    }

    /**
     * runCatching absorbs any failure while building the operation or sending logs, so reporting
     * never replaces the error being shown.
     */
    private suspend fun sendErrorToAnalytics(
        throwable: Throwable,
        message: String? = null
    ) = coroutineScope {
        runCatching {
            val operation = acquiringInteractor.createCurrentOperation()
            loggerInteractor.sendLogs(
                operation = operation,
                error = errorMapper.getRawMessage(throwable),
                message = message
            )
        }
        // Returns Unit explicitly so the scope does not yield the Result from runCatching.
        Unit
    }

    /**
     * Exactly five exception types count as known; any other throwable is unknown.
     */
    private fun Throwable.isUnknownException() =
        !(
            this is EmptyPositionOperationException ||
                this is MarkingPositionsAutonomousLimitReached ||
                this is IllegalSaleStateException ||
                this is NotSupportedPositionAddingException ||
                this is InvalidContactException
            )
}
