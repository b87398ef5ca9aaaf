/*
 * Contract for producing the diagnostic comment text sent with a help-desk chat.
 */
package com.evdano.mobile.help.usecases.helpdesk

interface IBuildHelpDeskCommentUC {
    suspend fun execute(): String
}
