/*
 * Unit tests for ChequeActor's pay, discount, edit and remove actions, and for the code validators
 * that RepositoryModuleInner builds. Most collaborators are reflection proxies that answer a few
 * methods by name and throw AssertionError on any other, so an extra call in the actor fails the
 * test and names that method. Each act collects the whole Effect flow into a list; most paths wrap
 * their result in IncOngoing and DecOngoing, which is why index 1 picks the effect under test. The
 * two mutable fields are read at call time, so assigning them between asserts steers the next act.
 */
package com.evdano.mobile.pos.view.cheque

import com.evdano.mobile.configuration.FEATURE_TOGGLES
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.components.IKkmDeviceTypeMapper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.mappers.UomMapper
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Position
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.di.module.RepositoryModuleInner
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.mobile.pos.repository.FailedValidatorState
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.repository.datasource.IShiftStateSource
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC
import com.evdano.mobile.pos.usecase.IIsCodeSellableUC
import com.evdano.mobile.pos.usecase.payment.bonus.IRecalcAndSetBonusUC
import com.evdano.mobile.pos.view.cheque.data.BonusState
import com.evdano.mobile.pos.view.cheque.data.State
import com.evdano.mobile.pos.view.cheque.feature.Action
import com.evdano.mobile.pos.view.cheque.feature.ChequeActor
import com.evdano.mobile.pos.view.cheque.feature.Effect
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository
import com.evdano.mobile.settings.remote.ISaleSettingsRepo
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType
import io.reactivex.Flowable
import java.lang.reflect.Proxy
import java.math.BigDecimal
import javax.inject.Provider
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

// Reviewing the receipt: the pay button, and the discount button that opens the discount
// or the bonus editor.
class ChequeActorTest {

    /** An interface none of whose members the tested path calls. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw AssertionError("unexpected call ${m.name}")
        } as T

    /**
     * Returned by the validation-state proxy on every isValidationInProgress call; JUnit's fresh
     * instance per test starts it at false again.
     */
    private var validationInProgress = false
    /**
     * Returned by the IIsCodeSellableUC fake whatever its arguments.
     */
    private var sellable = true

    /**
     * Shared actor: the settings proxy gives null for getDbSettings, while the cheque repository,
     * data repository, bonus recalculation, legal settings and sale settings throw on any call, so
     * the pay and discount paths tested here must not touch them.
     */
    private val actor = ChequeActor(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICodeValidationStateRepository::class.java)) { _, m, _ ->
            if (m.name == "isValidationInProgress") validationInProgress else throw AssertionError(m.name)
        } as ICodeValidationStateRepository,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISettingsRepository::class.java)) { _, m, _ ->
            if (m.name == "getDbSettings") null else throw AssertionError(m.name)
        } as ISettingsRepository,
        unused<IChequeRepository>(),
        unused<IDataRepository>(),
        Provider { unused<IRecalcAndSetBonusUC>() },
        object : IIsChesniiValidationRequiredUC {
            override suspend fun execute(trackingType: TrackingType?, onTap: Boolean) = true
        },
        object : IIsCodeSellableUC {
            override suspend fun execute(
                remoteValidationMode: Settings.RemoteCodeValidationMode,
                validationMode: Settings.CodeValidationMode,
                operation: Operation.Demand,
                validationResults: Map<CodeValidationKey, ValidationResult>
            ) = sellable
        },
        unused<ILegalInformationSettingsRepository>(),
        ModuleConfiguration(FEATURE_TOGGLES),
        object : IWriteLogUC {
            override fun execute(logLevel: LogLevel, message: String) = Unit
        },
        unused<ISaleSettingsRepo>()
    )

    /**
     * A Demand whose first nine constructor arguments are null, carrying only the given positions
     * and a false isPayerVat.
     */
    private fun cheque(vararg positions: Position) = Operation.Demand(null, null, null, null, null, null, null, null, null,
        positions = positions.toList(), isPayerVat = false)

    /**
     * Builds the actor's State with fixed fields except the operation, the failed flag (fifth
     * argument) and the bonus state (sixth).
     */
    private fun state(operation: Operation.Demand?, failed: Boolean = false, bonus: BonusState? = null) = State(
        operation, emptyMap(), true, Settings.CodeValidationMode.VERIFIED_ONLY, failed, bonus, 0, emptyMap(), emptyList()
    )

    /**
     * runBlocking waits until the actor's flow completes, so the list holds every effect in
     * emitted order.
     */
    private fun act(state: State, action: Action) = runBlocking { actor.act(state, action).toList() }

    @Test
    fun `pay goes to payment only when the codes may be sold and no validation is running`() {
        val ready = state(cheque(Position(_quantity = BigDecimal.ONE, price = BigDecimal("100"))))

        assertEquals(listOf(Effect.IncOngoing, Effect.Payment, Effect.DecOngoing), act(ready, Action.PayClick))

        sellable = false
        // With sellable false the middle effect becomes PaymentWithValidationError instead of
        // Payment.
        assertEquals(Effect.PaymentWithValidationError, act(ready, Action.PayClick)[1])

        validationInProgress = true
        // sellable is still false here, so a running validation outranks an unsellable code: the
        // result is PaymentDuringValidation.
        assertEquals(Effect.PaymentDuringValidation, act(ready, Action.PayClick)[1])

        // A state marked failed short-circuits to ClickWhileValidationFailed, with no ongoing
        // bracket around it.
        assertEquals(listOf<Effect>(Effect.ClickWhileValidationFailed), act(state(ready.operation, failed = true), Action.PayClick))
        // With no operation the actor emits nothing at all.
        assertEquals(emptyList<Effect>(), act(state(null), Action.PayClick))
    }

    @Test
    fun `the discount button opens the cheque discount, or the bonus editor once bonuses are chosen`() {
        val operation = cheque(Position(_quantity = BigDecimal.ONE, price = BigDecimal("100")))

        val discount = act(state(operation), Action.DiscountClick)
        // Without a bonus state the editor opens on the cheque's own absolute discount.
        assertEquals(Effect.EditDiscount(operation.absoluteChequeDiscount), discount[1])

        assertEquals(Effect.EditBonus(TransactionType.SPENDING), act(state(operation, bonus = BonusState.SPENDING), Action.DiscountClick)[1])
        // An ERROR bonus state opens the bonus editor in EARNING mode, not SPENDING.
        assertEquals(Effect.EditBonus(TransactionType.EARNING), act(state(operation, bonus = BonusState.ERROR), Action.DiscountClick)[1])

        // An empty cheque opens no editor, leaving only the ongoing bracket.
        assertEquals(listOf(Effect.IncOngoing, Effect.DecOngoing), act(state(cheque()), Action.DiscountClick))
    }

    @Test
    fun `tapping a position that is no longer on the receipt opens no editor`() {
        val operation = cheque(Position(_quantity = BigDecimal.ONE, price = BigDecimal("100")))

        // "removed" matches no position id, so the actor emits the bracket and nothing else.
        assertEquals(listOf(Effect.IncOngoing, Effect.DecOngoing), act(state(operation), Action.EditPosition("removed")))
    }

    @Test
    fun `removing a marked partial-disposal position whose product has no packs cancels its code check`() {
        val product = Assortment("p::1", BaseId("p", "1", "product"), "Milk", partialDisposal = true)
        val code = FullTrackingCode("04600000000001", "serial", emptySet())
        val removed = Position(AssortmentShort(product), _quantity = BigDecimal.ONE, fullTrackingCodes = listOf(code), product = product)
        // Collects every key the actor passes to cancelValidation.
        val cancelled = mutableListOf<CodeValidationKey>()
        // A separate actor for removal: the cheque repository hands back the removed position and
        // then an empty cheque as the current operation, and getPriceType gives null.
        val removing = ChequeActor(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICodeValidationStateRepository::class.java)) { _, m, args ->
                if (m.name == "cancelValidation") cancelled.add(args[0] as CodeValidationKey) else throw AssertionError(m.name)
            } as ICodeValidationStateRepository,
            unused<ISettingsRepository>(),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IChequeRepository::class.java)) { _, m, _ ->
                when (m.name) {
                    "removePositionFromCheque" -> removed
                    "getCurrentDemandOperation" -> cheque()
                    else -> throw AssertionError(m.name)
                }
            } as IChequeRepository,
            unused<IDataRepository>(),
            Provider { unused<IRecalcAndSetBonusUC>() },
            object : IIsChesniiValidationRequiredUC {
                override suspend fun execute(trackingType: TrackingType?, onTap: Boolean) = true
            },
            unused<IIsCodeSellableUC>(),
            unused<ILegalInformationSettingsRepository>(),
            ModuleConfiguration(FEATURE_TOGGLES),
            object : IWriteLogUC {
                override fun execute(logLevel: LogLevel, message: String) = Unit
            },
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISaleSettingsRepo::class.java)) { _, m, _ ->
                if (m.name == "getPriceType") null else throw AssertionError(m.name)
            } as ISaleSettingsRepo
        )

        val effects = runBlocking { removing.act(state(cheque(removed)), Action.RemovePosition(removed.id)).toList() }

        assertEquals(listOf(Effect.IncOngoing, Effect.DecOngoing), effects)
        // Exactly one check is cancelled; the cast fails unless its key is SinglePDSale, and the
        // pack size is zero because the product has no packs.
        assertEquals(listOf(BigDecimal.ZERO), cancelled.map { (it as CodeValidationKey.SinglePDSale).packSize })
    }

    @Test
    fun `a code check failure still reaches the receipt after a printer's validator was made and the type turned cloud`() {
        // Read by the fiscal settings proxy on each getFiscalType call, so the second validator
        // sees CLOUD.
        var fiscalType = FiscalType.STANDARD
        val fiscalSettings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IFiscalSettingsRepo::class.java)) { _, m, _ ->
            if (m.name == "getFiscalType") fiscalType else throw AssertionError(m.name)
        } as IFiscalSettingsRepo
        // Flowable.never neither emits nor completes, so any shift state the validators observe
        // never arrives or ends.
        val shiftState = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IShiftStateSource::class.java)) { _, m, _ ->
            if (m.name == "observeKkmShiftState") Flowable.never<Any>() else throw AssertionError(m.name)
        } as IShiftStateSource
        // One failures stream is shared by both validators and by the observer below.
        val failures = RepositoryModuleInner.failedCodeValidationState()
        // Each call builds a new validator with the same fiscal settings proxy and the same
        // failures stream.
        fun validator() = RepositoryModuleInner.codeValidator(unused<IKkmDeviceManager>(), shiftState, unused<ISettingsRepository>(),
            fiscalSettings, unused<PosRemoteApi>(), unused<IPojoResourceDelegate>(), failures, UomMapper(), unused<IKkmDeviceTypeMapper>())
        // Subscribed before either validator exists, so it records every value pushed afterwards.
        val shown = failures.test()

        validator()
        fiscalType = FiscalType.CLOUD
        validator()
        // What the cloud validator sends when the server asks to log in again.
        failures.onNext(FailedValidatorState.AuthRequired())

        // assertValue requires exactly one value, equal to a fresh AuthRequired, so making the two
        // validators must push nothing of its own.
        shown.assertValue(FailedValidatorState.AuthRequired())
        // Neither validator may complete the shared stream, since later failures would then no
        // longer reach the receipt.
        shown.assertNotComplete()
    }
}
