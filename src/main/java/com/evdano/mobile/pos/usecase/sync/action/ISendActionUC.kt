/*
 * Contract to send one action with its type, payload and cashier UID.
 */
package com.evdano.mobile.pos.usecase.sync.action

import com.evdano.mobile.poscore.local.action.ActionType

interface ISendActionUC {

    suspend operator fun invoke(actionType: ActionType, payload: String, cashierUid: String?)
}
