/*
 * Contract for a suspending, argument-free operation that synchronises stored actions.
 */
package com.evdano.mobile.pos.usecase.sync.action

interface ISyncActionsUC {

    suspend operator fun invoke()
}
