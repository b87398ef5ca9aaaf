/*
 * Declares one suspend action; both implementations shown here clear stored state on logout.
 */
package com.evdano.mobile.pos.usecase.login

interface ILogoutUC {
    suspend fun execute()
}
