/*
 * Requests a help-desk chat id from the remote API for the given name and email and returns the id
 * field from the response data.
 */
package com.evdano.mobile.help.usecases.helpdesk

import com.evdano.mobile.pos.api.remote.HelpDeskEddyApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.model.dto.HelpDeskEddyTO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetHelpDeskChatIdUC @Inject constructor(
    private val api: HelpDeskEddyApi,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : IGetHelpDeskChatIdUC {

    /**
     * Runs the network call on the IO dispatcher, and exceptions from the API call propagate to
     * the caller unchanged.
     */
    override suspend fun execute(
        name: String?,
        email: String?,
    ): String = withContext(dispatcher) {
        api.getChatId(
            HelpDeskEddyTO(
                name = name,
                email = email,
            )
        ).data.id
    }
}
