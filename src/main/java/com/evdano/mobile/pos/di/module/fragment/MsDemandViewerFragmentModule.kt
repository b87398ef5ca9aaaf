/*
 * Assembles the demand viewer screen. Navigation arguments are condensed into an Args holding the
 * result key and the demand id, which then feed a scoped coordinator and a scoped presenter. The
 * coordinator uses only the result key, and the presenter only the id, along with the use cases
 * and the print, cheque generation and mapping helpers injected here. Args is unscoped, so the
 * bundle is parsed again for each object that requests it, while the coordinator and presenter are
 * each created once per fragment scope.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.api_impl.domain.usecases.IGetErrorUploadStatusUC
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.htmlgenerator.IChequeHtmlGenerator
import com.evdano.mobile.pos.common.print.manager.HtmlPrintManager
import com.evdano.mobile.pos.di.MsDemandViewerFragmentScope
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.pos.interactor.mappers.DemandChequeDataMapper
import com.evdano.mobile.pos.usecase.demand.IDemandRefundAvailabilityUC
import com.evdano.mobile.pos.usecase.demand.IGetDemandUC
import com.evdano.mobile.pos.usecase.sync.error.IDeleteStoredActionUC
import com.evdano.mobile.pos.view.msOperations.viewer.demand.Args
import com.evdano.mobile.pos.view.msOperations.viewer.demand.IMsDemandViewerCoordinator
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewProtocol
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerCoordinator
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerFragment
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerFragmentArgs
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerPresenter
import com.evdano.mobile.pos.view.msOperations.viewer.demand.mappers.MsDemandPositionVMMapper
import com.evdano.mobile.region.uc.IGetRegionalTogglesUC
import dagger.Module
import dagger.Provides

@Module
object MsDemandViewerFragmentModule {

    /**
     * Builds Args from two separate parses of the same bundle, taking the resultKey from one and
     * the id from the other; both calls throw if the fragment has no arguments.
     */
    @Provides
    fun args(fragment: MsDemandViewerFragment): Args {
        return Args(
            MsDemandViewerFragmentArgs.fromBundle(fragment.requireArguments()).resultKey,
            MsDemandViewerFragmentArgs.fromBundle(fragment.requireArguments()).id
        )
    }

    /**
     * One coordinator per fragment scope, bound to the fragment and the result key from the
     * navigation arguments.
     */
    @MsDemandViewerFragmentScope
    @Provides
    fun coordinator(
        fragment: MsDemandViewerFragment,
        args: Args
    ): IMsDemandViewerCoordinator {
        return MsDemandViewerCoordinator(
            fragment,
            args.resultKey
        )
    }

    /**
     * The declared order differs from the constructor call below: getApiUrlUC is declared last
     * here but passed fifth, so the presenter's constructor, not this list, defines the order that
     * matters.
     */
    @MsDemandViewerFragmentScope
    @Provides
    fun provideMsDemandViewerPresenter(
        loginInteractor: LoginInteractor,
        args: Args,
        resources: IPojoResourceDelegate,
        getDemandUC: IGetDemandUC,
        getErrorUploadStatusUC: IGetErrorUploadStatusUC,
        printManager: HtmlPrintManager,
        deleteStoredActionUC: IDeleteStoredActionUC,
        analytics: IUniversalAnalytics,
        chequeHtmlGenerator: IChequeHtmlGenerator,
        demandRefundAvailabilityUC: IDemandRefundAvailabilityUC,
        getRegionalToggles: IGetRegionalTogglesUC,
        msDemandPositionVMMapper: MsDemandPositionVMMapper,
        logWriter: IWriteLogUC,
        demandChequeDataMapper: DemandChequeDataMapper,
        getApiUrlUC: IGetApiUrlUC
    ): MsDemandViewProtocol.MsDemandViewerPresenter {
        // Only args.id reaches the presenter; the result key stays with the coordinator.
        return MsDemandViewerPresenter(
            loginInteractor,
            args.id,
            resources,
            getDemandUC,
            getApiUrlUC,
            getErrorUploadStatusUC,
            printManager,
            deleteStoredActionUC,
            analytics,
            chequeHtmlGenerator,
            demandRefundAvailabilityUC,
            getRegionalToggles,
            msDemandPositionVMMapper,
            logWriter,
            demandChequeDataMapper
        )
    }
}
