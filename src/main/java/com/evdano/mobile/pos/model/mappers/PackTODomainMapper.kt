/*
 * Converts a domain Pack to its transfer form, passing msId, name, quantity and barcode in that
 * order.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.Pack
import com.evdano.mobile.pos.model.dto.PackTO
import javax.inject.Inject

class PackTODomainMapper @Inject constructor() {

    fun toTO(pack: Pack): PackTO = PackTO(pack.msId, pack.name, pack.quantity, pack.barcode)
}
