/*
 * Supplies the behaviour shared by the registration screens' fragments. It keeps the presenter
 * handed to it and sends both the back hook and the toolbar home item to that presenter's back
 * handling. It also turns progress requests into show or hide calls on the host listener's
 * progress dialog. Back events that arrive before setPresenter is called do nothing, because the
 * stored presenter is still null.
 */
package com.evdano.mobile.pos.view.settings.orangebox.base

import android.view.MenuItem
import com.evdano.mobile.pos.common.BaseFragment
import com.evdano.mobile.pos.common.Presenter
import com.evdano.mobile.pos.view.settings.orangebox.KktRegistrationActivityInterface

abstract class KktRegBaseFragment : BaseFragment<KktRegistrationActivityInterface>(),
    KktRegBaseProtocol.KktRegBaseView {

    /**
     * Stays null until setPresenter runs, and every use goes through a safe call, so nothing
     * crashes before then.
     */
    private var kktRegPresenter: KktRegBaseProtocol.KktRegBasePresenter? = null

    @Deprecated("Deprecated in Java")
    override fun setPresenter(presenter: KktRegBaseProtocol.KktRegBasePresenter){
        kktRegPresenter = presenter
    }

    /**
     * Returns the same instance the subclass registered, upcast, so base-class code and subclasses
     * share one presenter.
     */
    override fun getPresenter(): Presenter? {
        return kktRegPresenter
    }

    /**
     * If no host listener is attached, the safe calls skip the dialog silently.
     */
    override fun showProgressBar(show: Boolean) {
        if(show) {
            mListener?.showProgressDialog()
        } else {
            mListener?.hideProgressDialog()
        }
    }

    override fun showError(error: String) {
    }

    override fun setContinueButtonEnabled(enabled: Boolean) {
        // override in activities and fragments
    }

    override fun onBackButtonPressed() {
        kktRegPresenter?.onBackButtonClicked()
    }

    override fun showMainScreen() {
        // override in activities or fragments
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (up) item is consumed here and reports true; every other item falls
        // through to the superclass.
        when (item.itemId) {
            android.R.id.home -> {
                kktRegPresenter?.onBackButtonClicked()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
