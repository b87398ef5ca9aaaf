/*
 * Configures the connect screen. Its view model factory is keyed into the factory map, and two
 * fragment-scoped providers supply the params taken from the navigation arguments and a
 * coordinator built around the fragment.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.ConnectFragmentNewScope
import com.evdano.mobile.pos.view.connection.connect.ConnectFragmentNew
import com.evdano.mobile.pos.view.connection.connect.ConnectFragmentNewArgs
import com.evdano.mobile.pos.view.connection.connect.ConnectFragmentParams
import com.evdano.mobile.pos.view.connection.connect.ConnectViewModel
import com.evdano.mobile.pos.view.connection.connect.coordinator.ConnectCoordinator
import com.evdano.mobile.pos.view.connection.connect.coordinator.IConnectCoordinator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class ConnectFragmentNewModule {

    @ViewModelKey(ConnectViewModel::class)
    @ConnectFragmentNewScope
    @Binds
    @IntoMap
    abstract fun bindViewModelFactory(factory: ConnectViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {
        // Returns the ConnectFragmentParams carried in the navigation arguments; the scope means
        // the bundle is read once per component and every consumer shares that object.
        @Provides
        @ConnectFragmentNewScope
        fun index(fragment: ConnectFragmentNew) : ConnectFragmentParams =
            fragment.requireArguments().let { ConnectFragmentNewArgs.fromBundle(it) }.params

        // One coordinator is created per scoped component, wrapping the fragment it was built for.
        @Provides
        @ConnectFragmentNewScope
        fun coordinator(fragment: ConnectFragmentNew) : IConnectCoordinator =
            ConnectCoordinator(fragment)
    }

}
