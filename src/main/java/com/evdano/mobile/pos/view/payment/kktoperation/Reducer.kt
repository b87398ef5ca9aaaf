/*
 * Maps an Action and the current State to a new State, with an optional SideEffect.
 */
package com.evdano.mobile.pos.view.payment.kktoperation

interface Reducer<Action, State> {
  var sideEffect: SideEffect<Action, State>?
  fun reduce(action: Action, state: State): State
}
