/*
 * Contract for a suspending reconnect of the integrated KKT.
 */
package com.evdano.mobile.components.usecase

interface IReconnectIntegratedKktUC {
    suspend fun execute()
}
