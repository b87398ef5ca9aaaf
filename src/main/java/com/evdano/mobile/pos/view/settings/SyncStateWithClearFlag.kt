/*
 * Attaches a fixed must-clear flag to each sync-start value, forming the pair SyncStartHandler
 * destructures.
 */
package com.evdano.mobile.pos.view.settings

internal class SyncStateWithClearFlag(
    private val mustClearBeforeSync: Boolean
) : (Boolean) -> Pair<Boolean, Boolean> {
    override fun invoke(isStartingSync: Boolean): Pair<Boolean, Boolean> =
        isStartingSync to mustClearBeforeSync
}
