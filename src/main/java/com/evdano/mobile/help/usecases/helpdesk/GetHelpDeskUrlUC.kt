/*
 * Produces the help-desk chat URL, adding a chat id and an encoded diagnostic comment when an
 * email is known.
 */
package com.evdano.mobile.help.usecases.helpdesk

import com.evdano.mobile.pos.common.urlEncodeUtf8
import javax.inject.Inject

class GetHelpDeskUrlUC @Inject constructor(
    private val getHelpDeskChatIdUC: IGetHelpDeskChatIdUC,
    private val buildHelpDeskCommentUC: IBuildHelpDeskCommentUC,
) : IGetHelpDeskUrlUC {

    override suspend fun execute(
        name: String?,
        email: String?,
    ): String {
        // With a null email, no chat id is requested and the bare base URL is returned, even when
        // a name is given. Otherwise the chat id is fetched first, then the comment is built and
        // UTF-8 URL-encoded, since it contains newlines.
        return if (email == null) {
            HELP_DESK_URL
        } else {
            val chatId = getHelpDeskChatIdUC.execute(name, email)
            val comment = buildHelpDeskCommentUC.execute()
            val encodedComment = comment.urlEncodeUtf8()
            "$HELP_DESK_URL?id=$chatId&comment=$encodedComment"
        }
    }

    private companion object {
        const val HELP_DESK_URL = "https://chat.support.example/ru/omnichannel/chat/"
    }
}
