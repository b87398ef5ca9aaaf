/*
 * Internal commands derived from wishes, one per wish, and consumed by StoreRateActor.
 */
package com.evdano.mobile.rate.ui.storerate.feature

sealed class Action {
    object RateInStore: Action()
    object RateInApp: Action()
    object Close: Action()
}
