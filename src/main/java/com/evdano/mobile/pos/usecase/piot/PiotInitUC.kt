/*
 * Chooses the initialisation to run from the PIOT mode in the marking settings. ESP runs the ESP
 * initialiser, and NONE runs the other initialiser with the given SettingsDB.
 */
package com.evdano.mobile.pos.usecase.piot

import com.evdano.mobile.domain.PiotMode
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.piot.uc.IPiotInitEspUC
import com.evdano.mobile.piot.uc.IPiotInitMsUC
import com.evdano.mobile.piot.uc.IPiotInitUC
import com.evdano.mobile.settings.domain.IGetMarkingSettingsUC

import javax.inject.Inject

class PiotInitUC @Inject constructor(
    private val piotInitEspUC: IPiotInitEspUC,
    private val piotInitMsUC: IPiotInitMsUC,
    private val markingSettings: IGetMarkingSettingsUC
) : IPiotInitUC {

    override suspend fun execute(settingsDB: SettingsDB) {
        val piotMode = markingSettings.execute().piotMode
        // The SettingsDB argument is passed on only in the NONE branch; the ESP initialiser takes
        // no arguments.
        when (piotMode) {
            PiotMode.ESP -> piotInitEspUC.execute()
            PiotMode.NONE -> piotInitMsUC.execute(settingsDB)
        }
    }
}
