/*
 * Closed set of singleton Chestny states, so a when over ChestnyState covering all six needs no
 * else.
 */
package com.evdano.mobile.piot.uc

sealed class ChestnyState {
    data object Initialization : ChestnyState()

    data object NotConfigured : ChestnyState()

    data object UnknownNew : ChestnyState()

    data object SyncError : ChestnyState()

    data object Ready : ChestnyState()

    data object Failure : ChestnyState()
}
