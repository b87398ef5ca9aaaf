/*
 * Builds the support chat URL: the bare base address when no email is given, otherwise the base
 * with a chat id and encoded comment appended.
 */
package com.evdano.mobile.pos.usecase.helpdesk

import com.evdano.mobile.pos.api.remote.urlEncodeUtf8
import javax.inject.Inject

class GetHelpDeskUrlUC @Inject constructor(
    private val getHelpDeskChatIdUC: IGetHelpDeskChatIdUC,
    private val buildHelpDeskCommentUC: IBuildHelpDeskCommentUC
) : IGetHelpDeskUrlUC {
    override suspend fun execute(name: String?, email: String?): String {
        // Only email decides the branch; this path makes no network call and sends no comment.
        if (email == null) {
            return "https://support.helpdesk.example/ru/omnichannel/chat/"
        }
        // The id is fetched before the comment is built, so a failing request skips building the
        // comment.
        val chatId = getHelpDeskChatIdUC.execute(name, email)
        val comment = buildHelpDeskCommentUC.execute()
        return "https://support.helpdesk.example/ru/omnichannel/chat/" +
                "?id=$chatId&comment=" + comment.urlEncodeUtf8()
    }
}
