/*
 * Defines the older contract between the settings screen and its presenter: the view exposes
 * rendering, dialog and navigation calls for the KKT, acquiring, marking, language, catalog and
 * sync sections, and the presenter receives user actions. Button taps arrive through
 * onButtonClicked keyed by ButtonEntityType. Confirmations come back either as a Single<Boolean>
 * or through a presenter callback such as onEmergencyModeConfirmationDialogClick. The whole
 * contract is deprecated in favour of SettingsFragmentProtocol2.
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

/**
 * Any use of this interface produces a deprecation warning naming SettingsFragmentProtocol2.
 */
@Deprecated("use SettingsFragmentProtocol2")
interface SettingsFragmentProtocol {
    interface SettingsView : BaseView<SettingsFragmentPresenter> {
        /**
         * Receives the whole KKT state in one call, so an implementation can redraw the section
         * from these flags and the device type alone.
         */
        fun showKktOptions(isKktConnected: Boolean, emergencyModeAvailable: Boolean, emergencyModeEnabled: Boolean, isKktFfd12: Boolean, device: SettingsViewType)

        fun hideKktError()

        fun showFiscalSolution(name: String?)

        fun showKktError(error: String?)

        fun hideKktSettings()

        fun hideAcquiringSettings()

        fun setKktSectionCloudView()

        fun showKktModel(model: String)

        fun enableEmergencyModeSwitch()

        fun disableEmergencyModeSwitch()

        fun toggleEmergencyModeSwitch(isEmergencyModeEnabled: Boolean)

        fun showEmergencyModeConfirmationDialog()

        fun showReauthDialog()

        fun showAcquiringOptions(viewType: AcquiringViewType)

        fun showAcquiringAlertSnackBar(message:String?)

        fun hideAdditionalSettings()

        fun changeMarkingVisibility(markingMode: IMarkingModeUC.Result?): Unit

        /**
         * Superseded by changeMarkingVisibility, which takes the marking mode result (possibly
         * null) instead of a plain flag.
         */
        @Deprecated(message = "use changeMarkingVisibility")
        fun changeChestnyModuleVisibility(visible: Boolean): Unit

        @Deprecated(message = "use showMarkingStatus")
        fun switchChestnyStatusMessage(message: String?, isError: Boolean, isVerifyButtonEnabled: Boolean): Unit

        fun showMarkingStatus(message: String?, isError: Boolean, isLoading: Boolean)

        fun setTranslationNotCompleteWarningVisibility(isVisible: Boolean)

        /**
         * The two showToast overloads take either a string resource id or ready text.
         */
        fun showToast(messageId: Int)

        fun showToast(toastMsg: String)

        fun navigateToExtendedSettings()

        fun navigateToKktConnection()

        fun navigateToChestnyLocalModule()

        fun setLanguageSwitchPosition(switchPosition: Int)

        fun setCatalogViewMode(mode: CatalogViewMode)

        fun invalidateMenu()

        /**
         * The two snackbar methods differ only in capitalisation and nullability of the message;
         * implementers must provide both.
         */
        fun showKkmAlertSnackBar(message: String?)

        fun showKkmAlertSnackbar(message: String)

        /**
         * Returns a Single of one Boolean, so the presenter can chain the dialog's answer into its
         * Rx flow rather than wait for a separate callback.
         */
        fun showKkmConnectionChequeCleaningDialog(): Single<Boolean>

        fun showCloudReauthChequeCleaningDialog(): Single<Boolean>

        fun showSuccessTestConnectionDialog()

        fun showSuccessDialog(message: String)

        fun showCorrectionChequeScreen()

        fun showSyncTime(date: String)

        fun showSyncError(errorMessage: String?)
    }

    interface SettingsFragmentPresenter : Presenter {
        fun setConnectionType(type: KkmConnectionType): Unit
        /**
         * Single entry point for all settings buttons, told apart by ButtonEntityType; the
         * Activity travels with each tap.
         */
        fun onButtonClicked(activity: Activity, type: ButtonEntityType)
        fun onEmergencyModeSwitched(isEmergencyModeEnabled: Boolean)
        fun onEmergencyModeConfirmationDialogClick(isConfirmed: Boolean)
        fun onReauthSuccess()
        fun onCatalogViewModeChanged(mode: CatalogViewMode)
        fun onLanguageChanged(position: Int)
    }
}
