/*
 * Decides from per-type packaging rules in the legal information repository whether Chesnii
 * validation is required. UNKNOWN and NOT_TRACKED answer false without touching the repository.
 * For any other type, the type's packaging list is looked up, and onTap picks ON_TAP or else PIECE
 * as the packaging to match.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.domain.ChesniiZnakTrackingRules
import com.evdano.mobile.pos.repository.ILegalInformationRepository
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.pos.components.trackingcodeparser.TrackingType
import javax.inject.Inject

class IsChesniiValidationRequiredUC @Inject constructor(
    private val legalInformationRepository: ILegalInformationRepository,
) : IIsChesniiValidationRequiredUC {
    override suspend fun execute(trackingType: TrackingType?, onTap: Boolean): Boolean =
        if (trackingType == TrackingType.UNKNOWN || trackingType == TrackingType.NOT_TRACKED) {
            false
        } else try {
            val legalInformation = legalInformationRepository.getLegalInformation()
            val types = legalInformation.chesniiZnakTrackingRules.typeToEnabledPackagingTypes[trackingType]
            // No rule for the type: not required; an empty list means every packaging type
            if (types == null) false
            else if (types.isEmpty()) true
            else types.contains(if (onTap) ChesniiZnakTrackingRules.PackagingType.ON_TAP else ChesniiZnakTrackingRules.PackagingType.PIECE)
        } catch (e: EmptyResultException) {
            false
        }
}
