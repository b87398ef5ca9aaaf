/*
 * Results that the actor emits for the reducer and news publisher: bootstrap data, a link to open,
 * or a close request.
 */
package com.evdano.mobile.requireupdate.screen.mvi

import com.evdano.mobile.requireupdate.PossibleStore

sealed class Effect {
    data class GotBootstrapData(
        val stores: List<PossibleStore>,
        val updateLink: String?,
        val updateInstructions: State.Ready.UpdateInstructions,
    ) : Effect()

    data class GotLink(val link: String) : Effect()
    data object Close : Effect()
}
