/*
 * Defines the current contract between the settings screen and its presenter, with the same
 * presenter methods as SettingsFragmentProtocol. The view gains separate status rendering for the
 * local Chestny module and for PIOT, plus navigation to PIOT diagnostics, and drops
 * showMarkingStatus. User input flows from view to presenter through onButtonClicked and the
 * switch and dialog callbacks. The presenter answers by calling view methods, and the
 * cheque-cleaning dialogs return a Single<Boolean> carrying the answer.
 */
package com.evdano.mobile.pos.view.settings

import android.app.Activity
import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.localsettings.CatalogViewMode
import com.evdano.mobile.piot.uc.IMarkingModeUC
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.Presenter
import com.evdano.mobile.pos.view.settings.viewstate.AcquiringViewType
import io.reactivex.Single

interface SettingsFragmentProtocol2 {
    /**
     * BaseView is parameterised with this file's own nested presenter, not the one from the older
     * protocol.
     */
    interface SettingsView : BaseView<SettingsFragmentPresenter> {
        fun showKktOptions(isKktConnected: Boolean, emergencyModeAvailable: Boolean, emergencyModeEnabled: Boolean, isKktFfd12: Boolean, device: SettingsViewType)

        fun hideKktError()
        fun showFiscalSolution(name: String?)
        fun showKktError(error: String?)
        fun hideKktSettings()
        fun hideAcquiringSettings()
        fun showKktModel(model: String)
        fun enableEmergencyModeSwitch()
        fun disableEmergencyModeSwitch()
        fun toggleEmergencyModeSwitch(isEmergencyModeEnabled: Boolean)
        fun showEmergencyModeConfirmationDialog()
        fun showReauthDialog()
        fun setKktSectionCloudView()
        fun showAcquiringOptions(viewType: AcquiringViewType)
        fun showAcquiringAlertSnackBar(message:String?)
        fun hideAdditionalSettings()
        fun changeMarkingVisibility(markingMode: IMarkingModeUC.Result?): Unit

        @Deprecated(message = "use changeMarkingVisibility")
        fun changeChestnyModuleVisibility(visible: Boolean): Unit
        /**
         * Reports the local Chestny module state; message may be null, and isError and isLoading
         * tell the view how to draw it.
         */
        fun showChestnyLocalStatus(message: String?, isError: Boolean, isLoading: Boolean)
        /**
         * Unlike the Chestny status, this also carries the last diagnostic date, null while loading.
         */
        fun showPiotStatus(message: String?, isError: Boolean, isLoading: Boolean, lastDateDiagnostic: String?)
        fun setTranslationNotCompleteWarningVisibility(isVisible: Boolean)

        fun showToast(messageId: Int)
        fun showToast(toastMsg: String)

        fun navigateToExtendedSettings()
        fun navigateToKktConnection()
        fun navigateToChestnyLocalModule()
        /**
         * Has no counterpart in SettingsFragmentProtocol, whose navigation covers only extended
         * settings, KKT connection and the Chestny local module.
         */
        fun navigateToPiotDiagnostic()

        fun setLanguageSwitchPosition(switchPosition: Int)
        fun setCatalogViewMode(mode: CatalogViewMode)
        fun invalidateMenu()
        fun showKkmAlertSnackBar(message: String?)
        fun showKkmAlertSnackbar(message: String)
        /**
         * Both cheque-cleaning dialogs return a Single holding one Boolean, so the presenter can
         * chain the user's choice into its Rx flow.
         */
        fun showKkmConnectionChequeCleaningDialog(): Single<Boolean>
        fun showCloudReauthChequeCleaningDialog(): Single<Boolean>
        fun showSuccessTestConnectionDialog()
        fun showSuccessDialog(message: String)
        fun showCorrectionChequeScreen()
        fun showSyncTime(date: String)
        fun showSyncError(errorMessage: String?)
        @Deprecated(message = "use showMarkingStatus")
        fun switchChestnyStatusMessage(message: String?, isError: Boolean, isVerifyButtonEnabled: Boolean): Unit
    }

    /**
     * Declares the same seven methods as the older presenter contract, in the same order and with
     * the same signatures.
     */
    interface SettingsFragmentPresenter : Presenter {
        fun setConnectionType(type: KkmConnectionType): Unit
        fun onButtonClicked(activity: Activity, type: ButtonEntityType)
        fun onEmergencyModeSwitched(isEmergencyModeEnabled: Boolean)
        fun onEmergencyModeConfirmationDialogClick(isConfirmed: Boolean)
        fun onReauthSuccess()
        fun onCatalogViewModeChanged(mode: CatalogViewMode)
        fun onLanguageChanged(position: Int)
    }
}
