/*
 * Contract that turns one State and Action into a Flow of Effects, suspending while it builds that
 * flow.
 */
package com.evdano.mobile.pos.view.counterparty.feature

import com.evdano.mobile.pos.view.counterparty.data.State
import kotlinx.coroutines.flow.Flow

interface ICounterpartySelectorActor {
    suspend fun act(state: State, action: Action): Flow<Effect>
}
