/*
 * Change test that compares by reference, so two distinct instances count as changed even when
 * equals finds them equal.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

internal object ChoosePaymentModelWatcherNotEqual : Function2<Any?, Any?, Boolean> {
    override fun invoke(
        previous: Any?,
        current: Any?,
    ): Boolean =
        current !== previous
}
