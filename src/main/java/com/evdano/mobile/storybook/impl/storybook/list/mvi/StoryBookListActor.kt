/*
 * Turns each wish into exactly one matching effect. At bootstrap, it scans the compose registry
 * and emits the groups found.
 */
package com.evdano.mobile.storybook.impl.storybook.list.mvi

import com.evdano.mobile.posui.compose.storybook.IStorybookRegistry
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class StoryBookListActor @Inject constructor(
    private val composeRegistry: IStorybookRegistry,
) {

    fun act(state: State, wish: Wish): Flow<Effect> = when (wish) {
        Wish.Back -> flowOf(Effect.Back)
        is Wish.OpenGroup -> flowOf(Effect.OpenGroup(wish.group))
    }

    fun bootstrap(state: State): Flow<Effect> = flow {
        // groups() is read only after scan() returns, so the emitted list reflects the completed
        // scan.
        composeRegistry.scan()
        emit(Effect.ScanComposeComponentsComplete(composeRegistry.groups()))
    }

}
