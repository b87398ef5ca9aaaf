/*
 * Contract for deleting a stored action by its BaseId; the call suspends and returns a Boolean.
 */
package com.evdano.mobile.api

import com.evdano.mobile.domain.BaseId

interface IDeleteStoredActionUC {
    suspend fun execute(id: BaseId): Boolean
}
