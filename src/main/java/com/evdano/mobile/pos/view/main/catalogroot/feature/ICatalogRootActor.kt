/*
 * The contract by which the feature turns actions into effects.
 */
package com.evdano.mobile.pos.view.main.catalogroot.feature

import com.evdano.mobile.pos.view.main.catalogroot.data.State
import kotlinx.coroutines.flow.Flow

interface ICatalogRootActor {
    /**
     * It receives the current state with each action.
     */
    suspend fun act(state: State, action: Action) : Flow<Effect>
}
