/*
 * Converts the legal-information network object into the domain LegalInformation by combining an
 * Emc conversion and a tracking-rules conversion. The Emc moment is parsed from a yyyy-MM-dd
 * string. Tracking rules are filtered so that only recognised tracking types and packaging types
 * reach the domain.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.ChesniiZnakTrackingRules
import com.evdano.mobile.domain.Emc
import com.evdano.mobile.domain.LegalInformation
import com.evdano.mobile.pos.common.formatters.DateFormatter
import com.evdano.mobile.pos.model.dto.ChesniiZnakTrackingRuleTO
import com.evdano.mobile.pos.model.dto.EmcTO
import com.evdano.mobile.pos.model.dto.LegalInformationTO
import com.evdano.pos.components.trackingcodeparser.TrackingType

import javax.inject.Inject

class LegalInformationTOMapper @Inject constructor()
{
	fun fromNetwork(legalInformationTO: LegalInformationTO): LegalInformation
	{
		return LegalInformation(
			emc = fromNetwork(legalInformationTO.emc),
			chesniiZnakTrackingRules = fromNetwork(legalInformationTO.chestnyZnakTrackingRules.orEmpty())
		)
	}

	private fun fromNetwork(emcTO: EmcTO): Emc
	{
		return Emc(
			currentEmc = emcTO.currentEmc,
			oldEmc = emcTO.oldEmc,
			moment = DateFormatter.parse(emcTO.moment, "yyyy-MM-dd"),
		)
	}

	// Unknown tracking types and packaging types are skipped
	private fun fromNetwork(rulesTO: List<ChesniiZnakTrackingRuleTO>): ChesniiZnakTrackingRules
	{
		// A rule with a known tracking type is still kept when its packaging list is null or holds
		// only unrecognised values; it then gets an empty packaging list.
		val rules = rulesTO.mapNotNull { ruleTO ->
			TrackingType.safeValueOf(ruleTO.trackingType)
				.takeIf { it != TrackingType.UNKNOWN }
				?.let { type ->
					ChesniiZnakTrackingRules.ChesniiZnakTypeEnablingRule(
						trackingType = type,
						enabledPackagingTypes = (ruleTO.packagingType.orEmpty()).mapNotNull { packaging ->
							when (packaging) {
								"PIECE" -> ChesniiZnakTrackingRules.PackagingType.PIECE
								"ON_TAP" -> ChesniiZnakTrackingRules.PackagingType.ON_TAP
								else -> null
							}
						}
					)
				}
		}
		return ChesniiZnakTrackingRules(rules)
	}
}
