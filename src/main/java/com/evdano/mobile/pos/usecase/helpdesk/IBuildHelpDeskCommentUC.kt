/*
 * Contract for producing the help desk comment text as a suspending call.
 */
package com.evdano.mobile.pos.usecase.helpdesk

interface IBuildHelpDeskCommentUC {
    suspend fun execute(): String
}
