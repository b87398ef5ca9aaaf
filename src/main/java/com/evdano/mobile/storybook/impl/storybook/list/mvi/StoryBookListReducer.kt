/*
 * Maps effects to new list state; only a finished component scan changes it.
 */
package com.evdano.mobile.storybook.impl.storybook.list.mvi

internal object StoryBookListReducer {
    fun reduce(state: State, effect: Effect): State {
        return when (effect) {
            is Effect.ScanComposeComponentsComplete ->
                reduceFromScanComposeComponentsComplete(state, effect)
            else -> state
        }
    }

    private fun reduceFromScanComposeComponentsComplete(
        state: State,
        effect: Effect.ScanComposeComponentsComplete
    ): State {
        // The previous state is discarded, so a repeated scan replaces the group list rather than
        // merging into it.
        return State.Ready(effect.groups)
    }
}
