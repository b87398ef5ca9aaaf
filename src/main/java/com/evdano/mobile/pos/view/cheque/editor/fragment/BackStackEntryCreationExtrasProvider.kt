/*
 * Supplies ViewModel creation extras, preferring the caller's producer and otherwise falling back
 * to the back-stack entry's defaults.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

private class BackStackEntryCreationExtrasProvider constructor
(
        private val extrasProducer: (() -> CreationExtras)?,
        private val backStackEntry: Lazy<NavBackStackEntry>
)
    : () -> CreationExtras
{
    // The lazy entry is resolved only when no producer was given.
    override fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
}
