/*
 * A closed set of six stateless states, so a when over ChestnyState can be exhaustive without an
 * else branch.
 */
package com.evdano.mobile.pos.usecase.chestnylocal

sealed class ChestnyState {
    data object Initialization : ChestnyState()
    data object UnknownNew : ChestnyState()
    data object NotConfigured : ChestnyState()
    data object Failure : ChestnyState()
    data object SyncError : ChestnyState()
    data object Ready : ChestnyState()
}
