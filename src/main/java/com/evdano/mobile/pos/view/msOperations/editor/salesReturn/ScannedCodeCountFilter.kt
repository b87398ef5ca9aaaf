/*
 * Predicate that keeps only positions whose raw item has isTracking set and rejects all others.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

internal object ScannedCodeCountFilter : (CreateMoneybackPresenter.State.PositionInfo) -> Boolean {

    override fun invoke(it: CreateMoneybackPresenter.State.PositionInfo): Boolean {
        return it.raw.isTracking
    }
}
