/*
 * Builds the deprecated payment-selection screen's graph inside the ChoosePaymentFragmentScopeOld
 * component. The fragment's navigation arguments are parsed into one ChoosePaymentArgs, and that
 * object feeds both other providers. The coordinator takes its resultKey and the presenter takes
 * its startingBonusType. Because every provider is scoped, the bundle is read once and the
 * coordinator and presenter share the same args for the component's lifetime.
 */
package com.evdano.mobile.pos.di.module.fragment

import android.content.Context

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.extensions.PosapErrorMapper
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper
import com.evdano.mobile.pos.di.ChoosePaymentFragmentScopeOld
import com.evdano.mobile.pos.interactor.IAcquiringInteractor
import com.evdano.mobile.pos.interactor.LoggerInteractor
import com.evdano.mobile.pos.interactor.assortment.IApplyCounterPartyInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.payment.digicheque.IGetContactFromDigitalChequeUC
import com.evdano.mobile.pos.usecase.payment.digicheque.ISaveContactToDigitalChequeUC
import com.evdano.mobile.pos.usecase.payment.noacquiring.IGetNoAcquiringValueUC
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentArgs
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentFragmentOld
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentFragmentOldArgs
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentPresenterOld
import com.evdano.mobile.pos.view.payment.selection.PaymentSelectionProtocol
import com.evdano.mobile.pos.view.payment.selection.coordinator.ChoosePaymentCoordinatorOld
import com.evdano.mobile.pos.view.payment.selection.coordinator.IChoosePaymentCoordinator

import dagger.Module
import dagger.Provides

/**
 * Declared as an object, so Dagger calls these provider methods without creating a module
 * instance; new code should use ChoosePaymentFragmentModule.
 */
@Module
@Deprecated("Use ChoosePaymentFragmentModule")
object ChoosePaymentFragmentModuleOld {

    @ChoosePaymentFragmentScopeOld
    @Provides
    fun args(fragment: ChoosePaymentFragmentOld): ChoosePaymentArgs {
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle, so this provider fails instead of yielding empty args.
        val fragmentArgs = ChoosePaymentFragmentOldArgs.fromBundle(fragment.requireArguments())
        // Only startingBonusState and resultKey are copied out of the fragment-specific args type
        // into the shared ChoosePaymentArgs.
        return ChoosePaymentArgs(
            startingBonusState = fragmentArgs.startingBonusState,
            resultKey = fragmentArgs.resultKey
        )
    }

    @ChoosePaymentFragmentScopeOld
    @Provides
    fun coordinator(
        fragment: ChoosePaymentFragmentOld,
        resources: IPojoResourceDelegate,
        args: ChoosePaymentArgs,
    ): IChoosePaymentCoordinator {
        // The same resultKey from args goes to the coordinator, so results it returns are keyed
        // consistently with what the caller requested.
        return ChoosePaymentCoordinatorOld(
            owner = fragment,
            isTwoPane = resources.getBoolean(R.bool.isTabletAndLandscape),
            resultKey = args.resultKey,
        )
    }

    @ChoosePaymentFragmentScopeOld
    @Provides
    fun provideChoosePaymentPresenter(
        context: Context,
        operationInteractor: IOperationInteractor,
        loggerInteractor: LoggerInteractor,
        acquiringInteractor: IAcquiringInteractor,
        fiscalTypeHelper: IFiscalTypeHelper,
        kkmDeviceManager: IKkmDeviceManager,
        settingsRepository: ISettingsRepository,
        counterpartyInteractor: IApplyCounterPartyInteractor,
        saveContactToDigitalChequeUC: ISaveContactToDigitalChequeUC,
        contactFromDigitalChequeUC: IGetContactFromDigitalChequeUC,
        args: ChoosePaymentArgs,
        noAcquiringValueUC: IGetNoAcquiringValueUC,
        posapErrorMapper: PosapErrorMapper,
        chequeRepository: IChequeRepository,
        configuration: ModuleConfiguration,
    ): PaymentSelectionProtocol.PaymentSelectionPresenter =
        ChoosePaymentPresenterOld(
            context,
            operationInteractor,
            loggerInteractor,
            acquiringInteractor,
            kkmDeviceManager.preferenceStore,
            fiscalTypeHelper,
            settingsRepository,
            counterpartyInteractor,
            saveContactToDigitalChequeUC,
            contactFromDigitalChequeUC,
            args.startingBonusType,
            noAcquiringValueUC,
            chequeRepository,
            posapErrorMapper,
        )
}
