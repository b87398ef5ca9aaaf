/*
 * Converts alcohol data between the stored AlcoholRealm form and the domain Alcohol. Reading
 * unwraps each RealmBigDecimal into its value, and writing wraps the two decimal fields again.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.Alcohol
import com.evdano.mobile.poscore.model.AlcoholRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import javax.inject.Inject

class AlcoholMapper @Inject constructor() {

    fun toDomain(alcoholRealm: AlcoholRealm): Alcohol? {
        // Any single missing field makes the whole result null rather than a partial Alcohol. For
        // example, a record with every field set except bottleVolume maps to null.
        val hasExciseMark = alcoholRealm.hasExciseMark ?: return null
        val alcoholProductCode = alcoholRealm.alcoholProductCode ?: return null
        val bottleVolume = alcoholRealm.bottleVolume?.value ?: return null
        val alcoholByVolume = alcoholRealm.alcoholByVolume?.value ?: return null
        return Alcohol(hasExciseMark, alcoholProductCode, bottleVolume, alcoholByVolume)
    }

    fun toRealm(alcohol: Alcohol): AlcoholRealm {
        return AlcoholRealm(
            hasExciseMark = alcohol.hasExciseMark,
            alcoholProductCode = alcohol.alcoholProductCode,
            bottleVolume = RealmBigDecimal(alcohol.bottleVolume),
            alcoholByVolume = RealmBigDecimal(alcohol.alcoholByVolume)
        )
    }
}
