/*
 * Decides whether a tracking type needs validation by looking it up in the legal information's
 * tracking rules and matching the on-tap flag against that type's enabled packaging types. Unknown
 * and untracked types, types absent from the rules, and an EmptyResultException from the
 * repository all yield false.
 */
package com.evdano.mobile.pos.usecase.ischesniivalidationrequired

import com.evdano.mobile.domain.ChesniiZnakTrackingRules
import com.evdano.mobile.pos.repository.ILegalInformationRepository
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.pos.components.trackingcodeparser.TrackingType
import javax.inject.Inject

class IsChesniiValidationRequiredUC @Inject constructor(
    private val legalInformationRepository: ILegalInformationRepository
) : IIsChesniiValidationRequiredUC {

    override suspend fun execute(trackingType: TrackingType?, onTap: Boolean): Boolean {
        if (trackingType == TrackingType.UNKNOWN || trackingType == TrackingType.NOT_TRACKED) {
            return false
        }

        return try {
            // For example, if the rules list only PIECE for this type, onTap = true yields false
            // and onTap = false yields true.
            val supportedTrackingTypes =
                legalInformationRepository.getLegalInformation().chesniiZnakTrackingRules.typeToEnabledPackagingTypes
            // An empty packaging list means every packaging type is tracked
            supportedTrackingTypes[trackingType]?.let { packagingTypes ->
                packagingTypes.isEmpty() || packagingTypes.contains(if (onTap) ChesniiZnakTrackingRules.PackagingType.ON_TAP else ChesniiZnakTrackingRules.PackagingType.PIECE)
            } ?: false
        } catch (e: EmptyResultException) {
            false
        }
    }

}
