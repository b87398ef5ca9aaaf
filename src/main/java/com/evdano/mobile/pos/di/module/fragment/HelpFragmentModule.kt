/*
 * Provides the help screen's coordinator and presenter, each cached once per HelpFragmentScope
 * component. The coordinator only wraps the fragment. The presenter gets the login and log
 * interactors, a Context, the acquiring device manager, the help-desk availability use case and
 * the module configuration.
 */
package com.evdano.mobile.pos.di.module.fragment

import android.content.Context

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.pos.di.HelpFragmentScope
import com.evdano.mobile.pos.interactor.IMsLogInteractor
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.pos.usecase.helpdesk.IIsHelpDeskAvailableUC
import com.evdano.mobile.pos.view.help.HelpCoordinator
import com.evdano.mobile.pos.view.help.HelpFragment
import com.evdano.mobile.pos.view.help.HelpFragmentProtocol
import com.evdano.mobile.pos.view.help.HelpPresenter
import com.evdano.mobile.pos.view.help.IHelpCoordinator

import dagger.Module
import dagger.Provides

@Module
object HelpFragmentModule {

    /**
     * Built around the fragment instance that this component injects.
     */
    @HelpFragmentScope
    @Provides
    fun coordinator(fragment: HelpFragment): IHelpCoordinator =
        HelpCoordinator(fragment)

    /**
     * Takes the concrete LoginInteractor rather than an interface, and passes all six dependencies
     * through in the constructor's order.
     */
    @HelpFragmentScope
    @Provides
    fun presenter(
        loginInteractor: LoginInteractor,
        context: Context,
        msLogInteractor: IMsLogInteractor,
        acquiringDeviceManager: IAcquiringDeviceManager,
        isHelpDeskAvailableUC: IIsHelpDeskAvailableUC,
        moduleConfiguration: ModuleConfiguration
    ): HelpFragmentProtocol.HelpFragmentPresenter =
        HelpPresenter(loginInteractor, context, msLogInteractor, acquiringDeviceManager, isHelpDeskAvailableUC, moduleConfiguration)
}
