/*
 * Provides the mixed refund screen's coordinator, its arguments and the view model factory.
 * Navigation arguments are copied into a MixedRefundArgs holding the demand id, comment and
 * contact. The coordinator is created once per fragment scope from the fragment alone.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.MixedRefundFragmentScope
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.IMixedRefundCoordinator
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.MixedRefundArgs
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.MixedRefundCoordinator
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.MixedRefundFragment
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.MixedRefundFragmentArgs
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.MixedRefundViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface MixedRefundFragmentModule {
    companion object {
        @MixedRefundFragmentScope
        @Provides
        fun coordinator(fragment: MixedRefundFragment): IMixedRefundCoordinator =
            MixedRefundCoordinator(fragment)

        /**
         * Unscoped, so each request reads the bundle again and builds a new MixedRefundArgs;
         * requireArguments throws if the fragment was opened without arguments.
         */
        @Provides
        fun args(fragment: MixedRefundFragment): MixedRefundArgs =
            MixedRefundFragmentArgs.fromBundle(fragment.requireArguments())
                .let { MixedRefundArgs(it.demandId, it.comment, it.contact) }
    }

    /**
     * In an interface module, an abstract method annotated with Binds declares the binding, adding
     * the factory to the class-keyed map.
     */
    @ViewModelKey(MixedRefundViewModel::class)
    @Binds
    @IntoMap
    fun bindMixedRefundViewModelFactory(factory: MixedRefundViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
