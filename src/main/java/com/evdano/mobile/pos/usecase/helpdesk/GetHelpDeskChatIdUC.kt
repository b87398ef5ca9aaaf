/*
 * Sends the name and email to the help desk API on the IO dispatcher and returns the chat id from
 * the response.
 */
package com.evdano.mobile.pos.usecase.helpdesk

import com.evdano.mobile.pos.api.remote.HelpDeskEddyApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.model.dto.HelpDeskEddyTO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetHelpDeskChatIdUC @Inject constructor(
    private val api: HelpDeskEddyApi,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IGetHelpDeskChatIdUC {
    override suspend fun execute(name: String?, email: String?): String = withContext(dispatcher) {
        val to = HelpDeskEddyTO(
            name = name,
            email = email
        )
        // Any exception thrown by getChatId propagates out of withContext to the caller.
        api.getChatId(to).data.id
    }
}
