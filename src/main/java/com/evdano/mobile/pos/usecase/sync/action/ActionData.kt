/*
 * One stored action's time, type number, payload and optional cashier UID.
 */
package com.evdano.mobile.pos.usecase.sync.action

data class ActionData(val timestamp: Long, val typeId: Int, val payload: String, val cashierUid: String?)
