/*
 * Contract implemented by MainMigrationUC; execute suspends and returns nothing.
 */
package com.evdano.mobile.api_impl.domain.usecases

interface IMainMigrationUC {
    suspend fun execute()
}
