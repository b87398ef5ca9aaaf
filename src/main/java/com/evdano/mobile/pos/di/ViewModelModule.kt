package com.evdano.mobile.pos.di

import androidx.lifecycle.ViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import dagger.Module
import dagger.multibindings.Multibinds

@Module
abstract class ViewModelModule {

    /**
     * Объявляет мапу фабрик viewmodel'ей, чтобы она была доступна даже пустой.
     */
    @Multibinds
    abstract fun assistedViewModels(): Map<Class<out ViewModel>, AssistedSavedStateViewModelFactory<out ViewModel>>

}
