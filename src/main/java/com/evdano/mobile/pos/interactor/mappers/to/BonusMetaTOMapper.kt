/*
 * Wraps a domain id into the bonus meta object used in recalc requests, always tagging it with the
 * native id type and the msId-based href.
 */
package com.evdano.mobile.pos.interactor.mappers.to

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.model.dto.recalc.BonusMetaTO
import com.evdano.mobile.pos.model.dto.recalc.RecalcMetaTO
import dagger.Reusable
import javax.inject.Inject

@Reusable
class BonusMetaTOMapper @Inject constructor(){

    fun toNetwork(t: BaseId, apiUrl: String): BonusMetaTO {
        val meta = RecalcMetaTO(
                href = t.getMsIdHref(apiUrl),
                type = t.type,
                id = t.msId,
                idType = "native"
        )
        return BonusMetaTO(meta)
    }
}
