/*
 * Contract for the register check, which signals failure by throwing rather than returning.
 */
package com.evdano.mobile.pos.usecase.kkt.checkkktrequirements

interface ICheckKktRequirementsUC {
    suspend fun execute()

    class KktRequiredButNotSetup : Throwable()
}
