/*
 * Builds the sales-return viewer's dependencies from the fragment's navigation arguments. The
 * arguments bundle is parsed into MsSalesReturnViewerParams, and only two of its values go on:
 * resultKey to the coordinator and baseId to the presenter. The coordinator and presenter are
 * scoped to MsSalesReturnViewerFragmentScope, so each scoped component builds one of each and
 * reuses it. The params binding is unscoped, so the bundle is parsed again for every injection
 * that asks for it. The fragment must already have its arguments set when injection runs, because
 * requireArguments throws IllegalStateException on a fragment without a bundle.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.api_impl.domain.usecases.IGetErrorUploadStatusUC
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.di.MsSalesReturnViewerFragmentScope
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.pos.usecase.demand.IGetDemandRefundUC
import com.evdano.mobile.pos.usecase.sync.error.IDeleteStoredActionUC
import com.evdano.mobile.pos.view.cheque.adapters.PositionViewStateMapper
import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.IMsSalesReturnCoordinator
import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.MsSalesReturnCoordinator
import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.MsSalesReturnPresenter
import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.MsSalesReturnProtocol
import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.MsSalesReturnViewerFragment
import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.MsSalesReturnViewerFragmentArgs
import com.evdano.mobile.pos.view.msOperations.viewer.salesreturn.MsSalesReturnViewerParams
import dagger.Module
import dagger.Provides

@Module
object MsSalesReturnViewerFragmentModule {

    /**
     * Not scoped, so each consumer (the coordinator and the presenter here) triggers its own
     * requireArguments and fromBundle pass over the same bundle.
     */
    @Provides
    fun provideParams(fragment: MsSalesReturnViewerFragment): MsSalesReturnViewerParams =
            fragment.requireArguments().let(MsSalesReturnViewerFragmentArgs::fromBundle).params

    /**
     * Only resultKey is taken from the params, and the fragment itself goes in with it.
     */
    @MsSalesReturnViewerFragmentScope
    @Provides
    fun provideMsSalesReturnCoordinator(
        fragment: MsSalesReturnViewerFragment,
        params: MsSalesReturnViewerParams
    ): IMsSalesReturnCoordinator = MsSalesReturnCoordinator(fragment, params.resultKey)

    /**
     * Of the params only baseId reaches the presenter, and the remaining dependencies are passed
     * positionally in the constructor's own order, so reordering either list must be mirrored in
     * the other.
     */
    @MsSalesReturnViewerFragmentScope
    @Provides
    fun provideMsSalesReturnPresenter(
        loginInteractor: LoginInteractor,
        params: MsSalesReturnViewerParams,
        getDemandRefundUC: IGetDemandRefundUC,
        resources: IPojoResourceDelegate,
        getErrorUploadStatusUC: IGetErrorUploadStatusUC,
        deleteStoredActionUC: IDeleteStoredActionUC,
        analytics: IUniversalAnalytics,
        positionViewStateMapper: PositionViewStateMapper,
        logWriter: IWriteLogUC
    ): MsSalesReturnProtocol.IMsSalesReturnPresenter =
        MsSalesReturnPresenter(
            loginInteractor,
            params.baseId,
            getDemandRefundUC,
            resources,
            getErrorUploadStatusUC,
            deleteStoredActionUC,
            analytics,
            positionViewStateMapper,
            logWriter
        )

}
