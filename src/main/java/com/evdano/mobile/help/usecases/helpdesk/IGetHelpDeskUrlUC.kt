/*
 * Contract for building the help-desk chat URL from an optional name and email.
 */
package com.evdano.mobile.help.usecases.helpdesk

interface IGetHelpDeskUrlUC {
    suspend fun execute(
        name: String?,
        email: String?,
    ): String
}
