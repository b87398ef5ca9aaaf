/*
 * Screen state: Init carries only the reason and the shared canClose flag, while Ready adds the
 * store list, update-button visibility, a nullable link and an instruction variant.
 */
package com.evdano.mobile.requireupdate.screen.mvi

import com.evdano.mobile.requireupdate.PossibleStore

sealed class State {
    abstract val canClose: Boolean

    data class Init(
        override val canClose: Boolean,
        val reason: String
    ) : State()

    data class Ready(
        override val canClose: Boolean,
        val reason: String,
        val stores: List<PossibleStore>,
        val isUpdateButtonVisible: Boolean,
        val updateLink: String?,
        val updateInstructions: UpdateInstructions
    ) : State() {
        enum class UpdateInstructions { NONE, PAX, DEFAULT }
    }
}
