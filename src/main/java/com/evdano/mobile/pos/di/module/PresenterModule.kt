/*
 * Supplies the presenter builders for the assortment list dialog, card payment, cash payment and
 * cancel payment screens. Each provider creates a new builder and fills it through chained setters
 * with dependencies that Dagger resolves from the included InteractorModule and BindPresenters or
 * from the enclosing component. The builder interface is returned rather than a presenter, so
 * building the presenter itself is left to whatever injects the builder. Every provider is
 * fragment-scoped, so within one fragment-scoped component the same builder instance is handed out
 * on repeated injection.
 */
package com.evdano.mobile.pos.di.module

import android.content.Context

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager
import com.evdano.mobile.cart.uc.ITotalToPayUC
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.dialogs.dialoactivities.assortmentlist.AssortmentListDialogProtocol
import com.evdano.mobile.pos.common.dialogs.dialoactivities.assortmentlist.AssortmentListPresenterBuilder
import com.evdano.mobile.pos.di.BindPresenters
import com.evdano.mobile.pos.di.FragmentScope
import com.evdano.mobile.pos.interactor.IAcquiringInteractor
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.payment.total.ITotalToPayUCRx
import com.evdano.mobile.pos.view.payment.card.cancel.CancelPaymentPresenterBuilder
import com.evdano.mobile.pos.view.payment.card.cancel.CancelPaymentProtocol
import com.evdano.mobile.pos.view.payment.card.payment.AcquiringPaymentProtocol
import com.evdano.mobile.pos.view.payment.card.payment.AcquiringPresenterBuilderNew
import com.evdano.mobile.pos.view.payment.cash.CashPaymentPresenterBuilderNew
import com.evdano.mobile.pos.view.payment.cash.CashPaymentProtocol
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser

import dagger.Module
import dagger.Provides

/**
 * Listing InteractorModule and BindPresenters in includes makes their bindings part of any
 * component that installs this module, which is where the interactor parameters below are resolved
 * from.
 */
@Module(includes = [InteractorModule::class, BindPresenters::class])
class PresenterModule {

    /**
     * The assortment list builder receives the tracking code parser alongside the interactor and
     * settings, so it can take scanned codes as input.
     */
    @FragmentScope
    @Provides
    fun provideAssortmentListPresenter(assortmentInteractor: IAssortmentInteractor,
                                       settingsRepository: ISettingsRepository,
                                       trackingCodeParser: ITrackingCodeParser): AssortmentListDialogProtocol.AssortmentListPresenterBuilder {
        return AssortmentListPresenterBuilder()
            .setAssortmentInteractor(assortmentInteractor)
            .setSettingsRepository(settingsRepository)
            .setTrackingCodeParser(trackingCodeParser)
    }

    /**
     * Card payment is the heaviest builder here: it combines operation and acquiring interactors,
     * the KKM device manager, the acquiring device manager, the cheque repository and the non-Rx
     * ITotalToPayUC.
     */
    @FragmentScope
    @Provides
    fun provideAcquiringPresenter(operationInteractor: IOperationInteractor,
                                  acquiringInteractor: IAcquiringInteractor,
                                  kkmDeviceManager: IKkmDeviceManager,
                                  analytics: Analytics,
                                  context: Context,
                                  totalToPayUC: ITotalToPayUC,
                                  acquiringManager: IAcquiringDeviceManager,
                                  chequeRepository: IChequeRepository,
                                  moduleConfiguration: ModuleConfiguration,
                                  writeLogUC: IWriteLogUC
    ): AcquiringPaymentProtocol.IAcquiringPresenterBuilder {
        // Each setter returns the builder, so the whole chain evaluates to the configured
        // AcquiringPresenterBuilderNew that is returned as the protocol type.
        return AcquiringPresenterBuilderNew()
            .setAnalytics(analytics)
            .setAcquiringInteractor(acquiringInteractor)
            .setOperationInteractor(operationInteractor)
            .setKkmDeviceManager(kkmDeviceManager)
            .setTotalToPayUC(totalToPayUC)
            .setAcquiringManager(acquiringManager)
            .setChequeRepository(chequeRepository)
            .setLogWriter(writeLogUC)
    }

    /**
     * Cash payment takes the Rx variant ITotalToPayUCRx and passes it through setTotalToPayUC,
     * unlike the card builder, which uses ITotalToPayUC.
     */
    @FragmentScope
    @Provides
    fun provideCashPaymentPresenter(context: Context, chequeRepository: IChequeRepository, totalToPayUCRx: ITotalToPayUCRx, writeLogUC: IWriteLogUC): CashPaymentProtocol.CashPaymentPresenterBuilder {
        return CashPaymentPresenterBuilderNew()
            .setContext(context)
            .setChequeRepository(chequeRepository)
            .setTotalToPayUC(totalToPayUCRx)
            .setLogWriter(writeLogUC)
    }

    /**
     * Cancelling a card payment needs only the acquiring interactor.
     */
    @FragmentScope
    @Provides
    fun provideCancelPaymentPresenter(acquiringInteractor: IAcquiringInteractor): CancelPaymentProtocol.ICancelPaymentPresenterBuilder {
        return CancelPaymentPresenterBuilder()
            .setAcquiringInteractor(acquiringInteractor)
    }

}
