/*
 * Suspends while collecting the coordinator's bonusResult into a BonusResultCollector bound to the
 * fragment.
 */
package com.evdano.mobile.pos.view.payment.selection

internal suspend fun collectBonusResult(fragment: ChoosePaymentFragment) {
    fragment.coordinator.bonusResult.observeResult().collect(BonusResultCollector(fragment))
}
