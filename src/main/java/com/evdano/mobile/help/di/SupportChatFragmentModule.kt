/*
 * Binds the support chat coordinator to its interface and adds the assisted factory of
 * SupportChatViewModel to a multibound map of view model factories. The factory is keyed by the
 * view model's class.
 */
package com.evdano.mobile.help.di

import androidx.lifecycle.ViewModel

import com.evdano.mobile.help.support_chat.ISupportChatCoordinator
import com.evdano.mobile.help.support_chat.SupportChatCoordinator
import com.evdano.mobile.help.support_chat.SupportChatViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface SupportChatFragmentModule {

    @Binds
    fun supportChatCoordinator(coordinator: SupportChatCoordinator): ISupportChatCoordinator

    /**
     * Together with IntoMap, this key lets whatever injects the map look up this factory by
     * SupportChatViewModel's class.
     */
    @ViewModelKey(SupportChatViewModel::class)
    @Binds
    @IntoMap
    fun bindViewModelFactory(f: SupportChatViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
