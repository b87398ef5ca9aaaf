/*
 * Translates each MainViewModel navigation event into an action on MainActivity: opening the login
 * or limit screens, asking for Bluetooth permissions, navigating through the content nav host, or
 * showing a dialog. Only the activity's own helpers, its view model and the nav controller are
 * touched; the function holds no state of its own.
 */
package com.evdano.mobile.pos

import android.content.DialogInterface
import androidx.navigation.findNavController
import com.evdano.mobile.pos.common.bluetoothPermissions
import com.evdano.mobile.pos.common.dialogs.SimpleDialogButtonListener
import com.evdano.mobile.pos.common.dialogs.provideSimpleDialog
import com.evdano.mobile.pos.view.main.MainViewModel

/**
 * Обрабатывает события навигации в [MainActivity]
 */
internal fun MainActivity.handleNavigationEvent(event: MainViewModel.NavigationEvent) {
    when (event) {
        is MainViewModel.NavigationEvent.LoginScreen -> openLoginScreen()
        is MainViewModel.NavigationEvent.LimitReachedScreen -> {
            val limitReachedTypeToText = event.limitReachedTypeToText
            openLimitReachedScreen(limitReachedTypeToText)
        }
        is MainViewModel.NavigationEvent.RequestBluetoothPermissions -> {
            // The request code 22167 is what the activity's permission result callback receives,
            // so that callback must match this exact number.
            requestPermissions(bluetoothPermissions.toTypedArray(), 22167)
        }
        is MainViewModel.NavigationEvent.NoBluetoothPermissionsScreen -> {
            val nav = findNavController(R.id.nav_host_fragment_content)
            // If the current back stack entry is already either variant of the no-permissions
            // destination, navigating again would stack a duplicate, so nothing is done.
            when (nav.currentBackStackEntry?.destination?.id) {
                R.id.nav_no_bluetooth_permissions_dialog, R.id.nav_no_bluetooth_permissions -> {
                    // скрин уже открыт, ничего не делаем
                }
                else -> {
                    // Landscape tablets get the dialog form of the same screen, and other layouts
                    // get the full-screen form.
                    nav.navigate(
                        if (isLandscapeTablet()) R.id.action_no_bluetooth_permissions_dialog
                        else R.id.action_no_bluetooth_permissions
                    )
                }
            }
        }
        is MainViewModel.NavigationEvent.FiscalTypeChangedDialog -> {
            // A null message shows nothing; otherwise it is resolved with getString before it is
            // passed on.
            event.message?.let { message -> onFiscalTypeChanged(getString(message)) }
        }
        is MainViewModel.NavigationEvent.ShowAccountDeletedAlert -> {
            provideSimpleDialog(
                this,
                getString(R.string.account_deleted_title),
                getString(R.string.account_deleted),
                getString(R.string.dialog_ok_button),
                listener = object : SimpleDialogButtonListener {
                    // The positive button and dismissal both report closure, so the view model is
                    // told however the alert goes away.
                    override fun onPositive(dialogInterface: DialogInterface, which: Int) {
                        viewModel.onAccountDeletionAlertClosed()
                    }

                    override fun onDismiss(dialogInterface: DialogInterface) {
                        viewModel.onAccountDeletionAlertClosed()
                    }
                }
            ).create().show()
        }
    }
}
