/*
 * Internal commands that DeleteAccountFeature produces from wishes, one action per wish.
 */
package com.evdano.mobile.pos.view.deleteaccount.feature

sealed class Action {
    object NavigateBack : Action()
}
