/*
 * Gives composables a ViewModel made by the hosting fragment's injected factory. The factory is
 * bound to the current back-stack entry and its arguments, and Compose's viewModel stores the
 * instance in that entry. The two functions differ only in which fragment class they look for.
 */
package com.evdano.mobile.mvibase.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.evdano.mobile.mvibase.basefragment.FragmentBaseDagger
import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger

/**
 * Получить ViewModel под управлением assisted dagger factory
 */
@Composable
public inline fun <reified T: ViewModel> daggerViewModel(): T {
    val view = LocalView.current
    // Because remember is keyed on the view, the fragment lookup runs once per view and not on
    // every recomposition. findFragment throws when the view has no fragment of this type.
    val fragment = remember(view) { view.findFragment<FragmentBaseNoneDagger>() }

    // This cast throws unless the composable sits inside a navigation destination, so both
    // functions work only there.
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    val factory = (fragment.abstractFactory.get() as InjectingSavedStateViewModelFactory)
        .create(entry, entry.arguments)

  // The instance is kept in the entry's store, so recompositions get the same ViewModel until the
  // entry leaves the back stack.
  return viewModel(
      viewModelStoreOwner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
      factory = factory,
      extras = entry.defaultViewModelCreationExtras,
  )
}

@Deprecated("Использовать для фрагментов-наследников FragmentBaseDagger")
@Composable
public inline fun <reified T: ViewModel> daggerViewModelDaggerFragment(): T {
    val view = LocalView.current
    val fragment = remember(view) { view.findFragment<FragmentBaseDagger>() }

    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    val factory = (fragment.abstractFactory.get() as InjectingSavedStateViewModelFactory)
        .create(entry, entry.arguments)

  return viewModel(
      viewModelStoreOwner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
      factory = factory,
      extras = entry.defaultViewModelCreationExtras,
  )
}
