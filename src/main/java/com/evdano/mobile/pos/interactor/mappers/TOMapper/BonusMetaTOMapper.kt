/*
 * Wraps an entity's id into a bonus meta object, building its href from the app's API URL.
 */
package com.evdano.mobile.pos.interactor.mappers.TOMapper

import com.evdano.mobile.pos.PosMobileApp
import com.evdano.mobile.pos.model.dto.recalc.BonusMetaTO
import com.evdano.mobile.pos.model.dto.recalc.RecalcMetaTO
import com.evdano.mobile.poscore.model.BaseId
import io.reactivex.functions.Function

class BonusMetaTOMapper : Function<BaseId, BonusMetaTO> {
    override fun apply(base: BaseId): BonusMetaTO {
        // The kind is always "native", paired with the msId href and id.
        val recalcMetaTO = RecalcMetaTO(base.getMsIdHref(PosMobileApp.apiUrl()), base.type, base.msId, "native")

        return BonusMetaTO(recalcMetaTO)
    }
}
