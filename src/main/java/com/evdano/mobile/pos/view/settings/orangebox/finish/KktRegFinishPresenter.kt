/*
 * Drives the finish screen: it picks the link, title, main text and tip from the screen state
 * given at construction, and loads the last fiscal document of the current registrable device into
 * the view. onCreate must run first to capture the view. Then subscribe stores the context used
 * for string lookups and starts loading. Before those calls, view and context are null and the
 * safe calls do nothing. Loading is an Rx chain kept in mSubscription that shows the progress bar
 * and hides it again on each result or on the error.
 */
package com.evdano.mobile.pos.view.settings.orangebox.finish

import android.content.Context

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.navigation.KktRegistrationRouter
import com.evdano.mobile.pos.view.settings.orangebox.RegFinishScreenState
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBasePresenter

class KktRegFinishPresenter(
        private val screenState: RegFinishScreenState,
        private val kkmDeviceManager: IKkmDeviceManager
) : KktRegBasePresenter(), KktRegistrationFinishProtocol.KktRegFinishPresenter {

    /**
     * Used only for resource strings; while it is null, the provide functions return null and link
     * lookups fall back to an empty string.
     */
    private var context: Context? = null
    var view: KktRegistrationFinishProtocol.KktRegFinishView? = null

    override fun onCreate(v: BaseView<*>?) {
        super.onCreate(v)
        // Precondition: the view passed in must implement KktRegFinishView, otherwise this cast
        // throws ClassCastException.
        this.view = v as KktRegistrationFinishProtocol.KktRegFinishView
    }

    fun subscribe(context: Context?) {
        super.subscribe()
        this.context = context
        // FINISH_CLOSE_FN hides the link and FINISH_CORRECT_REGISTRATION uses its own href. Every
        // other state, here FINISH_REGISTRATION, uses the general href.
        when (screenState) {
            RegFinishScreenState.FINISH_CLOSE_FN -> {
                view?.hideInfoLink()
            }
            RegFinishScreenState.FINISH_CORRECT_REGISTRATION -> {
                val link: String = context?.getString(
                        R.string.kkt_reg_finish_correct_reg_link_href) ?: ""
                view?.setLink(link)
            }
            else -> {
                val link: String = context?.getString(R.string.kkt_reg_finish_link_href) ?: ""
                view?.setLink(link)
            }
        }


        // Texts are set after loading starts; with a null context the title, main text and tip are
        // all passed as null.
        loadData()
        view?.updateTitleAndText(provideActivityTitleString(),
                provideMainText(),
                provideTipText())
    }

    private fun loadData() {
        // The chain takes the current registrable device, switches to its lastFiscalDoc stream and
        // sends each emitted document to the view.
        mSubscription.add(
                kkmDeviceManager.currentRegistrableDevice
                        .doOnSubscribe { view?.showProgressBar(true) }
                        .flatMapObservable { it.lastFiscalDoc }
                        .subscribe({
                            view?.updateInfo(it)
                            view?.showProgressBar(false)
                        }, {
                            // The error message may be null; it is passed through to showError
                            // unchanged.
                            view?.showError(it.message)
                            view?.showProgressBar(false)
                        }))
    }

    override fun onFinishButtonClicked() {
        // The router finishes the activity first, then the view is asked to open the main screen.
        KktRegistrationRouter.finishActivity()
        view?.showMainScreen()
    }

    /**
     * Back presses have no effect here; the finish button is the exit this presenter handles.
     */
    override fun onBackButtonClicked() {
        // do nothing
    }

    /**
     * This when has no else, so it covers every RegFinishScreenState value. A new value needs a
     * branch here and in the two functions below.
     */
    private fun provideActivityTitleString(): String? {
        return context?.getString(when (screenState) {
            RegFinishScreenState.FINISH_REGISTRATION -> R.string.settings_kkt_registration_finish_fragment_title_registration
            RegFinishScreenState.FINISH_CORRECT_REGISTRATION -> R.string.settings_kkt_registration_finish_fragment_title_reregistration
            RegFinishScreenState.FINISH_CLOSE_FN -> R.string.kkt_reg_fn_close_title
        })
    }

    private fun provideMainText(): String? {
        return context?.getString(when (screenState) {
            RegFinishScreenState.FINISH_REGISTRATION -> R.string.settings_kkt_registration_finish_main_text
            RegFinishScreenState.FINISH_CORRECT_REGISTRATION -> R.string.settings_kkt_registration_finish_main_text_reregistration
            RegFinishScreenState.FINISH_CLOSE_FN -> R.string.kkt_reg_fn_close_finish_main_text
        })
    }

    private fun provideTipText(): String? {
        return context?.getString(when (screenState) {
            RegFinishScreenState.FINISH_REGISTRATION -> R.string.settings_kkt_registration_finish_tip_registration
            RegFinishScreenState.FINISH_CORRECT_REGISTRATION -> R.string.settings_kkt_registration_finish_tip_reregistration
            RegFinishScreenState.FINISH_CLOSE_FN -> R.string.kkt_reg_fn_close_finish_tip
        })
    }
}
