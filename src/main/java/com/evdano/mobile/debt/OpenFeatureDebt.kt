/*
 * An app navigation event that carries the debt route to open, with ARG_ROUTE as a constant
 * argument key.
 */
package com.evdano.mobile.debt

import com.evdano.mobile.navigation.AppNavigationEvent

data class OpenFeatureDebt(val route: FeatureDebtRoute) : AppNavigationEvent {
    companion object {
        const val ARG_ROUTE = "route"
    }
}
