/*
 * Holds the chosen PIOT API version in memory; null until assigned.
 */
package com.evdano.esp.repositories

import com.evdano.esp.models.PiotApiVersion

internal class ApiVersionRepository {
    var version: PiotApiVersion? = null
}
