/*
 * Callback that receives the action along with both the new and the previous state.
 */
package com.evdano.mobile.pos.view.payment.kktoperation

interface SideEffect<Action, State> {
  fun onNewState(action: Action, newState: State, oldState: State)
}
