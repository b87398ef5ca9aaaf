/*
 * Dagger bindings that map the help feature's interfaces to their concrete classes, so the
 * fragment and the other consumers depend only on the interfaces. Bindings marked HelpFeatureScope
 * yield one instance per subcomponent. The unmarked bindings follow whatever scope the concrete
 * class itself declares.
 */
package com.evdano.mobile.help.di

import com.evdano.mobile.help.HelpCoordinator
import com.evdano.mobile.help.HelpFragmentProtocol
import com.evdano.mobile.help.HelpPresenter
import com.evdano.mobile.help.IHelpCoordinator
import com.evdano.mobile.help.IMsLogInteractor
import com.evdano.mobile.help.MsLogInteractor
import com.evdano.mobile.help.usecases.helpdesk.BuildHelpDeskCommentUC
import com.evdano.mobile.help.usecases.helpdesk.GetHelpDeskChatIdUC
import com.evdano.mobile.help.usecases.helpdesk.GetHelpDeskUrlUC
import com.evdano.mobile.help.usecases.helpdesk.IBuildHelpDeskCommentUC
import com.evdano.mobile.help.usecases.helpdesk.IGetHelpDeskChatIdUC
import com.evdano.mobile.help.usecases.helpdesk.IGetHelpDeskUrlUC

import dagger.Binds
import dagger.Module

@Module
interface FeatureHelpModule {

    /**
     * Scoped, so the fragment gets the same presenter each time it is recreated for as long as the
     * held subcomponent lives.
     */
    @Binds
    @HelpFeatureScope
    fun helpPresenter(presenter: HelpPresenter): HelpFragmentProtocol.HelpFragmentPresenter

    @Binds
    fun provideMsLogInteractor(msLogInteractor: MsLogInteractor): IMsLogInteractor

    /**
     * Scoped like the presenter, so the fragment and any other consumer in this subcomponent share
     * one coordinator.
     */
    @Binds
    @HelpFeatureScope
    fun helpCoordinator(coordinator: HelpCoordinator): IHelpCoordinator

    @Binds
    fun getHelpDeskChatIdUC(uc: GetHelpDeskChatIdUC): IGetHelpDeskChatIdUC

    @Binds
    fun getHelpDeskUrlUC(uc: GetHelpDeskUrlUC): IGetHelpDeskUrlUC

    @Binds
    @HelpFeatureScope
    fun getBuildHelpDeskCommentUC(uc: BuildHelpDeskCommentUC): IBuildHelpDeskCommentUC
}
