/*
 * Picks the string resource id for a PIOT result title from the configured PIOT mode, the
 * validation type and the mark's CIS status.
 */
package com.evdano.mobile.piot.mappers

import com.evdano.mobile.domain.PiotMode
import com.evdano.mobile.piot.models.PiotCisStatus
import com.evdano.mobile.piot.models.PiotResult
import com.evdano.mobile.piot.models.PiotValidationType
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo
import com.evdano.shared_marking_piot.api_impl.R
import javax.inject.Inject

class PiotResultTitleMapper @Inject constructor(
    private val markingSettingsRepository: IMarkingSettingsRepo
) : IPiotResultTitleMapper {

    /**
     * A null piotResult or a null validation type counts as online. In any PiotMode other than
     * NONE, only OK or INVALID marks with a validation type get an online or offline title; for
     * example, OK with a null type, or an UNKNOWN mark, gives the plain ts_piot title. In NONE,
     * the offline title appears only for a non-null type other than ONLINE.
     */
    override fun map(piotResult: PiotResult?): Int {
        val online =
            piotResult?.piotValidationType == PiotValidationType.ONLINE || piotResult?.piotValidationType == null
        val isTsPiot = markingSettingsRepository.piotMode != PiotMode.NONE
        return if (isTsPiot) {
            // ts_piot
            if (setOf(PiotCisStatus.INVALID, PiotCisStatus.OK).contains(piotResult?.mark?.piotCisStatus)) {
                if (piotResult?.piotValidationType == null) {
                    R.string.marking_piot_ts_piot_title
                } else if (online) {
                    R.string.marking_piot_ts_piot_online_title
                } else {
                    R.string.marking_piot_ts_piot_offline_title
                }
            } else {
                R.string.marking_piot_ts_piot_title
            }
        } else {
            // chestny
            if (online) {
                R.string.marking_piot_chestny_online_title
            } else {
                R.string.marking_piot_chestny_offline_title
            }
        }
    }
}
