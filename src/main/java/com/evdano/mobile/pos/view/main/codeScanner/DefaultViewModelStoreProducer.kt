/*
 * Gives the ViewModelStore of an owner resolved through a Lazy.
 */
package com.evdano.mobile.pos.view.main.codeScanner

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class DefaultViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    /**
     * The owner is computed on the first call through ownerDelegate.value, and later calls reuse
     * that same Lazy value.
     */
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
