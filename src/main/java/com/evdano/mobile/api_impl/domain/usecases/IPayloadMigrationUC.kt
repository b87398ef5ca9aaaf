/*
 * Contract implemented by PayloadMigrationUC; execute suspends and returns nothing.
 */
package com.evdano.mobile.api_impl.domain.usecases

interface IPayloadMigrationUC {
    suspend fun execute()
}
