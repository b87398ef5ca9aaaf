/*
 * Decides whether local marking validation is required, working on the IO dispatcher. It answers
 * false when marking is enabled in ESP PIOT mode. Otherwise it requires three things: the DB
 * settings' validation mode is ONLINE_AND_LOCAL, the fiscal type is not CLOUD and the regional
 * isChestnyLocalEnabled toggle is on. Missing DB settings give false.
 */
package com.evdano.mobile.pos.usecase.chestnylocal

import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.domain.PiotMode
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.piot.uc.chestnylocal.IIsChestnyLocalRequiredUC
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.region.uc.IGetRegionalTogglesUC
import com.evdano.mobile.settings.domain.IGetMarkingSettingsUC
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class IsChestnyLocalRequiredUC @Inject constructor(
    private val settingsRepository: ISettingsRepository,
    private val getRegionalTogglesUC: IGetRegionalTogglesUC,
    private val getMarkingSettingsUC: IGetMarkingSettingsUC,
    private val fiscalSettingsRepo: IFiscalSettingsRepo,
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher
) : IIsChestnyLocalRequiredUC {

    override suspend fun execute(): Boolean = withContext(dispatcher) {
        val markingSettings = getMarkingSettingsUC.execute()
        // Both conditions must hold, so with marking disabled, ESP mode falls through to the
        // DB-settings checks below.
        if (markingSettings.isMarkingEnabled && markingSettings.piotMode == PiotMode.ESP) {
            return@withContext false
        }
        settingsRepository.getDbSettings()?.run {
            // The && chain short-circuits, so the fiscal type and regional toggles are read only
            // when the mode matches. For example, any other mode yields false without calling
            // getRegionalTogglesUC.
            chestnyLocalValidationMode == Settings.ChestnyLocalValidationMode.ONLINE_AND_LOCAL &&
                fiscalSettingsRepo.fiscalType != FiscalType.CLOUD &&
                getRegionalTogglesUC.execute().isChestnyLocalEnabled
        } ?: false
    }
}
