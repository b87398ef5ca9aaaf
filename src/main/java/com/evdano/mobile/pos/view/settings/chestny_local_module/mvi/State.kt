package com.evdano.mobile.pos.view.settings.chestny_local_module.mvi

import com.evdano.mobile.pos.repository.chestny.models.ChestnyStatusDetails

/**
 * Only ReadyNew carries details, so requireReady is valid only once ReadyNew is reached.
 */
sealed class State {

    data object Init : State()

    data object LoadError : State()

    data class ReadyNew(
        val details: ChestnyStatusDetails
    ) : State()

    /**
     * Returns [State.ReadyNew] or fails with [ClassCastException] if state is not [State.ReadyNew].
     *
     * @return [State.ReadyNew]
     */
    fun requireReady(): ReadyNew {
        return this as ReadyNew
    }

}
