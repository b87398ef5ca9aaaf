/*
 * Provides the KKT registration number presenter, built from the registration interactor and
 * cached once per KktRegNumberFragmentScope component.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.pos.di.KktRegNumberFragmentScope
import com.evdano.mobile.pos.interactor.IKktRegistrationInteractor
import com.evdano.mobile.pos.view.settings.orangebox.number.KktRegNumberPresenter
import com.evdano.mobile.pos.view.settings.orangebox.number.KktRegistrationNumberProtocol

import dagger.Module
import dagger.Provides

@Module
object KktRegNumberFragmentModule {

    /**
     * Depends only on the interface, so whichever IKktRegistrationInteractor binding the graph
     * holds is used.
     */
    @KktRegNumberFragmentScope
    @Provides
    fun createKktRegNumberPresenter(
        kktRegistrationInteractor: IKktRegistrationInteractor
    ): KktRegistrationNumberProtocol.KktRegNumberPresenter =
        KktRegNumberPresenter(kktRegistrationInteractor)

}
