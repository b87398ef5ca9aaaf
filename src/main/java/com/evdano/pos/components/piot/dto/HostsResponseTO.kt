/*
 * Serializable response whose hosts list defaults to null when absent, extending
 * ChestnyZnakBaseResponseTO.
 */
package com.evdano.pos.components.piot.dto

import kotlinx.serialization.Serializable

@Serializable
data class HostsResponseTO(
        val hosts: List<HostInfoTO>? = null
) : ChestnyZnakBaseResponseTO()
