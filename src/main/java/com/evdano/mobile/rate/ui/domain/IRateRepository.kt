/*
 * Persisted rating-prompt state, shared by the three rate use cases.
 */
package com.evdano.mobile.rate.ui.domain

interface IRateRepository {
    var rateDialogWasShown: Boolean

    var appOpenEventCount: Int?
}
