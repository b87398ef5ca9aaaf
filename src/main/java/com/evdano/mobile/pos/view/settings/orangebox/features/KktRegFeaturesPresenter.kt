/*
 * Holds the logic of the features step and reads and writes the shared registration data object
 * taken from the data manager. subscribe copies the agent tag and the operation-mode, lottery and
 * gambling flags onto the view. Switch and dialog callbacks write changes straight back into that
 * same object. Agent labels follow enum order, so a tag's ordinal is also its index in the label
 * list. Next goes to parameters when correcting user attributes, and to fiscal mode otherwise.
 */
package com.evdano.mobile.pos.view.settings.orangebox.features

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.navigation.KktRegistrationRouter
import com.evdano.mobile.pos.common.navigation.KktRegistrationScreenType
import com.evdano.mobile.pos.model.dto.kktregistration.KktCorrectionReason
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationAgentTag
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationData
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationOperationMode
import com.evdano.mobile.pos.model.kktregistration.KktRegistrationDataManager
import com.evdano.mobile.pos.view.settings.orangebox.RegScreenState
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBasePresenter

class KktRegFeaturesPresenter : KktRegBasePresenter(),
    KktRegistrationFeaturesProtocol.KktRegFeaturesPresenter {

    /**
     * Set only in onCreate; any call before that throws UninitializedPropertyAccessException.
     */
    private lateinit var view: KktRegistrationFeaturesProtocol.KktRegFeaturesView
    /**
     * Read once at construction, and every write below lands in this object.
     */
    private val kktRegistrationData: KktRegistrationData = KktRegistrationDataManager.kktRegistrationData

    /**
     * Labels follow the enum's declaration order, so the tag with ordinal 2 shows agentTypes[2].
     */
    private val agentTypes = KktRegistrationAgentTag.values().map { it.text }

    override fun onCreate(v: BaseView<*>) {
        super.onCreate(v)
        view = v as KktRegistrationFeaturesProtocol.KktRegFeaturesView
    }

    override fun subscribe() {
        super.subscribe()

        view.updateSpinner(agentTypes[kktRegistrationData.agentTag.ordinal])

        // Only SERVICE, INTERNET_USING and ENCRYPTION have switches; other modes in the map are
        // skipped.
        kktRegistrationData.operationModes.forEach { entry ->
            val id = when(entry.key) {
                KktRegistrationOperationMode.SERVICE -> R.id.kkt_registration_features_switch_work
                KktRegistrationOperationMode.INTERNET_USING -> R.id.kkt_registration_features_switch_pay
                KktRegistrationOperationMode.ENCRYPTION -> R.id.kkt_registration_features_switch_encryption
                else -> null
            }

            id?.let {
                view.setSwitch(it, entry.value)
            }
        }

        // Lottery and gambling are plain flags rather than operation modes, so they are set on
        // their own.
        view.setSwitch(R.id.kkt_registration_features_switch_lottery, kktRegistrationData.lottery)
        view.setSwitch(R.id.kkt_registration_features_switch_gambling, kktRegistrationData.gambling)
    }

    override fun onSpinnerClicked() {
        view.openSingleChoiceDialog(agentTypes, kktRegistrationData.agentTag.ordinal)
    }

    override fun onSwitchChanged(switchId: Int, checked: Boolean) {
        // Stays null for lottery and gambling, which are written directly below; unknown ids
        // change nothing.
        var operationMode: KktRegistrationOperationMode? = null

        when (switchId) {
            R.id.kkt_registration_features_switch_work -> operationMode = KktRegistrationOperationMode.SERVICE
            R.id.kkt_registration_features_switch_pay -> operationMode = KktRegistrationOperationMode.INTERNET_USING
            R.id.kkt_registration_features_switch_lottery -> kktRegistrationData.lottery = checked
            R.id.kkt_registration_features_switch_gambling -> kktRegistrationData.gambling = checked
            R.id.kkt_registration_features_switch_encryption -> operationMode = KktRegistrationOperationMode.ENCRYPTION
        }

        operationMode?.let {
            kktRegistrationData.operationModes[it] = checked
        }
    }

    override fun onNextButtonClicked() {
        // Replaces the base next behaviour, since no screen type was given to the constructor. The
        // finish state is passed only for the attribute-correction route.
        if (KktRegistrationDataManager.kktCorrectionReason == KktCorrectionReason.CHANGE_USER_ATTR) {
            KktRegistrationRouter.navigateOn(KktRegistrationScreenType.PARAMETERS, RegScreenState.CORRECT_REGISTRATION_FINISH)
        } else {
            KktRegistrationRouter.navigateOn(KktRegistrationScreenType.FISCAL_MODE)
        }
    }

    override fun onDialogItemClicked(selectedItem: String) {
        val enumValues = KktRegistrationAgentTag.values()
        // indexOf returns -1 for an unknown label and the first match if labels repeat.
        val ind = agentTypes.indexOf(selectedItem)
        // For example, an unknown label gives -1 and falls back to NONE; index 1 maps to the
        // enum's second value.
        val index = if (ind < 0 || ind >= enumValues.size) {
            KktRegistrationAgentTag.NONE
        } else {
            enumValues[ind]
        }
        kktRegistrationData.agentTag = index
        view.updateSpinner(selectedItem)
    }
}
