/*
 * Holds the logic for the payment-place step, reading and writing both addresses straight into the
 * organization data of KktRegistrationDataManager, so edits persist without a save step. The view
 * is attached in onCreate and filled in subscribe. After that, onTextChanged and onSwitchChanged
 * update it, and each ends by checking again whether Continue may be enabled.
 */
package com.evdano.mobile.pos.view.settings.orangebox.paymentplace

import android.text.TextUtils

import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.navigation.KktRegistrationRouter
import com.evdano.mobile.pos.common.navigation.KktRegistrationScreenType
import com.evdano.mobile.pos.model.kktregistration.KktRegistrationDataManager
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBasePresenter

class KktRegPaymentPlacePresenter : KktRegBasePresenter(), KktRegistrationPaymentPlaceProtocol.KktRegPaymentPlacePresenter {

    private var view: KktRegistrationPaymentPlaceProtocol.KktRegPaymentPlaceView? = null
    /**
     * There is no backing field: each read and write goes to the shared registration data.
     */
    private var address: String
        get() {
            return KktRegistrationDataManager.getKktRegistrationData().organizationData.orgAddress
        }
        set(newAddress) {
            KktRegistrationDataManager.getKktRegistrationData().organizationData.orgAddress = newAddress
        }
    private var realAddress: String
        get() {
            return KktRegistrationDataManager.getKktRegistrationData().organizationData.physicalAddress
        }
        set(newRealAddress) {
            KktRegistrationDataManager.getKktRegistrationData().organizationData.physicalAddress = newRealAddress
        }
    /**
     * Set once at construction, and afterwards changed only by the switch. Example: if both
     * addresses are stored as "A", the switch starts on.
     */
    private var isAddressEquals = address == realAddress

    override fun onCreate(v: BaseView<*>) {
        super.onCreate(v)

        view = v as? KktRegistrationPaymentPlaceProtocol.KktRegPaymentPlaceView
    }

    override fun onTextChanged(address: String, realAddress: String) {
        this.address = address
        // With the switch on, the place copies the address. Typing "B" sets both to "B", whatever
        // place text is passed in.
        this.realAddress = if (isAddressEquals) address else realAddress

        if (isAddressEquals) view?.setRealAddress(this.realAddress, isAddressEquals)
        view?.setContinueButtonEnabled(validate(this.address, this.realAddress))
    }

    override fun subscribe() {
        super.subscribe()

        view?.setFields(address, realAddress, isAddressEquals)
        view?.setContinueButtonEnabled(validate(address, realAddress))
    }

    private fun validate(address: String, realAddress: String): Boolean {
        // Both must be non-empty; text of only spaces still passes.
        return !TextUtils.isEmpty(address) && !TextUtils.isEmpty(realAddress)
    }

    override fun onSwitchChanged(isOn: Boolean) {
        isAddressEquals = isOn

        if (isOn) {
            realAddress = address
            view?.setRealAddress(realAddress, isOn)
        }
        else {
            // Switching off keeps the copied place text but makes the field editable again.
            view?.setRealAddress(realAddress, isOn)
        }

        view?.setContinueButtonEnabled(validate(address, realAddress))
    }

    override fun onNextButtonClicked() {
        KktRegistrationRouter.navigateOn(KktRegistrationScreenType.TAX_SYSTEM)
    }
}
