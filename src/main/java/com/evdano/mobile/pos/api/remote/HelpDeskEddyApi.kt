package com.evdano.mobile.pos.api.remote

import com.evdano.mobile.pos.model.dto.HelpDeskEddyResponseTO
import com.evdano.mobile.pos.model.dto.HelpDeskEddyTO
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The help desk's chat service (base URL from HelpDeskEddyApiModule).
 */
interface HelpDeskEddyApi {

    @POST("chat/id")
    suspend fun getChatId(@Body requestBody: HelpDeskEddyTO): HelpDeskEddyResponseTO
}
