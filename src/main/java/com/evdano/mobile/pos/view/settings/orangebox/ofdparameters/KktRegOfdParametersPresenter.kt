/*
 * Presenter for the screen where the OFD connection parameters of a KKT registration are entered.
 * It keeps one working KktOfdData. On subscribe it loads it from KktRegistrationDataManager, or
 * from a copy of the PLATFORM_OFD preset if none is stored. Each text edit rewrites it, and
 * picking a provider in the dialog replaces it with that provider's preset. On Next it is copied
 * into the shared registration data before routing on. The private enum maps display names to
 * DefaultOfdData presets and back. The continue button is enabled only while all five fields are
 * filled.
 */
package com.evdano.mobile.pos.view.settings.orangebox.ofdparameters

import android.text.TextUtils
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.navigation.KktRegistrationRouter
import com.evdano.mobile.pos.common.navigation.KktRegistrationScreenType
import com.evdano.mobile.pos.model.dto.kktregistration.KktCorrectionReason
import com.evdano.mobile.pos.model.dto.kktregistration.KktOfdData
import com.evdano.mobile.pos.model.kktregistration.KktRegistrationDataManager
import com.evdano.mobile.pos.view.settings.orangebox.RegScreenState
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBasePresenter

class KktRegOfdParametersPresenter : KktRegBasePresenter(), KktRegistrationOfdParametersProtocol.KktRegOfdParametersPresenter {

    private var view: KktRegistrationOfdParametersProtocol.KktRegOfdParametersView? = null
    /**
     * Working copy shown in the fields; onOfdDataProvided replaces the whole object rather than
     * editing it.
     */
    private var inputOfdData = KktOfdData("", "", null, "", "")

    private enum class OfdNameChoice(val ofdName: String) {

        PLATFORM_OFD_NAME("Платформа ОФД"),
        TAXCOM_NAME("Такском"),
        FIRST_OFD_NAME("Первый ОФД"),
        OFD_RU_NAME("OFD.ru"),
        OFD_YA_NAME("ОФД-Я"),
        OTHER_NAME("Другой");

        fun toDefaultOddData(): KktOfdData? {
            val defaultOfdData = when (this) {
                PLATFORM_OFD_NAME -> KktRegistrationDataManager.DefaultOfdData.PLATFORM_OFD
                TAXCOM_NAME -> KktRegistrationDataManager.DefaultOfdData.TAXCOM
                FIRST_OFD_NAME -> KktRegistrationDataManager.DefaultOfdData.FIRST_OFD
                OFD_RU_NAME -> KktRegistrationDataManager.DefaultOfdData.OFD_RU
                OFD_YA_NAME -> KktRegistrationDataManager.DefaultOfdData.OFD_YA
                OTHER_NAME -> null
            }
            // Returns copy() of the preset, not the preset object, because later field writes go
            // to inputOfdData.
            return defaultOfdData?.ofdData?.copy()
        }

        companion object {
            fun provideOfdNameList(): List<String> {
                return values().map { it.ofdName }
            }

            fun provideSelectedOfdNameChoice(ofdName: String): OfdNameChoice {
                // A name outside the list falls back to OTHER_NAME, whose preset is null.
                return values().firstOrNull { it.ofdName == ofdName } ?: OTHER_NAME
            }

            fun provideSelectedOfdNameByOfdData(ofdData: KktOfdData): OfdNameChoice {
                // Matches on ofdName alone, so edited fields under a preset's name still count as
                // that preset; any unmatched name shows as OTHER_NAME.
                return when (KktRegistrationDataManager.DefaultOfdData.provideOfdDataForName(ofdData.ofdName)) {
                    KktRegistrationDataManager.DefaultOfdData.PLATFORM_OFD -> PLATFORM_OFD_NAME
                    KktRegistrationDataManager.DefaultOfdData.TAXCOM -> TAXCOM_NAME
                    KktRegistrationDataManager.DefaultOfdData.FIRST_OFD -> FIRST_OFD_NAME
                    KktRegistrationDataManager.DefaultOfdData.OFD_RU -> OFD_RU_NAME
                    KktRegistrationDataManager.DefaultOfdData.OFD_YA -> OFD_YA_NAME
                    else -> OTHER_NAME
                }
            }
        }
    }

    override fun onTextChanged(
        ofdName: String,
        inn: String,
        server: String,
        port: String,
        email: String
    ) {
        inputOfdData.ofdName = ofdName
        inputOfdData.ofdTaxId = inn
        inputOfdData.ofdHost = server
        // A non-numeric port such as "80a" becomes null, which makes validate fail and disables
        // the button.
        inputOfdData.ofdPort = port.toIntOrNull()
        inputOfdData.senderEmail = email
        view?.setContinueButtonEnabled(isValid = validate(inputOfdData))
    }

    override fun onCreate(v: BaseView<*>?) {
        super.onCreate(v)
        // With a view of another type, view stays null and every view?. call below does nothing;
        // onCreate must run before subscribe for the fields to show.
        this.view = v as? KktRegistrationOfdParametersProtocol.KktRegOfdParametersView
    }

    override fun subscribe() {
        super.subscribe()
        val input = KktRegistrationDataManager.kktRegistrationData.ofdData ?: KktRegistrationDataManager.DefaultOfdData.PLATFORM_OFD.ofdData!!.copy()
        onOfdDataProvided(input)
    }

    override fun onSelectOfdClicked() {
        view?.openSelectOfdDialog(
            OfdNameChoice.provideOfdNameList(),
            OfdNameChoice.provideSelectedOfdNameByOfdData(inputOfdData).ordinal
        )
    }

    override fun onOfdSelected(ofdName: String) {
        val defaultOfdData = OfdNameChoice.provideSelectedOfdNameChoice(ofdName).toDefaultOddData()
        // Choosing OTHER_NAME clears every field, which also disables the continue button.
        onOfdDataProvided(defaultOfdData ?: KktOfdData("", "", null, "", ""))
    }

    override fun onNextButtonClicked() {
        if (validate(inputOfdData)) {
            KktRegistrationDataManager.kktRegistrationData.apply {
                // Values are copied field by field into the stored object, creating it if absent,
                // so later edits to inputOfdData don't reach it.
                if (ofdData == null) ofdData = KktOfdData("", "", null, "", "")
                ofdData?.ofdName = inputOfdData.ofdName
                ofdData?.ofdTaxId = inputOfdData.ofdTaxId
                ofdData?.ofdHost = inputOfdData.ofdHost
                ofdData?.ofdPort = inputOfdData.ofdPort
                ofdData?.senderEmail = inputOfdData.senderEmail
            }
            // CHANGE_OFD and CHANGE_KKT_SETTINGS lead to the correction finish state; any other
            // reason, including null, leads to REGISTRATION_FINISH.
            val nextScreen = if (KktRegistrationDataManager.kktCorrectionReason != KktCorrectionReason.CHANGE_OFD &&
                    KktRegistrationDataManager.kktCorrectionReason != KktCorrectionReason.CHANGE_KKT_SETTINGS) {
                RegScreenState.REGISTRATION_FINISH } else { RegScreenState.CORRECT_REGISTRATION_FINISH }
            KktRegistrationRouter.navigateOn(
                screen = KktRegistrationScreenType.PARAMETERS,
                state = nextScreen
            )
        }
    }

    /**
     * Refreshes the title, all five fields and the button state from one object, so the screen
     * matches inputOfdData after load or selection.
     */
    private fun onOfdDataProvided(ofdData: KktOfdData) {
        inputOfdData = ofdData
        view?.setOfdTitle(OfdNameChoice.provideSelectedOfdNameByOfdData(inputOfdData).ofdName)
        view?.setFields(
            ofdName = inputOfdData.ofdName,
            inn = inputOfdData.ofdTaxId,
            server = inputOfdData.ofdHost,
            port = inputOfdData.ofdPort?.toString() ?: "",
            email = inputOfdData.senderEmail
        )
        view?.setContinueButtonEnabled(isValid = validate(inputOfdData))
    }

    private fun validate(ofdData: KktOfdData): Boolean {
        // The port check only catches null, since an Int's text is never empty.
        return !(TextUtils.isEmpty(ofdData.ofdName)
                || TextUtils.isEmpty(ofdData.ofdTaxId)
                || TextUtils.isEmpty(ofdData.ofdHost)
                || TextUtils.isEmpty(ofdData.ofdPort?.toString() ?: "")
                || TextUtils.isEmpty(ofdData.senderEmail))
    }

}
