/*
 * Suspends while collecting the coordinator's bonusesRecalcResult into a
 * BonusesRecalcResultCollector bound to the fragment.
 */
package com.evdano.mobile.pos.view.payment.selection

internal suspend fun collectBonusesRecalcResult(fragment: ChoosePaymentFragment) {
    fragment.coordinator.bonusesRecalcResult.observeResult().collect(BonusesRecalcResultCollector(fragment))
}
