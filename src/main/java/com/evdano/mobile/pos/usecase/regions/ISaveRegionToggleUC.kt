/*
 * Declares a suspending write of one named boolean toggle value.
 */
package com.evdano.mobile.pos.usecase.regions

interface ISaveRegionToggleUC {
    suspend fun execute(key: String, value: Boolean)
}
