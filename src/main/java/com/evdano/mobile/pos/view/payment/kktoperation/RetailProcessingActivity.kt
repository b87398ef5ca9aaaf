/*
 * Hosts RetailProcessingFragment under a toolbar, passes back presses and activity results on to
 * fragments, and reports the outcome to its caller through setResult before finishing. Screen
 * orientation is locked on create, then unlocked when a PDF receipt print dialog is shown and
 * again on destroy. While the activity is started, it collects pending PDF receipt sessions and
 * shows a print dialog for each non-null one. Callers start it with the companion helpers and read
 * the returned extras under the ARG keys.
 */
package com.evdano.mobile.pos.view.payment.kktoperation

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.mvibase.BackButtonable
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseActivity
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogActivity
import com.evdano.mobile.pos.common.print.manager.PdfReceiptPrinter
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData

import javax.inject.Inject

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class RetailProcessingActivity : BaseActivity(), KktOperationActivityInterface {
  @Inject lateinit var moduleConfiguration: ModuleConfiguration
  @Inject lateinit var pdfReceiptPrinter: PdfReceiptPrinter

  private var title: TextView? = null
  /**
   * The same tag adds the fragment and finds it again for back presses, so the two uses must match
   * or back presses are dropped.
   */
  private val fragmentTag = "RetailProcessingFragment"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.base_activity)
    setOnBackPressedHandler {
      // The back press is ignored if no fragment has this tag or it does not implement
      // BackButtonable.
      val fragment = supportFragmentManager.findFragmentByTag(fragmentTag) as? BackButtonable
      fragment?.onBackpressed()
    }

    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)

    supportActionBar?.setDisplayHomeAsUpEnabled(false)
    supportActionBar?.setDisplayShowTitleEnabled(false)

    // The toolbar navigation icon cancels the screen with RESULT_CANCELED.
    toolbar.setNavigationOnClickListener { closeScreenWithCancel() }

    title = findViewById(R.id.main_field_toolbar_title)

    lockScreenOrientation(true)

    // Show the print dialog for every pending PDF receipt session while started
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        pdfReceiptPrinter.pendingSession
          .filterNotNull()
          .collect {
            // Orientation is unlocked before the print dialog is shown.
            lockScreenOrientation(false)
            pdfReceiptPrinter.showPrintDialog(this@RetailProcessingActivity, it)
          }
      }
    }

    // Adds the fragment only on first creation; after recreation the fragment manager restores it,
    // and replacing it would discard the restored instance.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction().apply {
        setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
        replace(R.id.content_frame, RetailProcessingFragment.newInstance(), fragmentTag)
        commit()
      }
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // While the fiscal API toggle is off, every configuration change that reaches this method
    // recreates the activity.
    if (!moduleConfiguration.featureToggles.isFiscalApiEnabled) {
      recreate()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    lockScreenOrientation(false)
  }

  override fun setActivityTitle(title: String?) {
    this.title?.text = title
  }

  override fun showKkmAuthDialog(infoData: KktAtolOnlineInfoData) {
    // The result for request code 5 comes back through onActivityResult, which hands it on to the
    // fragments.
    startActivityForResult(BaseDialogActivity.getAtolOnlineLoginIntent(infoData), 5)
  }

  override fun showAuthDialog() {
    startActivity(BaseDialogActivity.getReauthDialogIntent())
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Results of requests started by the activity do not reach fragments by themselves, so each
    // attached fragment receives every result.
    for (fragment in supportFragmentManager.fragments) {
      fragment.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun closeScreen() {
  }

  override fun closeScreenWithCancel() {
    setResult(Activity.RESULT_CANCELED)
    finish()
  }

  /**
   * The message goes under ARG_ERROR, not ARG_PRINT_ERROR, with RESULT_CANCELED.
   */
  override fun closeScreenWithError(printError: String) {
    val intent = Intent()
    intent.putExtra(ARG_ERROR, printError)
    setResult(Activity.RESULT_CANCELED, intent)
    finish()
  }

  override fun closeScreenWithSuccess(
    successData: SuccessData,
    settings: SettingsDB?,
    cashier: Cashier
  ) {
    // Demand and Advance return the cheque, the change and the printed flag, and SalesReturn
    // returns only the cheque. The other cases return an empty intent, still with RESULT_OK.
    val intent = when (successData) {
      is SuccessData.Demand -> Intent().apply {
        putExtra(ARG_RECENT_CHEQUE, successData.recentChequeModel)
        putExtra(ARG_CHANGE, successData.change)
        putExtra(ARG_IS_CHEQUE_PRINTED, successData.isKktChequePrinted)
      }

      is SuccessData.Advance -> Intent().apply {
        putExtra(ARG_RECENT_CHEQUE, successData.recentChequeModel)
        putExtra(ARG_CHANGE, successData.change)
        putExtra(ARG_IS_CHEQUE_PRINTED, successData.isKktChequePrinted)
      }

      is SuccessData.SalesReturn -> Intent().apply {
        putExtra(ARG_RECENT_CHEQUE, successData.recentChequeModel)
      }
      is SuccessData.CashIn -> Intent()
      is SuccessData.CashOut -> Intent()
      is SuccessData.OpenShift -> Intent()
      is SuccessData.CloseShift -> Intent()
      is SuccessData.SlipCheque -> Intent()
    }

    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  companion object {
    const val ARG_RECENT_CHEQUE = "ARG_RECENT_CHEQUE"
    const val ARG_CHANGE = "ARG_CHANGE"
    const val ARG_IS_CHEQUE_PRINTED = "ARG_IS_CHEQUE_PRINTED"
    const val ARG_PRINT_ERROR = "ARG_PRINT_ERROR"
    const val ARG_ERROR = "ARG_ERROR"

    @JvmStatic
    fun startActivityForResult(activity: BaseActivity, requestCode: Int) {
      activity.startActivityForResult(
          Intent(activity.applicationContext, RetailProcessingActivity::class.java), requestCode)
    }

    @JvmStatic
    fun startActivityForResult(fragment: Fragment, requestCode: Int) {
      fragment.startActivityForResult(Intent(fragment.context, RetailProcessingActivity::class.java),
          requestCode)
    }
  }
}
