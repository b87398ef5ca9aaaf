/*
 * Contract for getting the current operation, recalculated where the implementation does so.
 */
package com.evdano.mobile.datacart.usecase

import com.evdano.mobile.domain.Operation

interface IGetCurrentRecalcOperationUC {
    suspend fun execute(): Operation
}
