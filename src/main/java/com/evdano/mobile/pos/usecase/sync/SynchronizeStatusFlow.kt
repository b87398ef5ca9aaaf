/*
 * A single singleton shared flow serves both status emitters and collectors. It has no replay, so
 * collectors that subscribe late miss earlier statuses.
 */
package com.evdano.mobile.pos.usecase.sync

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class SynchronizeStatusFlow @Inject constructor() : SynchronizeStatusTrigger, SynchronizeStatusSource {
    override val flow: MutableSharedFlow<SynchronizeStatus> = MutableSharedFlow<SynchronizeStatus>()
}
