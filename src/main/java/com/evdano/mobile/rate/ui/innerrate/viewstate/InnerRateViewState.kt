/*
 * Sealed view states for the inner rate screen; only Ready exists.
 */
package com.evdano.mobile.rate.ui.innerrate.viewstate

sealed class InnerRateViewState {

    object Ready : InnerRateViewState()
}
