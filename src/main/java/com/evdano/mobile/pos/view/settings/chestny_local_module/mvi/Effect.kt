/*
 * Effects from the actor: loaded details, a failed load, or back navigation.
 */
package com.evdano.mobile.pos.view.settings.chestny_local_module.mvi

import com.evdano.mobile.pos.repository.chestny.models.ChestnyStatusDetails

sealed class Effect {
    data class GotInitDataNew(val details: ChestnyStatusDetails) : Effect()
    data object LoadError : Effect()
    data object Back : Effect()
}
