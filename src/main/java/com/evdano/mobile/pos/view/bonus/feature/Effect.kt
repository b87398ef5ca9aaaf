/*
 * Sealed set of events for the bonus feature: loaded data, three error kinds, and argument-less
 * actions. Each error variant carries the cheque total with its cause. GotInitData's warning flag
 * defaults to false.
 */
package com.evdano.mobile.pos.view.bonus.feature

import com.evdano.mobile.pos.model.domain.BonusesData
import java.math.BigDecimal

sealed class Effect {
    data class GotInitData(
        val data: BonusesData,
        val needToShowBonusesRecalculatedWarning: Boolean = false
    ): Effect()
    data class UnknownError(val totalPrice: BigDecimal, val cause: Throwable): Effect()
    data class NetworkError(val totalPrice: BigDecimal, val cause: Throwable): Effect()
    data class HttpError(val totalPrice: BigDecimal, val cause: Throwable): Effect()

    object ExitScreen: Effect()
    object SwitchToEarn: Effect()
    object SwitchToSpend: Effect()
    object ConfirmBonuses: Effect()
    object NoEffect: Effect()
}
