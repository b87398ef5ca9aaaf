/*
 * Converts the server's legal information into domain rules: the EMC record, the tracking types
 * and packaging types covered by Chesnii Znak rules, and the tracking types with a minimum price.
 * Null rule lists become empty lists. Rule entries with an unrecognised tracking type are dropped,
 * and so are unrecognised packaging strings, so one bad entry never fails the whole mapping. The
 * EMC date is the exception.
 */
package com.evdano.mobile.api_impl.posapi.mappers

import com.evdano.mobile.domain.ChesniiZnakTrackingRules
import com.evdano.mobile.domain.Emc
import com.evdano.mobile.domain.LegalInformation
import com.evdano.mobile.domain.MinPriceInfoTrackingRule
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.ChesniiZnakTrackingRuleTO
import com.evdano.mobile.pos.model.dto.EmcTO
import com.evdano.mobile.pos.model.dto.LegalInformationTO
import com.evdano.mobile.pos.model.dto.MinPriceInfoTrackingRuleTO
import com.evdano.pos.components.trackingcodeparser.TrackingType

import javax.inject.Inject

class LegalInformationTOMapper @Inject constructor() {

    fun toDomain(legalInformationTO: LegalInformationTO): LegalInformation {
        val chestnyZnakTrackingRules = legalInformationTO.chestnyZnakTrackingRules ?: emptyList()
        val minPriceInfoTrackingRules = legalInformationTO.trackingTypesWithMinPrice ?: emptyList()

        return LegalInformation(
            emc = legalInformationTO.emc.fromNetwork(),
            chesniiZnakTrackingRules = chestnyZnakTrackingRules.chesniiZnakFromNetwork(),
            minPriceInfoTrackingRules = minPriceInfoTrackingRules.minPriceInfoFromNetwork()
        )
    }

    private fun EmcTO.fromNetwork(): Emc {
        val date = requireNotNull(DateFormatter.parse(this.moment, "yyyy-MM-dd"))
        return Emc(
            currentEmc = this.currentEmc,
            oldEmc = this.oldEmc,
            moment = date
        )
    }

    private fun List<MinPriceInfoTrackingRuleTO>.minPriceInfoFromNetwork(): List<MinPriceInfoTrackingRule> {
        // A tracking type that safeValueOf reports as UNKNOWN is turned into null by takeIf, and
        // the elvis then returns null from the mapNotNull lambda, so that entry is skipped; two
        // entries, one of them unrecognised, yield a single rule.
        return this.mapNotNull {
            MinPriceInfoTrackingRule(
                TrackingType.safeValueOf(it.trackingType).takeIf { it != TrackingType.UNKNOWN } ?: return@mapNotNull null
            )
        }
    }

    private fun List<ChesniiZnakTrackingRuleTO>.chesniiZnakFromNetwork(): ChesniiZnakTrackingRules {
        val rules = this.mapNotNull {
            ChesniiZnakTrackingRules.ChesniiZnakTypeEnablingRule(
                trackingType = TrackingType.safeValueOf(it.trackingType).takeIf { it != TrackingType.UNKNOWN } ?: return@mapNotNull null,
                packagingTypes = it.packagingType.orEmpty().mapNotNull {
                    // Only PIECE and ON_TAP map to packaging types, so ["PIECE", "BOX"] keeps just
                    // PIECE; a null list gives a rule with no packaging types, and that rule is
                    // still kept.
                    when (it) {
                        PIECE_PACKAGING_TYPE -> ChesniiZnakTrackingRules.PackagingType.PIECE
                        ON_TAP_PACKAGING_TYPE -> ChesniiZnakTrackingRules.PackagingType.ON_TAP
                        else -> null
                    }
                }
            )
        }
        return ChesniiZnakTrackingRules(rules)
    }

    companion object {
        private const val PIECE_PACKAGING_TYPE = "PIECE"
        private const val ON_TAP_PACKAGING_TYPE = "ON_TAP"
    }
}
