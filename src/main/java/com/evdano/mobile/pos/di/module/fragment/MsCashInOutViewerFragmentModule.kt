/*
 * Builds the cash in/out viewer screen's presenter and coordinator from one params object read out
 * of the fragment's navigation arguments. The params provider is unscoped, while the presenter and
 * coordinator are each held once per fragment scope, so params is read when each of them is first
 * created. The presenter takes only the baseId from params and the coordinator only the resultKey.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.api_impl.domain.usecases.IGetErrorUploadStatusUC
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.di.MsCashInOutFragmentScope
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.pos.usecase.cashoperation.IGetCashOperationUC
import com.evdano.mobile.pos.usecase.sync.error.IDeleteStoredActionUC
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.IMsCashInOutViewerCoordinator
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerCoordinator
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerFragment
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerFragmentArgs
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerParams
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerPresenter
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerProtocol
import dagger.Module
import dagger.Provides

@Module
object MsCashInOutViewerFragmentModule {
    /**
     * Reads the params argument from the bundle on every request; requireArguments throws if the
     * fragment was opened without arguments.
     */
    @Provides
    fun provideParams(fragment: MsCashInOutViewerFragment): MsCashInOutViewerParams {
        return MsCashInOutViewerFragmentArgs.fromBundle(fragment.requireArguments()).params
    }

    /**
     * The other dependencies pass straight through, but params is narrowed to its baseId before it
     * reaches the presenter.
     */
    @MsCashInOutFragmentScope
    @Provides
    fun provideMsCashInOutViewerPresenter(
        loginInteractor: LoginInteractor,
        params: MsCashInOutViewerParams,
        getCashOperationUC: IGetCashOperationUC,
        getErrorUploadStatusUC: IGetErrorUploadStatusUC,
        resources: IPojoResourceDelegate,
        deleteStoredActionUC: IDeleteStoredActionUC,
        analytics: IUniversalAnalytics,
        logWriter: IWriteLogUC
    ): MsCashInOutViewerProtocol.MsCashInOutPresenter {
        // Arguments are positional, so this order must follow the presenter's constructor rather
        // than the parameter list above.
        return MsCashInOutViewerPresenter(
            loginInteractor,
            params.baseId,
            getCashOperationUC,
            getErrorUploadStatusUC,
            resources,
            deleteStoredActionUC,
            analytics,
            logWriter
        )
    }

    /**
     * The coordinator is built from the fragment and the resultKey carried in params.
     */
    @MsCashInOutFragmentScope
    @Provides
    fun provideMsCashInOutViewerCoordinator(
        fragment: MsCashInOutViewerFragment,
        params: MsCashInOutViewerParams
    ): IMsCashInOutViewerCoordinator {
        return MsCashInOutViewerCoordinator(fragment, params.resultKey)
    }
}
