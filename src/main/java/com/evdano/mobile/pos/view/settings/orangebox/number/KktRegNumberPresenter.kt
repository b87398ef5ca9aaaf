/*
 * Keeps the last typed registration number in rnm and enables continue only when it is non-empty.
 * subscribe loads local registration data into the shared KktRegistrationDataManager. On success
 * or error it refills the field from the manager, and onNextButtonClicked writes rnm back before
 * moving to the organization screen.
 */
package com.evdano.mobile.pos.view.settings.orangebox.number

import android.text.TextUtils

import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.navigation.KktRegistrationRouter
import com.evdano.mobile.pos.common.navigation.KktRegistrationScreenType
import com.evdano.mobile.pos.interactor.IKktRegistrationInteractor
import com.evdano.mobile.pos.model.kktregistration.KktRegistrationDataManager
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBasePresenter

class KktRegNumberPresenter(private val kktRegistrationInteractor: IKktRegistrationInteractor) : KktRegBasePresenter(), KktRegistrationNumberProtocol.KktRegNumberPresenter {

    var view: KktRegistrationNumberProtocol.KktRegNumberView? = null
    private var rnm: String = ""

    override fun onCreate(v: BaseView<*>?) {
        super.onCreate(v)
        // This cast throws if the view passed in does not implement KktRegNumberView.
        view = v as KktRegistrationNumberProtocol.KktRegNumberView
    }

    private fun validate(rnm: String): Boolean {
        // Only length counts here: "" fails, while " " and "0001" pass.
        return !TextUtils.isEmpty(rnm)
    }

    override fun onTextChanged(rnm: String) {
        this.rnm = rnm
        view?.setContinueButtonEnabled(validate(rnm))
    }

    override fun subscribe() {
        super.subscribe()
        // The progress bar shows on subscribe. Success and error both end in
        // onLocalDataLoadFinish, so it is always hidden again, and on error the field shows
        // whatever the manager already held.
        mSubscription.add(kktRegistrationInteractor.getLocalKKtRegistrationData()
                .doOnSubscribe { view?.showProgressBar(true) }
                .subscribe({ kktRegistrationData ->
                    KktRegistrationDataManager.setKktRegistrationData(kktRegistrationData!!)
                    onLocalDataLoadFinish()
                }, {
                    onLocalDataLoadFinish()
                }))
    }

    private fun onLocalDataLoadFinish() {
        rnm = KktRegistrationDataManager.kktRegistrationData.regNum
        view?.setField(rnm)
        view?.setContinueButtonEnabled(validate(rnm))
        view?.showProgressBar(false)
    }


    override fun onNextButtonClicked() {
        KktRegistrationDataManager.kktRegistrationData.apply {
            regNum = rnm
        }
        KktRegistrationRouter.navigateOn(KktRegistrationScreenType.ORGANIZATION)
    }
}
