/*
 * Robolectric tests of customer orders. Two of them drive the app through RunningProgram, on a
 * phone and on a landscape tablet: from the drawer's orders list into an order, then on to a
 * cheque filled from it. The other two re-create a screen while an order dialog or an order's
 * marking scanner is up, and check what remains afterwards.
 */
package com.evdano.mobile.orders.view

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerActivity
import com.evdano.mobile.orders.dialogs.dialogfragments.SimpleFragmentDialog
import com.evdano.mobile.orders.dialogs.dialogfragments.showRx
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The drawer's orders list opens the server's order, and selling from it fills the cheque with its positions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class OrdersTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `selling from a customer order fills the cheque with the order's positions and customer`() {
        val main = program.login()
        val root = main.window.decorView
        // performIdentifierAction runs the drawer's orders entry without opening the drawer.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_orders, 0)
        val orders = program.list(root)
        assertTrue(program.texts(orders).toString(), program.texts(orders).containsAll(listOf("№00017", "Olga Smirnova")))
        // The first row is the order №00017 checked above.
        orders.getChildAt(0).performClick()
        // The order's button shows before the order has loaded, and a press then is ignored: wait for its total.
        program.waitFor { main.findViewById<TextView>(R.id.order_total)?.text?.takeIf { it.isNotBlank() } }
        program.waitFor { main.findViewById<View>(R.id.order_btn_create_demand)?.takeIf { it.isShown } }.performClick()
        // 210,00 is the order total on the pay button; waiting for it means the cheque has been
        // filled.
        program.waitFor { program.texts(root).takeIf { "Оплатить 210,00" in it } }

        // The cheque's positions are read from the list under the root view.
        val cheque = program.texts(program.list(root))
        assertTrue(cheque.toString(), cheque.containsAll(listOf("Still water 0.5 l", "Apple juice 1 l")))
        assertTrue(program.texts(root).toString(), program.texts(root).containsAll(listOf("Оплатить 210,00", "Olga Smirnova")))
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    fun `a tablet turned sideways lists the orders with their state chips and sells from one into the cheque`() {
        val main = program.login()
        val root = main.window.decorView
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_orders, 0)
        val orders = program.list(root)
        assertTrue(program.texts(orders).toString(), program.texts(orders).containsAll(listOf("№00017", "Olga Smirnova", "New")))
        // The row's state chip is painted in the state's colour (the seed's 0xE6823C).
        val status = orders.getChildAt(0).findViewById<TextView>(R.id.order_status)
        // 0xFFE6823C is the seed colour with full alpha; it is a Long literal outside Int range,
        // so it is converted to Int. The chip's GradientDrawable holds its colour as a
        // ColorStateList, and the default colour is the one compared.
        assertEquals(0xFFE6823C.toInt(), (status.background as GradientDrawable).color?.defaultColor)
        orders.getChildAt(0).performClick()
        program.waitFor { main.findViewById<TextView>(R.id.order_total)?.text?.takeIf { it.isNotBlank() } }
        program.waitFor { main.findViewById<View>(R.id.order_btn_create_demand)?.takeIf { it.isShown } }.performClick()
        program.waitFor { program.texts(root).takeIf { it.containsAll(listOf("Still water 0.5 l", "Apple juice 1 l", "Olga Smirnova")) } }
    }

    @Test
    fun `an order confirmation re-created with its screen closes rather than keep buttons that answer nobody`() {
        // A bare AppCompatActivity holds the dialog, so no other screen of the app takes part.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        SimpleFragmentDialog.showRx(screen.get().supportFragmentManager, "Order", "Create the order?", "Yes", "No").subscribe()
        // Idling the main looper lets the fragment transaction run, so the dialog is in the
        // fragment manager by the time it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().supportFragmentManager.fragments.any { it is SimpleFragmentDialog })

        // recreate builds a new activity, whose fragment manager restores the saved fragments; the
        // dialog must not be among them.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(screen.get().supportFragmentManager.fragments.none { it is SimpleFragmentDialog })
    }

    @Test
    fun `an order's marking scanner re-created with its screen still clears the order's cheque when the cashier backs out`() {
        // Marking is turned on for the store, and a SHOES-tracked product is added to the first
        // order, so selling from that order opens the marking scanner.
        program.server.rows("retailstore").first().addProperty("markingEnabled", true)
        program.server.rows("entity/assortment").add(JsonParser.parseString("""{"meta": {"id": "p-shoes", "type": "product"},
            "id": "p-shoes", "syncId": "p-shoes", "name": "Sneakers", "code": "3001", "barcodes": ["04600000000053"],
            "salePrices": [{"value": 350000, "priceType": "Sale price"}], "trackingType": "SHOES", "vat": 20, "vatEnabled": true,
            "uom": "pcs", "soldByWeight": false, "stock": 3, "reserve": 0, "paymentItemType": "GOOD"}""").asJsonObject)
        program.server.rows("entity/customerorder").first().getAsJsonArray("positions").add(JsonParser.parseString("""{"assortment":
            {"meta": {"id": "p-shoes", "type": "product"}, "name": "Sneakers", "code": "3001", "uom": "pcs", "trackingType": "SHOES",
            "paymentItemType": "GOOD"}, "quantity": 1, "price": 350000, "discount": 0, "vat": 20, "reserve": 0}""").asJsonObject)
        val main = program.login()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_orders, 0)
        program.list(main.window.decorView).getChildAt(0).performClick()
        program.waitFor { main.findViewById<TextView>(R.id.order_total)?.text?.takeIf { it.isNotBlank() } }
        program.waitFor { main.findViewById<View>(R.id.order_btn_create_demand)?.takeIf { it.isShown } }.performClick()
        // The scanner does not start by itself here; its start intent is awaited and the activity
        // is built from that intent.
        val toScanner = program.waitFor { shadowOf(main).nextStartedActivity }
        val scanner = Robolectric.buildActivity(MarkingScannerActivity::class.java, toScanner).setup()
        program.settle()
        // Before the re-creation, the cheque already holds the order's positions.
        assertTrue(scanner.get().chequeRepository.currentDemandOperation.positions.isNotEmpty())

        scanner.recreate()
        program.settle()
        // After recreate, scanner.get() returns the new activity, so the back press goes to the
        // re-created scanner.
        scanner.get().onBackPressedDispatcher.onBackPressed()
        program.settle()

        assertTrue(scanner.get().chequeRepository.currentDemandOperation.positions.isEmpty())
    }
}
