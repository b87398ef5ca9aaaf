/*
 * Adapts an untyped producer into a ViewModelStoreOwner producer by casting its result on each
 * call.
 */
package com.evdano.mobile.pos.view.main.codeScanner

import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelOwnerProducer(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    /**
     * A result that is not a ViewModelStoreOwner throws ClassCastException at call time, not at
     * construction.
     */
    override fun invoke(): ViewModelStoreOwner =  ownerProducer.invoke() as ViewModelStoreOwner
}
