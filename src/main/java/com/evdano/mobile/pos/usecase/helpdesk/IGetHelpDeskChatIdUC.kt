/*
 * Contract for obtaining a help desk chat id from an optional name and email.
 */
package com.evdano.mobile.pos.usecase.helpdesk

interface IGetHelpDeskChatIdUC {
    suspend fun execute(name: String?, email: String?): String
}
