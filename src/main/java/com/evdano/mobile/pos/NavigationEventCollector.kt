/*
 * Turns each AppNavigationEvent collected from the app coordinator into an action on MainActivity.
 * Most events become NavController navigation with argument Bundles, and their string keys must
 * match the argument names of the target destinations. Other events open the drawer, show dialogs,
 * launch the marking scanner activity or print HTML. All state lives on the activity: its nav
 * controller and current destination, the result launcher, feature toggles and the print manager.
 * Drawer sections check the current destination first, so opening a section that is already shown
 * does not push a second copy.
 */
package com.evdano.mobile.pos

import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavOptions

import com.evdano.mobile.cart.CartArgs
import com.evdano.mobile.comment.OpenComment
import com.evdano.mobile.debt.NavigateBackToSales
import com.evdano.mobile.debt.OpenChoosePayment
import com.evdano.mobile.debt.OpenFeatureDebt
import com.evdano.mobile.expencereceipt.ExpenseFragmentDirections
import com.evdano.mobile.expencereceipt.OpenExpense
import com.evdano.mobile.feature_scanner.OpenScanner
import com.evdano.mobile.help.OpenFeatureHelp
import com.evdano.mobile.help.OpenFeatureToggles
import com.evdano.mobile.help.OpenSupportChat
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.login.OpenReloginDialog
import com.evdano.mobile.markingpiot.OpenPiotDiagnostics
import com.evdano.mobile.navigation.AppNavigationEvent
import com.evdano.mobile.navigation.BackNavigationEvent
import com.evdano.mobile.navigation.BackToChoosePayment
import com.evdano.mobile.navigation.BackToSale
import com.evdano.mobile.navigation.OpenDrawer
import com.evdano.mobile.navigation.OpenSettings
import com.evdano.mobile.navigation.PrintHtmlDocument
import com.evdano.mobile.navigation.ReopenChoosePayment
import com.evdano.mobile.orders.OpenFeatureOrders
import com.evdano.mobile.orders.OpenMarkingScannerForOrder
import com.evdano.mobile.orders.OpenOrderCard
import com.evdano.mobile.orders.OpenSaleFromOrder
import com.evdano.mobile.paymentcash.OpenPaymentCash
import com.evdano.mobile.paymentqr.OpenPaymentQR
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerActivity
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import com.evdano.mobile.processing.OpenProcessing
import com.evdano.mobile.requireupdate.OpenRequireUpdate
import com.evdano.mobile.storybook.api.OpenStorybook

import io.reactivex.functions.Action

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор событий навигации приложения для [MainActivity].
 */
internal class NavigationEventCollector(
    private val activity: MainActivity
) : FlowCollector<AppNavigationEvent> {
    
    /**
     * Called once per collected event, one at a time. The first when branch that matches the
     * event's type handles it, so branch order matters only where event types overlap.
     */
    override suspend fun emit(event: AppNavigationEvent) {
        when (event) {
            is OpenExpense -> activity.navController.navigate(R.id.nav_expense_fragment)
            is OpenComment -> activity.navController.navigate(ExpenseFragmentDirections.actionNavCommentFragment(event.currentComment))
            is OpenFeatureDebt -> {
                // The route travels as a Serializable under "route", the argument name the debt
                // destination reads.
                val debtArgs = Bundle()
                debtArgs.putSerializable("route", event.route)
                activity.navController.navigate(R.id.nav_debt_fragment, debtArgs)
            }
            is OpenFeatureHelp -> {
                val currentDestination = activity.navController.currentDestination
                // Compares the parent graph, not the destination, so any screen inside the help
                // graph counts as already open. A null current destination gives a null parent id,
                // which makes the check true, so it navigates.
                if (currentDestination?.parent?.id != R.id.navigation_help) {
                    activity.navController.navigate(R.id.navigation_help, null, activity.drawerNavOptions())
                }
                // The title is set even when no navigation happened, so returning to Help still
                // updates it.
                activity.setActivityTitle(activity.getString(R.string.help_title))
            }
            is OpenFeatureOrders -> {
                val currentDestination = activity.navController.currentDestination
                // Same parent-graph check as Help, but the title is left unchanged.
                if (currentDestination?.parent?.id != R.id.navigation_orders) {
                    activity.navController.navigate(R.id.navigation_orders, null, activity.drawerNavOptions())
                }
            }
            is OpenOrderCard -> {
                // The order card needs both the id and the online flag, so both are passed.
                val orderArgs = Bundle()
                orderArgs.putString("orderId", event.orderId)
                orderArgs.putBoolean("isOnline", event.isOnline)
                activity.navController.navigate(R.id.nav_order_card, orderArgs)
            }
            is OpenDrawer -> activity.onMenuClicked()
            is OpenSaleFromOrder -> activity.openSaleFromOrder()
            is OpenMarkingScannerForOrder -> {
                // Opens the scanner in ORDER mode through the activity's result launcher, so the
                // scan result comes back to that launcher's callback rather than to this
                // collector.
                val intent = Intent(activity, MarkingScannerActivity::class.java)
                    .putExtra("scannerMode", MarkingScannerMode.ORDER)
                activity.orderMarkingScannerLauncher.launch(intent)
            }
            is OpenSettings -> {
                // First pops back to the sale screen without removing it, so settings open on top
                // of sale. If nav_sale is not on the back stack, nothing is popped, and the id
                // check below then keeps a settings screen that is already shown from being pushed
                // again.
                activity.navController.popBackStack(R.id.nav_sale, false)
                // The PIOT diagnostics toggle chooses which of the two settings destinations to
                // open. Each branch checks only its own id.
                if (activity.moduleConfiguration.featureToggles.isPiotDiagnosticsEnabled) {
                    val currentDestination = activity.navController.currentDestination
                    if (currentDestination == null || currentDestination.id != R.id.nav_settings2) {
                        activity.navController.navigate(R.id.nav_settings2, null, activity.drawerNavOptions())
                    }
                } else {
                    val currentDestination = activity.navController.currentDestination
                    if (currentDestination == null || currentDestination.id != R.id.nav_settings) {
                        activity.navController.navigate(R.id.nav_settings, null, activity.drawerNavOptions())
                    }
                }
            }
            is OpenReloginDialog -> activity.showReauthDialog()
            is OpenChoosePayment,
            com.evdano.mobile.navigation.OpenChoosePayment -> {
                val dialogArgs = Bundle()
                dialogArgs.putString("resultKey", null)
                activity.navController.navigate(R.id.nav_choose_payment, dialogArgs)
            }
            is NavigateBackToSales,
            is BackToSale -> activity.navController.popBackStack(R.id.nav_sale, false)
            is BackToChoosePayment -> activity.navController.popBackStack(R.id.nav_choose_payment, false)
            is ReopenChoosePayment -> {
                val dialogArgs = Bundle()
                dialogArgs.putString("resultKey", null)
                // popUpTo with inclusive true removes the existing choose-payment entry and
                // everything above it before pushing a fresh one. This leaves one instance,
                // rebuilt with new arguments, and saveState false discards its old state.
                activity.navController.navigate(R.id.nav_choose_payment, dialogArgs, NavOptions.Builder().setPopUpTo(R.id.nav_choose_payment, true, false).build())
            }
            is OpenRequireUpdate -> {
                // Closes any progress dialog before the update screen is pushed.
                activity.hideProgressDialog()
                val updateArgs = Bundle().apply {
                    putString("requireUpdateReason", event.reason)
                    // canClose is passed through so the update screen can decide whether it may be
                    // dismissed.
                    putBoolean("requireUpdateCanClose", event.canClose)
                }
                activity.navController.navigate(R.id.nav_require_update, updateArgs)
            }
            is CartArgs -> {
                val cartArgs = Bundle().apply {
                    putSerializable("cartProductId", event.productId)
                    // Only the EditPosition subtype sets cartIsEdit to true; every other CartArgs
                    // variant passes false.
                    putBoolean("cartIsEdit", event is CartArgs.EditPosition)
                }
                activity.navController.navigate(R.id.nav_cart, cartArgs)
            }
            is BackNavigationEvent -> activity.navController.navigateUp()
            is OpenFeatureToggles -> activity.navController.navigate(R.id.nav_feature_toggles)
            is OpenSupportChat -> activity.navController.navigate(R.id.nav_support_chat, null, NavOptions.Builder().setLaunchSingleTop(true).build())
            is OpenStorybook -> activity.navController.navigate(R.id.navigation_storybook)
            is OpenProcessing -> activity.navController.navigate(R.id.nav_processing)
            is OpenPiotDiagnostics -> activity.navController.navigate(R.id.nav_piot_diagnostics)
            is OpenPaymentQR -> {
                // Tablets get the dialog destination and other devices the full screen. Both
                // receive the same amount and operationId.
                val dest = if (event.isTablet) R.id.nav_qr_payment_dialog else R.id.nav_qr_payment
                val paymentQrArgs = Bundle().apply {
                    putSerializable("amount", event.amount)
                    putSerializable("operationId", event.operationId)
                }
                activity.navController.navigate(dest, paymentQrArgs)
            }
            is OpenPaymentCash -> {
                val paymentCashArgs = Bundle().apply {
                    putSerializable("amount", event.amount)
                }
                activity.navController.navigate(R.id.nav_payment_cash, paymentCashArgs)
            }
            is PrintHtmlDocument -> {
                val printCompletable = activity.htmlPrintManager.startPrint(event.html)
                // The print Completable is only logged on completion or error, both at INFO level.
                // Navigation is not affected either way.
                printCompletable.subscribe(
                    Action { activity.writeLogUC.execute(LogLevel.INFO, "PrintHtmlDocument complete") },
                    { e -> activity.writeLogUC.execute(LogLevel.INFO, "PrintHtmlDocument error $e") }
                )
            }
            is OpenScanner -> {
                // Builds the Safe Args action from the main graph with the event's scanner mode,
                // multiple-dialog flag and title.
                val action = MainNavigationDirections.actionToCodeScanner(
                    event.codeScannerMode, event.needShowMultipleDialog, event.title, true
                )
                activity.navController.navigate(action)
            }
        }
    }
}
