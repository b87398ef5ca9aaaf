/*
 * Open base for responses holding an optional numeric code and description.
 */
package com.evdano.pos.components.piot.dto

import kotlinx.serialization.Serializable

@Serializable
open class ChestnyZnakBaseResponseTO {
        var code: Int? = null
                private set
        var description: String? = null
                private set
}
