/*
 * Returns the ViewModelStore of a lazily resolved back-stack entry, so the ViewModels it holds
 * live as long as that entry.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

private class BackStackEntryViewModelStoreProvider constructor
(
        private val backStackEntry: Lazy<NavBackStackEntry>
)
    : Function0<ViewModelStore>
{
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
