/*
 * Contract for suspending reads that return stored actions as ActionData.
 */
package com.evdano.mobile.pos.usecase.sync.action

interface IReadActionsUC {

    suspend operator fun invoke(): List<ActionData>
}
