/*
 * Mutable view of the same stream, for code that emits statuses.
 */
package com.evdano.mobile.pos.usecase.sync

import kotlinx.coroutines.flow.MutableSharedFlow

interface SynchronizeStatusTrigger {
    val flow: MutableSharedFlow<SynchronizeStatus>
}
