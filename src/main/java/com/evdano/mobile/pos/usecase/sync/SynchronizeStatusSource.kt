/*
 * Read-only view of the sync status stream, for collectors.
 */
package com.evdano.mobile.pos.usecase.sync

import kotlinx.coroutines.flow.SharedFlow

interface SynchronizeStatusSource {
    val flow: SharedFlow<SynchronizeStatus>
}
