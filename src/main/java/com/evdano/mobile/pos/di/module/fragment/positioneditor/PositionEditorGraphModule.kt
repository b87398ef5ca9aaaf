/*
 * Declares bindings that the position editor screens share: the PositionEditorViewModel factory in
 * the ViewModel map and two optional qualified values.
 */
package com.evdano.mobile.pos.di.module.fragment.positioneditor

import androidx.lifecycle.ViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.AssortmentIndex
import com.evdano.mobile.pos.di.AssortmentPosition
import com.evdano.mobile.pos.view.cheque.editor.PositionEditorViewModel
import dagger.Binds
import dagger.BindsOptionalOf
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface PositionEditorGraphModule {

    /**
     * The factory is keyed by PositionEditorViewModel's class so that map-based ViewModel creation
     * can find it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(value = PositionEditorViewModel::class)
    fun bindEditorViewModelFactory(factory: PositionEditorViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @BindsOptionalOf
    @AssortmentIndex
    fun bindAssortmentIndex(): String

    @BindsOptionalOf
    @AssortmentPosition
    fun bindAssortmentPosition(): Int
}
