/*
 * Writable side of the sync status stream; a MutableSharedFlow lets holders emit SynchronizeStatus
 * values.
 */
package com.evdano.mobile.api

import kotlinx.coroutines.flow.MutableSharedFlow

interface SynchronizeStatusTrigger {
    val flow: MutableSharedFlow<SynchronizeStatus>
}
