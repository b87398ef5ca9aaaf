/*
 * Adds the support chat view model factory to the class-keyed factory map and supplies a
 * coordinator built around the fragment, both under the support chat scope.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel

import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.SupportChatScope
import com.evdano.mobile.pos.view.help.support_chat.ISupportChatCoordinator
import com.evdano.mobile.pos.view.help.support_chat.SupportChatCoordinator
import com.evdano.mobile.pos.view.help.support_chat.SupportChatFragment
import com.evdano.mobile.pos.view.help.support_chat.SupportChatViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface SupportChatFragmentModule {

  /**
   * Binds the assisted factory into the map under the SupportChatViewModel class key.
   */
  @Binds
  @IntoMap
  @ViewModelKey(SupportChatViewModel::class)
  @SupportChatScope
  fun bindViewModelFactory(f: SupportChatViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

  companion object {
    // Scoped, so the whole support chat scope shares the coordinator created for this fragment.
    @Provides
    @SupportChatScope
    fun coordinator(fragment: SupportChatFragment): ISupportChatCoordinator {
      return SupportChatCoordinator(fragment)
    }
  }
}
