/*
 * Defines the contract between the retail processing view and its presenter. The presenter pushes
 * ViewState through render and ends the flow with closeScreen or cancelScreen, while the view
 * passes on cancel, repeat and proceed-without-waiting clicks. EMPTY_VIEW implements every view
 * method as a no-op.
 */
package com.evdano.mobile.pos.view.payment.kktoperation

import com.evdano.mobile.mvibase.BackButtonable
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData
import com.evdano.mobile.pos.view.BaseOnlineKktPresenter
import com.evdano.mobile.pos.view.BaseOnlineKktView

interface RetailProcessingProtocol {
  interface View : BaseView<Presenter>, BaseOnlineKktView, BackButtonable {
    fun render(viewState: ViewState)
    fun closeScreen()
    /**
     * This overload carries the data the host returns on success; the overload without arguments
     * carries none.
     */
    fun closeScreen(returnData: SuccessData)
    fun cancelScreen()
    fun cancelScreen(printError: String)
    fun openSettings()
    fun setTitle(title: String)
    fun showAuthDialog()
  }

  interface Presenter : com.evdano.mobile.pos.common.Presenter, BaseOnlineKktPresenter {
    fun onCancelClick()
    fun onRepeatClick()
    fun onProceedWithoutWaitingClick()
  }
}

/**
 * Calls on this view have no effect, so it can be held in place of a real view without null
 * checks.
 */
val EMPTY_VIEW: RetailProcessingProtocol.View = object :
  RetailProcessingProtocol.View {
  override fun onBackpressed() {}
  override fun render(viewState: ViewState) {}
  override fun showError(error: String?) {}
  override fun closeScreen() {}
  override fun closeScreen(returnData: SuccessData) {}
  override fun cancelScreen() {}
  override fun cancelScreen(printError: String) {}
  override fun openSettings() {}
  override fun showProgressBar(show: Boolean) {}
  override fun showWarningDialog(
    title: String?,
    description: String,
    positiveTitle: String,
    negativeTitle: String?
  ) {
  }

  override fun setTitle(title: String) {}
  override fun showCancelPrint() {}
  override fun setPresenter(presenter: RetailProcessingProtocol.Presenter) {}
  override fun showAuthDialog() {}
  override fun showKkmAuthDialog(infoData: KktAtolOnlineInfoData) {}
}
