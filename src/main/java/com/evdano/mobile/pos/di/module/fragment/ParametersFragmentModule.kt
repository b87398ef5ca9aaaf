/*
 * Builds the registration parameters presenter for its fragment scope. The screen state it starts
 * from is read from the fragment's argument bundle under the ScreenState qualifier. That state is
 * then handed to the presenter together with the context, device manager, registration interactor,
 * preference helper and logger. The presenter constructor takes context before screen state, the
 * reverse of the provider's parameter order.
 */
package com.evdano.mobile.pos.di.module.fragment

import android.content.Context

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.pos.di.ParametersFragmentScope
import com.evdano.mobile.pos.di.ScreenState
import com.evdano.mobile.pos.interactor.IKktRegistrationInteractor
import com.evdano.mobile.pos.interactor.LoggerInteractor
import com.evdano.mobile.pos.view.settings.orangebox.RegScreenState
import com.evdano.mobile.pos.view.settings.orangebox.parameters.ParametersFragment
import com.evdano.mobile.pos.view.settings.orangebox.parameters.ParametersPresenter
import com.evdano.mobile.pos.view.settings.orangebox.parameters.ParametersProtocol

import dagger.Module
import dagger.Provides

@Module
object ParametersFragmentModule {

    /**
     * requireArguments throws when there is no bundle, and a missing "screen_state" entry or one
     * of another type makes the cast throw.
     */
    @ScreenState
    @Provides
    fun regFinishScreenState(fragment: ParametersFragment): RegScreenState =
        fragment.requireArguments().getSerializable("screen_state") as RegScreenState

    @ParametersFragmentScope
    @Provides
    fun createParametersPresenter(
        @ScreenState screenState: RegScreenState,
        context: Context,
        kkmDeviceManager: IKkmDeviceManager,
        kktRegistrationInteractor: IKktRegistrationInteractor,
        prefHelper: IKkmPrefHelper,
        logInteractor: LoggerInteractor,
    ): ParametersProtocol.ParametersPresenter =
        ParametersPresenter(
            context,
            screenState,
            kkmDeviceManager,
            kktRegistrationInteractor,
            prefHelper,
            logInteractor,
        )
}
