/*
 * Keeps one app-wide shared flow of synchronize statuses that serves as both trigger and source,
 * so emitters and collectors always meet on the same instance.
 */
package com.evdano.mobile.api_impl.domain.syncstatustrigger

import com.evdano.mobile.api.SynchronizeStatus
import com.evdano.mobile.api.SynchronizeStatusSourceNew
import com.evdano.mobile.api.SynchronizeStatusTriggerNew
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class SynchronizeStatusFlow @Inject constructor(

) : SynchronizeStatusTriggerNew,
    SynchronizeStatusSourceNew{
    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and
     * collectors that subscribe later never see earlier statuses.
     */
    override val flow = MutableSharedFlow<SynchronizeStatus>()
}
