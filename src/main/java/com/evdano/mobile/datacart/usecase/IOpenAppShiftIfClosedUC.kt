/*
 * Contract for opening the application shift only when it is closed.
 */
package com.evdano.mobile.datacart.usecase

interface IOpenAppShiftIfClosedUC {
    suspend fun execute()
}
