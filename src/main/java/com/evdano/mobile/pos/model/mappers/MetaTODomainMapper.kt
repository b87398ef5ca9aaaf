/*
 * Turns a domain id into an outbound meta reference built against the given API url.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.model.dto.MetaTO
import javax.inject.Inject

class MetaTODomainMapper @Inject constructor() {
    fun toTO(id: BaseId, apiUrl: String): MetaTO {
        // An empty sync id falls back to the ms id href.
        return when (id.syncId.isNotEmpty()) {
            true -> MetaTO(id.getSyncIdHref(apiUrl))
            false -> MetaTO(id.getMsIdHref(apiUrl))
        }
    }
}
