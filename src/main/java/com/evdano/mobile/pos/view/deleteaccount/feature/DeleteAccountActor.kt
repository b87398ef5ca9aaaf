package com.evdano.mobile.pos.view.deleteaccount.feature

import com.evdano.mobile.pos.view.deleteaccount.data.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The screen only informs how to delete the account; its one action, going back, is answered at
 * once.
 */
class DeleteAccountActor {

    fun act(state: State, action: Action): Flow<Effect> {
        return when (action) {
            Action.NavigateBack -> flowOf(Effect.NavigateBack)
        }
    }
}
