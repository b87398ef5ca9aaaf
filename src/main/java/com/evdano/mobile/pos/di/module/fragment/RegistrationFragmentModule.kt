/*
 * Supplies the registration screen's coordinator and presenter, both scoped to
 * RegistrationFragmentScope so that one instance of each is shared within a scoped component. The
 * coordinator wraps the fragment, and the presenter gets the registration interactor, analytics
 * and a Context.
 */
package com.evdano.mobile.pos.di.module.fragment

import android.content.Context
import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.pos.di.RegistrationFragmentScope
import com.evdano.mobile.pos.interactor.IRegistrationInteractor
import com.evdano.mobile.pos.view.registration.IRegistrationCoordinator
import com.evdano.mobile.pos.view.registration.RegistrationCoordinator
import com.evdano.mobile.pos.view.registration.RegistrationFragment
import com.evdano.mobile.pos.view.registration.RegistrationPresenter
import com.evdano.mobile.pos.view.registration.RegistrationPresenterInterface
import dagger.Module
import dagger.Provides

@Module
class RegistrationFragmentModule {

    @RegistrationFragmentScope
    @Provides
    fun coordinator(fragment: RegistrationFragment): IRegistrationCoordinator {
        return RegistrationCoordinator(fragment)
    }

    /**
     * The presenter receives only configuration.featureToggles rather than the whole
     * ModuleConfiguration, so any other configuration value it needs has to be passed in
     * separately.
     */
    @RegistrationFragmentScope
    @Provides
    fun registrationPresenter(
        registrationInteractor: IRegistrationInteractor,
        universalAnalytics: IUniversalAnalytics,
        context: Context,
        configuration: ModuleConfiguration
    ): RegistrationPresenterInterface {
        return RegistrationPresenter(
            registrationInteractor,
            universalAnalytics,
            context,
            configuration.featureToggles
        )
    }

}
