/*
 * Navigation contract for the store-rate screen: opening inner rate, going back, and inner-rate
 * results.
 */
package com.evdano.mobile.rate.ui.storerate.coordinator

import com.evdano.mobile.posnavigation.ICoordinator
import kotlinx.coroutines.flow.Flow

interface IStoreRateCoordinator: ICoordinator {

    fun openInnerRate()
    fun back()

    val innerRateResultFlow: Flow<Unit>
}
