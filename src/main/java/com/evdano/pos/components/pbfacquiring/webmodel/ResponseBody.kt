/*
 * Wraps Response under the JSON key response; if that key is missing, decoding yields an
 * all-default Response.
 */
package com.evdano.pos.components.pbfacquiring.webmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class ResponseBody(
    @SerialName("response")
    val response: Response = Response()
)
