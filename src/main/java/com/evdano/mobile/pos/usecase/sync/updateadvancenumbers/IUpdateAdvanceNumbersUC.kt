/*
 * Contract for a suspending step that reports success as a Boolean.
 */
package com.evdano.mobile.pos.usecase.sync.updateadvancenumbers

interface IUpdateAdvanceNumbersUC {
    suspend fun execute(): Boolean
}
