/*
 * Builds the finish-operation screen from one parcelable argument object. provideScreenArguments
 * reads that object once per component. provideIsOperationTypeNotReturn derives a flag from its
 * type. The presenter provider and the interactor provider each take fields from the same scoped
 * instance, so both see identical arguments. The presenter also depends on the interactor built at
 * the end, so Dagger creates the interactor first.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.htmlgenerator.IChequeHtmlGenerator
import com.evdano.mobile.pos.common.print.manager.HtmlPrintManager
import com.evdano.mobile.pos.di.FinishOperationFragmentScope
import com.evdano.mobile.pos.di.IsOperationTypeNotReturn
import com.evdano.mobile.pos.interactor.mappers.ISalesReceiptMapper
import com.evdano.mobile.pos.interactor.screen.finishoperation.FinishOperationScreenInteractor
import com.evdano.mobile.pos.interactor.screen.finishoperation.IFinishOperationScreenInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.finishoperation.FinishOperationFragment
import com.evdano.mobile.pos.view.finishoperation.FinishOperationPresenter2
import com.evdano.mobile.pos.view.finishoperation.FinishOperationProtocol
import com.evdano.mobile.pos.view.finishoperation.FinishOperationType
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo

import dagger.Module
import dagger.Provides

@Module
object FinishOperationFragmentModule {
    /**
     * The arguments are scoped, so the flag, the presenter and the interactor all read the same
     * unparcelled instance.
     */
    @Provides
    @FinishOperationFragmentScope
    fun provideScreenArguments(fragment: FinishOperationFragment): FinishOperationProtocol.FinishOperationScreenArguments {
        // The key "FinishOperationFragment.arguments" must be present in the arguments. A missing
        // bundle or key throws.
        return fragment.requireArguments().getParcelable<FinishOperationProtocol.FinishOperationScreenArguments>("FinishOperationFragment.arguments")!!
    }

    /**
     * The result is false only for INCOME_RETURN and ADVANCE_RETURN and true for every other type.
     * For example, ADVANCE_RETURN makes both comparisons fail the check, which gives false. The
     * return type is inferred as Boolean, and the qualifier separates it from other Boolean
     * bindings.
     */
    @Provides
    @IsOperationTypeNotReturn
    fun provideIsOperationTypeNotReturn(
            arguments: FinishOperationProtocol.FinishOperationScreenArguments
    ) = arguments.type != FinishOperationType.INCOME_RETURN && arguments.type != FinishOperationType.ADVANCE_RETURN

    @Provides
    @FinishOperationFragmentScope
    fun provideFinishOperationScreenPresenter(screenArguments: FinishOperationProtocol.FinishOperationScreenArguments,
                                              interactor: IFinishOperationScreenInteractor,
                                              resourceDelegate: IPojoResourceDelegate,
                                              kkmDeviceManager: IKkmDeviceManager,
                                              salesReceiptMapper: ISalesReceiptMapper,
                                              @IsOperationTypeNotReturn
                                              isOperationTypeNotReturn: Boolean,
                                              chequeRepository: IChequeRepository,
                                              moduleConfiguration: ModuleConfiguration,
                                              fiscalSettingsRepo: IFiscalSettingsRepo,
    )
            : FinishOperationProtocol.FinishOperationPresenter {
        // The values are positional. incoming, change and type come from the arguments, then the
        // derived flag, then recentChequeModel. fiscalApiOutcome goes last, after the injected
        // services.
        return FinishOperationPresenter2(
                screenArguments.incoming,
                screenArguments.change,
                screenArguments.type,
                isOperationTypeNotReturn,
                screenArguments.recentChequeModel,
                interactor,
                resourceDelegate,
                kkmDeviceManager,
                salesReceiptMapper,
                chequeRepository,
                fiscalSettingsRepo,
                screenArguments.fiscalApiOutcome,
        )
    }

    /**
     * isKktChequePrinted is taken from the scoped arguments. It is not injected as its own
     * binding.
     */
    @Provides
    @FinishOperationFragmentScope
    fun provideFinishOperationScreenInteractor(
            chequeRepository: IChequeRepository,
            settingsRepository: ISettingsRepository,
            fiscalSettingsRepo: IFiscalSettingsRepo,
            printManager: HtmlPrintManager,
            analytics: Analytics,
            screenArguments: FinishOperationProtocol.FinishOperationScreenArguments,
            chequeHtmlGenerator: IChequeHtmlGenerator,
    ): IFinishOperationScreenInteractor =
            FinishOperationScreenInteractor(
                    chequeRepository,
                    settingsRepository,
                    fiscalSettingsRepo,
                    printManager,
                    screenArguments.isKktChequePrinted,
                    analytics,
                    chequeHtmlGenerator,
            )
}
