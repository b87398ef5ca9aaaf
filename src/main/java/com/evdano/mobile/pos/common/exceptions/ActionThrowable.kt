/*
 * Wraps a cause throwable and carries a nullable ActionType alongside it.
 */
package com.evdano.mobile.pos.common.exceptions

import com.evdano.mobile.poscore.local.action.ActionType

class ActionThrowable(cause: Throwable, val persistAction: ActionType?): Throwable(cause) {

}
