/*
 * Converts packs between PackRealm and Pack. The stored id becomes msId, and quantity is unwrapped
 * from RealmBigDecimal on read and wrapped on write.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.Pack
import com.evdano.mobile.poscore.model.PackRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import javax.inject.Inject

class PackMapper @Inject constructor() {

    fun toDomain(packRealm: PackRealm): Pack = Pack(
            msId = packRealm.id,
            name = packRealm.name,
            quantity = packRealm.quantity.value,
            barcode = packRealm.barcode
    )

    fun toRealm(pack: Pack) = PackRealm(
            id = pack.msId,
            name = pack.name,
            quantity = RealmBigDecimal(pack.quantity),
            barcode = pack.barcode
    )
}
