/*
 * Immutable data holder for several string identifiers, a Long timeout and an optional
 * LocalModuleInfo.
 */
package com.evdano.mobile.piot.models

data class PiotInfo(
    val tspiotId: String,
    val kktSerial: String,
    val fnSerial: String,
    val kktInn: String,
    val codesCheckTimeout: Long,
    val lm: LocalModuleInfo?
)
