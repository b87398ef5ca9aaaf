/*
 * Wraps one Request so serialization nests it under a request field.
 */
package com.evdano.pos.components.pbfacquiring.webmodel

import kotlinx.serialization.Serializable

@Serializable
class RequestBody(
    val request :Request
)
