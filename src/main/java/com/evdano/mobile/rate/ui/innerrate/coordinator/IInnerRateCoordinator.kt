/*
 * Navigation contract for the rating screen: step back, or finish with a result.
 */
package com.evdano.mobile.rate.ui.innerrate.coordinator

import com.evdano.mobile.posnavigation.ICoordinator

interface IInnerRateCoordinator : ICoordinator {
    fun back()
    fun finish()
}
