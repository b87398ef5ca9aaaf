/*
 * Lists the two local module API versions, V1 and V2.
 */
package com.evdano.pos.components.piot.models

enum class LocalModuleApiVersion {
    V1,
    V2
}
