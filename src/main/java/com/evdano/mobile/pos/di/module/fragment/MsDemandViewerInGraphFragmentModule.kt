/*
 * Wires the demand viewer screen inside a navigation graph: a coordinator bound to the fragment, a
 * presenter, and an Args value unpacked from the fragment's navigation arguments. Only the id from
 * Args reaches the presenter, which also gets login, operations, host, sync, print, settings and
 * configuration services from the parent graph. The coordinator and presenter are kept once per
 * MsDemandViewerInGraphFragmentScope, while args is rebuilt on each request.
 */
package com.evdano.mobile.pos.di.module.fragment

import android.content.Context

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.pos.SyncManagerImpl
import com.evdano.mobile.pos.api.remote.IHostHolder
import com.evdano.mobile.pos.common.print.manager.HtmlPrintManager
import com.evdano.mobile.pos.di.MsDemandViewerInGraphFragmentScope
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.pos.interactor.operations.msoperations.IMsOperationsInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.msOperations.viewer.demand.Args
import com.evdano.mobile.pos.view.msOperations.viewer.demand.IMsDemandViewerCoordinator
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewProtocol
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerCoordinator
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerInGraphFragment
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerInGraphFragmentArgs
import com.evdano.mobile.pos.view.msOperations.viewer.demand.MsDemandViewerPresenter

import dagger.Module
import dagger.Provides

@Module
object MsDemandViewerInGraphFragmentModule {

    @MsDemandViewerInGraphFragmentScope
    @Provides
    fun coordinator(fragment: MsDemandViewerInGraphFragment): IMsDemandViewerCoordinator {
        // Holds the fragment instance, so it lives only as long as this scoped component.
        return MsDemandViewerCoordinator(fragment)
    }

    @MsDemandViewerInGraphFragmentScope
    @Provides
    fun provideMsDemandViewerPresenter(
            loginInteractor: LoginInteractor,
            args: Args,
            context: Context,
            operationsInteractor: IMsOperationsInteractor,
            hostHolder: IHostHolder,
            syncManager: SyncManagerImpl,
            printManager: HtmlPrintManager,
            settingsRepository: ISettingsRepository,
            configuration: ModuleConfiguration
    ): MsDemandViewProtocol.MsDemandViewerPresenter {
        // Arguments are positional, and args.id fills the second slot, between loginInteractor and
        // context.
        return MsDemandViewerPresenter(
                loginInteractor,
                args.id,
                context,
                operationsInteractor,
                hostHolder,
                syncManager,
                printManager,
                settingsRepository,
                configuration
        )
    }


    @Provides
    fun args(fragment: MsDemandViewerInGraphFragment): Args {
        // Throws if the fragment has no arguments bundle; only id is copied into the Args wrapper.
        val args = MsDemandViewerInGraphFragmentArgs.fromBundle(fragment.requireArguments())
        return Args(args.id)
    }

}
