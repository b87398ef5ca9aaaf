/*
 * Dagger bindings for the new payment-choice screen. The view model's assisted factory goes into
 * the view-model factory map. The fragment's navigation arguments are turned into a
 * ChoosePaymentArgs value. The coordinator is then built from that value and a tablet-landscape
 * resource flag. Both args and coordinator are scoped to ChoosePaymentNewFragmentScope, so the
 * coordinator receives the same args instance that anything else in the scope sees.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel

import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.di.ChoosePaymentNewFragmentScope
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentNewFragment
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentNewFragmentArgs
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentNewViewModel
import com.evdano.mobile.pos.view.payment.choosepayment.coordinator.ChoosePaymentNewCoordinator
import com.evdano.mobile.pos.view.payment.choosepayment.coordinator.IChoosePaymentNewCoordinator
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentArgs

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface ChoosePaymentNewFragmentModule {

    /**
     * Map entry keyed by the view model class, so a map-based factory can find this assisted
     * factory; the return type is widened to the shared factory type the map holds.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChoosePaymentNewViewModel::class)
    @ChoosePaymentNewFragmentScope
    fun bindCreateViewModelFactory(f : ChoosePaymentNewViewModel.Factory) : AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {

        // requireArguments throws if the fragment has no argument bundle, so this must not be
        // resolved before the fragment's arguments are set.
        @ChoosePaymentNewFragmentScope
        @Provides
        fun args(fragment: ChoosePaymentNewFragment): ChoosePaymentArgs =
            ChoosePaymentNewFragmentArgs.fromBundle(fragment.requireArguments()).let {
                ChoosePaymentArgs(
                    it.startingBonusState,
                    it.resultKey
                )
            }

        // The layout flag is read once when the coordinator is built and handed over as a plain
        // boolean, together with the result key taken from the args.
        @ChoosePaymentNewFragmentScope
        @Provides
        fun coordinator(
            fragment: ChoosePaymentNewFragment,
            resources: IPojoResourceDelegate,
            args: ChoosePaymentArgs
        ): IChoosePaymentNewCoordinator =
            ChoosePaymentNewCoordinator(fragment, resources.getBoolean(R.bool.isTabletAndLandscape), with(args) {resultKey})
    }
}
