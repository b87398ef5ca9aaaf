/*
 * Mapper function that returns its argument unchanged, as the same reference.
 */
package com.evdano.mobile.pos.view.payment.selection

internal object IdentityMapper : (Any) -> Any? {
    override fun invoke(it: Any) = it
}
