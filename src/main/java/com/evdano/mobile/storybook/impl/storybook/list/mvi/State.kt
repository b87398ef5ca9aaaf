/*
 * Feature state: Init before the scan, and Ready holding the scanned groups.
 */
package com.evdano.mobile.storybook.impl.storybook.list.mvi

import com.evdano.mobile.posui.compose.storybook.StorybookGroup

sealed class State {
    /**
     * Unchecked cast that throws ClassCastException on Init.
     */
    fun requireReady(): Ready = this as Ready

    object Init : State()

    data class Ready(val groups: List<StorybookGroup>) : State()
}
