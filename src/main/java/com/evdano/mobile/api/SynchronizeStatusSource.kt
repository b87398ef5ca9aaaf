/*
 * Read-only view of the stream of sync statuses, exposed as a SharedFlow.
 */
package com.evdano.mobile.api

import kotlinx.coroutines.flow.SharedFlow

interface SynchronizeStatusSource {
    val flow: SharedFlow<SynchronizeStatus>
}
