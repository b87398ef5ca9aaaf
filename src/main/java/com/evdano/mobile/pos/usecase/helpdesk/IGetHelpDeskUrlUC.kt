/*
 * Contract for producing the help desk chat URL from an optional name and email.
 */
package com.evdano.mobile.pos.usecase.helpdesk

interface IGetHelpDeskUrlUC {
    suspend fun execute(name: String?, email: String?): String
}
