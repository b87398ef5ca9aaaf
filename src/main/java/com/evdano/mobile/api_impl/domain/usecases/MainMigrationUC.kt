/*
 * Migration entry point whose execute only awaits the payload migration use case.
 */
package com.evdano.mobile.api_impl.domain.usecases

import javax.inject.Inject

class MainMigrationUC @Inject constructor(
    private val payloadMigrationUC: IPayloadMigrationUC
) : IMainMigrationUC {
    override suspend fun execute() {
        payloadMigrationUC.execute()
    }
}
