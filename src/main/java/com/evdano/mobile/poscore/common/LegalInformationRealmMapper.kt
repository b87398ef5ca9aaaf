/*
 * Converts LegalInformation between the domain model and its Realm entities, delegating tracking
 * types to TrackingCodeRealmMapper and storing packaging types as RealmPackagingType ordinals.
 * fromRealm rebuilds Emc and the Chestny type rules, and always sets minPriceInfoTrackingRules to
 * an empty list; toRealm never writes that field, so it is lost on a round trip.
 */
package com.evdano.mobile.poscore.common

import com.evdano.mobile.domain.ChesniiZnakTrackingRules
import com.evdano.mobile.domain.Emc
import com.evdano.mobile.domain.LegalInformation
import com.evdano.mobile.poscore.common.mappers.TrackingCodeRealmMapper
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.model.ChestnyEnablingRuleRealm
import com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm
import com.evdano.mobile.poscore.model.EmcRealm
import com.evdano.mobile.poscore.model.LegalInformationRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.RealmPackagingType
import io.realm.RealmList
import javax.inject.Inject

class LegalInformationRealmMapper @Inject constructor(
    private val trackingCodeRealmMapper: TrackingCodeRealmMapper
) {
    /**
     * A missing Emc moment raises EmptyResultException, while a null tracking ordinal, an
     * unresolved tracking type or a null or unknown packaging ordinal fails through !! with a
     * NullPointerException instead.
     */
    @Throws(EmptyResultException::class)
    fun fromRealm(legal: LegalInformationRealm) = LegalInformation(
        emc = legal.emc.let {
            Emc(
                currentEmc = it.currentEmc.value,
                oldEmc = it.oldEmc.value,
                moment = it.moment ?: throw EmptyResultException("LegalInformation is absent in database")
            )
        },
        chesniiZnakTrackingRules = legal.chesniiZnakTrackingRules.typeRules.map {
            ChesniiZnakTrackingRules.ChesniiZnakTypeEnablingRule(
                trackingType = trackingCodeRealmMapper.fromRealm(it.trackingTypeOrdinal!!)!!,
                packagingTypes = it.packagingTypeOrdinals.map { packagingType ->
                    packagingType?.let { packagingTypeFromRealm(packagingType) }!!
                }
            )
        }.let(::ChesniiZnakTrackingRules),
        minPriceInfoTrackingRules = emptyList()
    )

    fun toRealm(legal: LegalInformation) = LegalInformationRealm().apply {
        emc = EmcRealm().apply {
            currentEmc = RealmBigDecimal(legal.emc.currentEmc)
            oldEmc = RealmBigDecimal(legal.emc.oldEmc)
            moment = legal.emc.moment
        }
        chesniiZnakTrackingRules = legal.chesniiZnakTrackingRules.run {
            ChestnyTrackingRulesRealm().apply {
                typeRules = this@run.typeRules.map { rule ->
                    ChestnyEnablingRuleRealm().apply {
                        trackingTypeOrdinal = trackingCodeRealmMapper.toRealm(rule.trackingType)
                        // The mapped ordinals are spread into a new RealmList for the Realm field,
                        // as is the rule list below.
                        packagingTypeOrdinals = rule.packagingTypes.map(::packagingTypeToRealm)
                            .run {RealmList(*toTypedArray())}
                    }
                }.run { RealmList(*toTypedArray()) }
            }
        }
    }

    /**
     * Saved packaging values depend on RealmPackagingType declaration order, so reordering that
     * enum changes the meaning of already stored ints.
     */
    private fun packagingTypeToRealm(type: ChesniiZnakTrackingRules.PackagingType) = when (type) {
        ChesniiZnakTrackingRules.PackagingType.PIECE -> RealmPackagingType.PIECE
        ChesniiZnakTrackingRules.PackagingType.ON_TAP -> RealmPackagingType.ON_TAP
    }.ordinal

    /**
     * Reverses packagingTypeToRealm, so RealmPackagingType.ON_TAP.ordinal maps back to ON_TAP; any
     * other int yields null.
     */
    private fun packagingTypeFromRealm(type: Int) = when(type) {
        RealmPackagingType.PIECE.ordinal -> ChesniiZnakTrackingRules.PackagingType.PIECE
        RealmPackagingType.ON_TAP.ordinal -> ChesniiZnakTrackingRules.PackagingType.ON_TAP
        else -> null
    }
}
