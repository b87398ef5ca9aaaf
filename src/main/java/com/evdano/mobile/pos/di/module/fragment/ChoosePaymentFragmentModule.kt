/*
 * Wires the choose-payment screen into Dagger. It registers the screen's view model factory in the
 * multibound map keyed by view model class. It turns the fragment's navigation arguments into a
 * ChoosePaymentArgs and builds the coordinator from that same args object. Both provided objects
 * carry the fragment scope, so within one scoped component the arguments are read once and every
 * consumer shares the same coordinator.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.di.ChoosePaymentFragmentScope
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentFragment
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentFragmentArgs
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentViewModel
import com.evdano.mobile.pos.view.payment.choosepayment.coordinator.ChoosePaymentCoordinator
import com.evdano.mobile.pos.view.payment.choosepayment.coordinator.IChoosePaymentCoordinator
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentArgs
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface ChoosePaymentFragmentModule {

    /**
     * Adds the factory to the multibound map under the ChoosePaymentViewModel class key, so a
     * lookup by that class finds this factory.
     */
    @ChoosePaymentFragmentScope
    @Binds
    @IntoMap
    @ViewModelKey(ChoosePaymentViewModel::class)
    fun bindCreateViewModelFactory(factory: ChoosePaymentViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {
        @Provides
        @ChoosePaymentFragmentScope
        fun args(fragment: ChoosePaymentFragment) : ChoosePaymentArgs =
            ChoosePaymentFragmentArgs.fromBundle(fragment.requireArguments()).let {
                // Only startingBonusState and resultKey are copied across, and requireArguments
                // throws if the fragment was created without an arguments bundle.
                ChoosePaymentArgs(it.startingBonusState, it.resultKey)
            }

        // isTablet comes from the isTabletAndLandscape boolean resource, and resultKey comes from
        // the scoped args provided above, so the coordinator uses the same key that the args
        // carry.
        @Provides
        @ChoosePaymentFragmentScope
        fun coordinator(fragment: ChoosePaymentFragment,
                        resources: IPojoResourceDelegate,
                        args: ChoosePaymentArgs,
                        appCoordinator: IAppCoordinator,
                        moduleConfiguration: ModuleConfiguration) : IChoosePaymentCoordinator =
            ChoosePaymentCoordinator(
                fragment = fragment,
                isTablet = resources.getBoolean(R.bool.isTabletAndLandscape),
                resultKey = args.resultKey,
                appCoordinator = appCoordinator,
            )
    }
}
