/*
 * Loads the current registrable device's state and autonomous flag, picks which warning to show
 * and turns reason clicks into navigation. onCreate keeps the view, and subscribe(context) keeps
 * the context used to resolve strings before it starts the load. A successful load is cached in
 * currentStateData and isAutonomous. Each click handler records a KktCorrectionReason in
 * KktRegistrationDataManager before navigating to the matching screen.
 */
package com.evdano.mobile.pos.view.settings.orangebox.reason

import android.content.Context

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.model.orangeboxmodel.OrangeBoxStateData
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.navigation.KktRegistrationRouter
import com.evdano.mobile.pos.common.navigation.KktRegistrationScreenType
import com.evdano.mobile.pos.model.dto.kktregistration.KktCorrectionReason
import com.evdano.mobile.pos.model.kktregistration.KktRegistrationDataManager
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBasePresenter

class KktRegReasonPresenter(private val kkmDeviceManager: IKkmDeviceManager) : KktRegBasePresenter(),
        KktRegistrationReasonProtocol.KktRegReasonPresenter {

    private var view: KktRegistrationReasonProtocol.KktRegReasonView? = null
    private var context: Context? = null
    private var currentStateData: OrangeBoxStateData? = null
    /**
     * Stays null until the first load succeeds; onChangeOfdClicked then does nothing, just as for
     * an autonomous device.
     */
    private var isAutonomous:Boolean? = null

    override fun subscribe(context: Context) {
        this.context = context
        subscribe()
    }

    override fun onCreate(v: BaseView<*>) {
        super.onCreate(v)
        // A view of any other type leaves view null, so every callback becomes a no-op.
        view = v as? KktRegistrationReasonProtocol.KktRegReasonView
    }

    override fun subscribe() {
        super.subscribe()

        // Drops the previous load before adding a new one, since subscribe runs again each time
        // the fragment view is created.
        mOneSubscr.clear()

        // Progress shows on subscription, and the state is paired with the autonomous flag, where
        // a null flag counts as false.
        val sub = kkmDeviceManager.getCurrentRegistrableDevice().doOnSubscribe { view?.showProgressBar(true) }
                .flatMapSingle { device -> device.getStateData().map { it to (device.isAutonomousMode ?: false) } }
                .subscribe({ it ->
                    view?.showProgressBar(false)
                    currentStateData = it.first
                    isAutonomous = it.second

                    // An open shift takes priority: with a shift open and a non-empty queue, only
                    // the shift warning is shown; with neither, no warning call is made.
                    when {
                        it.first.isShiftOpened -> view?.showWarning(true, context?.getString(R.string.kkt_reg_fn_close_warning_shift))
                        !it.first.isOfdDocQueueEmpty -> view?.showWarning(true, context?.getString(R.string.kkt_reg_reason_error_doc_queue))
                    }

                    // Runs whether or not a warning was shown; registrationLeft fills the count
                    // string, so 3 becomes "3".
                    view?.updateView(context?.getString(R.string.settings_kkt_registration_reason_registration_count, it.first.registrationLeft.toString()), it.second)
                }, {
                    // On failure, progress is hidden and the error message goes to showError.
                    view?.showProgressBar(false)
                    view?.showError(it.message)
                })

        mOneSubscr.add(sub)
    }

    override fun onChangeOrganizationClicked() {
        KktRegistrationDataManager.setKktCorrectionReason(KktCorrectionReason.CHANGE_USER_ATTR)
        KktRegistrationRouter.navigateOn(KktRegistrationScreenType.ORGANIZATION)
    }

    override fun onChangeOfdClicked() {
        // Blocks navigation for autonomous devices and before state has loaded.
        if (isAutonomous == false) {
            KktRegistrationDataManager.setKktCorrectionReason(KktCorrectionReason.CHANGE_OFD)
            KktRegistrationRouter.navigateOn(KktRegistrationScreenType.OFD_PARAMETERS)
        }
    }

    override fun onChangeFiscalMode() {
        KktRegistrationDataManager.setKktCorrectionReason(KktCorrectionReason.CHANGE_KKT_SETTINGS)
        KktRegistrationRouter.navigateOn(KktRegistrationScreenType.FISCAL_MODE)
    }
}
