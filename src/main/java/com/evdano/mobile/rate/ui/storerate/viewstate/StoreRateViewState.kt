/*
 * Sealed view state for the store rating screen, whose only state is Ready.
 */
package com.evdano.mobile.rate.ui.storerate.viewstate

sealed class StoreRateViewState {

    object Ready : StoreRateViewState()

}
