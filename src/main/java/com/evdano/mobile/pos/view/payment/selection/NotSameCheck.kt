/*
 * Returns true only when the two arguments are different references.
 */
package com.evdano.mobile.pos.view.payment.selection

internal object NotSameCheck : (Any?, Any?) -> Boolean {
    override fun invoke(p1: Any?, p2: Any?) = p2 !== p1
}
