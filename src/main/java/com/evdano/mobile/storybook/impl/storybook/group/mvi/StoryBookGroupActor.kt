/*
 * Turns states and wishes into flows of effects: bootstrap loads the group's components from the
 * registry, and act maps user wishes.
 */
package com.evdano.mobile.storybook.impl.storybook.group.mvi

import com.evdano.mobile.posui.compose.storybook.IStorybookRegistry
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class StoryBookGroupActor @Inject constructor(
    private val composeRegistry: IStorybookRegistry
) {

    /**
     * Only an Init state triggers loading; any other state gives an empty flow, so bootstrapping a
     * Ready state emits nothing.
     */
    fun bootstrap(state: State): Flow<Effect> = flow {
        when (state) {
            is State.Init -> {
                val group = state.group
                val components = composeRegistry.components(group)
                emit(Effect.GotInitData(state.group, components))
            }
            else -> Unit
        }
    }

    /**
     * Each Back wish becomes a single Effect.Back, whatever the current state.
     */
    fun act(state: State, wish: Wish): Flow<Effect> =
        when (wish) {
            Wish.Back -> flowOf(Effect.Back)
        }
}
