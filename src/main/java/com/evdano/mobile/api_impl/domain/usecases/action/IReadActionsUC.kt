/*
 * Deprecated suspending contract that returns legacy actions as ActionData records.
 */
package com.evdano.mobile.api_impl.domain.usecases.action

@Deprecated(message = "use IReadActionsUCNew")
interface IReadActionsUC {
    suspend fun execute(): List<ActionData>
}
