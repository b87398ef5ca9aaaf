/*
 * Hands out the default ViewModel factory of a back-stack entry; the lazy entry is resolved on the
 * first invocation.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

private class BackStackEntryFactoryProvider
(
        private val backStackEntry: Lazy<NavBackStackEntry>
)
    : Function0<ViewModelProvider.Factory>
{
    override fun invoke(): ViewModelProvider.Factory = backStackEntry.value.defaultViewModelProviderFactory
}
