/*
 * Effects the actor emits: navigation requests, and the group list delivered once the registry
 * scan finishes.
 */
package com.evdano.mobile.storybook.impl.storybook.list.mvi

import com.evdano.mobile.posui.compose.storybook.StorybookGroup

sealed class Effect {

    data class OpenGroup(
        val group: StorybookGroup
    ) : Effect()

    object Back : Effect()

    data class ScanComposeComponentsComplete(
        val groups: List<StorybookGroup>
    ) : Effect()
}
