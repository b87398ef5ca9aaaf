/*
 * Results produced by StoreRateActor and passed to the reducer and the news publisher.
 */
package com.evdano.mobile.rate.ui.storerate.feature

sealed class Effect {
    object RateInStore: Effect()
    object RateInApp: Effect()
    object Close: Effect()
}
