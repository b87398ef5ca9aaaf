package com.evdano.mobile.mvibase.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Фабрика ViewModel assisted-инъекцией, которой на вход приходит [SavedStateHandle].
 */
interface AssistedSavedStateViewModelFactory<T : ViewModel> {

    /**
     * Each call builds a new T around the given handle.
     */
    fun create(savedStateHandle: SavedStateHandle): T
}
