/*
 * Lets a caller build a ViewModel of type T from a given SavedStateHandle.
 */
package com.evdano.mobile.pos.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface AssistedSavedStateViewModelFactory<T : ViewModel> {
    fun create(savedStateHandle: SavedStateHandle): T
}
