/*
 * Lists the two Piot API versions, V1 and V2.
 */
package com.evdano.esp.models

enum class PiotApiVersion {
    V1, V2
}
