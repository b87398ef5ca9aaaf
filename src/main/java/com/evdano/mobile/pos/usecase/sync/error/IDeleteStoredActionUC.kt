/*
 * Contract for deleting a stored sync action by its id.
 */
package com.evdano.mobile.pos.usecase.sync.error

import com.evdano.mobile.domain.BaseId

@Deprecated(message = "Использовать аналогичный UC из модуля shared-sync")
interface IDeleteStoredActionUC {
    suspend fun execute(id: BaseId): Boolean
}
