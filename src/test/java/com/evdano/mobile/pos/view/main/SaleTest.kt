/*
 * Robolectric end-to-end tests of the sale screen through the harness, run in several screen
 * configurations. Products are added by tap, by weighed quantity, from the search tab, from groups
 * and by scan. Each addition is confirmed by polling the pay button's label until it shows the
 * expected running total. The configuration-specific tests render with native graphics and check
 * view bounds, drawables and icon pixels. The tablet test also follows a cash payment down to the
 * stored sale.
 */
package com.evdano.mobile.pos.view.main

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.MainActivity
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputQuantityFieldWidget
import com.evdano.mobile.pos.view.main.positionAdd.PositionAddActivity
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Selling from the catalogue (as a list and in groups), by weight, from the search tab, and by a hardware scanner's barcode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class SaleTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    /**
     * Polls until the pay button's label is exactly the fixed prefix followed by the given total.
     */
    private fun payButtonShows(main: MainActivity, total: String) = program.waitFor {
        main.findViewById<Button>(R.id.sale_btn_pay).text.toString().takeIf { it == "Оплатить $total" }
    }

    @Test
    fun `a tapped product, a weighed one and one found by its name go onto the cheque`() {
        val main = program.login()
        val catalogue = program.list(main.window.decorView)
        program.tap(catalogue, "Rye bread")
        payButtonShows(main, "60,00")

        // A weighed product opens the quantity screen instead of going straight onto the cheque.
        program.tap(catalogue, "Cheese by weight")
        val add = program.next(main) as PositionAddActivity
        add.findViewById<MsInputQuantityFieldWidget>(R.id.position_field_quantity).text = "0,5"
        program.settle()
        program.action(add, R.id.action_add)
        // Half a unit adds 450,00 (510,00 − 60,00), so the cheese's price is 900,00 per unit.
        payButtonShows(main, "510,00")

        // Tab 2 is the search tab.
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        program.settle()
        main.findViewById<EditText>(R.id.sale_field_search).setText("water")
        program.tap(program.list(main.findViewById(R.id.searchList)), "Still water 0.5 l")
        // The water adds 555,00 − 510,00 = 45,00.
        payButtonShows(main, "555,00")
    }

    @Test
    fun `the progress shown while the sale screen opens ends once its cheque is shown`() {
        val main = program.login()
        // `first()` reads the UI state flow's current state, and `waitFor` repeats this until
        // progress is no longer shown.
        program.waitFor { runBlocking { main.viewModel.uiStateFlow.first() }.takeIf { !it.showProgress } }
    }

    @Test
    fun `in groups the catalogue shows every group with its own products, and a subgroup inside its group`() {
        val main = program.login()
        program.drawer(main, R.id.nav_settings2)
        // In settings, the second radio button of the catalogue view-mode switch turns on groups.
        main.findViewById<View>(R.id.switch_catalog_view_mode).findViewById<RadioButton>(R.id.rBtn2).performClick()
        program.drawer(main, R.id.nav_sale)
        // `shown` waits until the given name appears in the main list's texts and returns all of
        // those texts.
        val shown = { name: String -> program.waitFor { program.texts(program.list(main.window.decorView)).takeIf { name in it } } }
        val root = shown("Groceries")
        // The root lists the three groups, but not the subgroup that lies inside Groceries.
        assertTrue(root.toString(), root.containsAll(listOf("Bakery", "Drinks", "Groceries")) && "Tea" !in root)
        val groups = mapOf("Bakery" to listOf("Rye bread"), "Drinks" to listOf("Still water 0.5 l", "Apple juice 1 l", "Kvass 1.5 l"),
            "Groceries" to listOf("Tea", "Buckwheat 900 g"))
        // Each group must show all of its own products and none of the other groups'. Back returns
        // to the root after each group except Groceries, which stays open so its subgroup can be
        // tapped next.
        for ((group, own) in groups) {
            program.tap(program.list(main.window.decorView), group)
            val texts = shown(own.last())
            assertTrue("$group: $texts", texts.containsAll(own) && (groups - group).values.flatten().none { it in texts })
            if (group != "Groceries") main.onBackPressedDispatcher.onBackPressed().also { program.settle() }
        }
        program.tap(program.list(main.window.decorView), "Tea")
        val tea = shown("Black tea 100 g")
        // The subgroup lists its own product and not its parent group's.
        assertTrue(tea.toString(), "Buckwheat 900 g" !in tea)
        program.tap(program.list(main.window.decorView), "Black tea 100 g")
        payButtonShows(main, "200,00")
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `on a phone the toolbar's buttons and the tabs differ, initials stand on their circle, the catalogue and the search tab take most of the sale screen, and choose payment shows its total under a one-line header`() {
        val main = program.login()
        val bar = listOf(R.id.menuButton, R.id.addition, R.id.basketButton).map { main.findViewById<ImageButton>(it) }
        // Each button must be shown with an image and a description. Three distinct drawable
        // constant states means three different images.
        assertTrue(bar.map { it.contentDescription }.toString(), bar.all { it.isShown && it.drawable != null && !it.contentDescription.isNullOrBlank() } &&
            bar.map { it.drawable.constantState }.distinct().size == 3)
        // The catalogue, scanner and search tabs each show a shape of their own.
        val tabs = main.findViewById<TabLayout>(R.id.tabs)
        // `ushr 24` keeps each pixel's alpha, so the tabs are compared by shape alone. Three
        // distinct alpha maps means three different icons.
        assertTrue((0..2).map { program.drawn(tabs.getTabAt(it)!!.icon!!).map { c -> c ushr 24 } }.distinct().size == 3)
        val rows = program.waitFor { main.findViewById<RecyclerView>(R.id.sale_products_list).takeIf { it.childCount > 0 } }
        // The list must sit inside the swipe container and be taller than half the window.
        assertTrue("${rows.height}", (rows.parent as View).id == R.id.swipe && rows.height > main.window.decorView.height / 2)
        val picture = rows.getChildAt(0).findViewById<ViewGroup>(R.id.picture)
        val (circle, initials) = listOf(R.id.placeholder_background, R.id.placeholder).map { picture.findViewById<View>(it) }
        // The initials come after the circle among the picture's children, so they are drawn over
        // it, and they have exactly the circle's bounds.
        assertTrue("initials drawn on their circle", picture.indexOfChild(initials) > picture.indexOfChild(circle) &&
            listOf(initials.left, initials.top, initials.width, initials.height) == listOf(circle.left, circle.top, circle.width, circle.height))
        tabs.getTabAt(2)!!.select()
        program.settle()
        main.findViewById<EditText>(R.id.sale_field_search).setText("water")
        val found = program.waitFor { main.findViewById<RecyclerView>(R.id.searchList).takeIf { it.childCount > 0 } }
        assertTrue("${found.height}", (found.parent as View).id == R.id.swipe && found.height > main.window.decorView.height / 2)
        program.choosePayment(main, "Rye bread")
        val total = main.findViewById<TextView>(R.id.payment_total)
        val at = IntArray(2).also { total.getLocationOnScreen(it) }
        // The total's top on screen plus its height must fit within the window's height.
        assertTrue("${total.text} at ${at[1]}", total.isShown && at[1] + total.height <= main.window.decorView.height)
        // The header is the toolbar alone: the search field and the progress bar show only while the code shows them.
        val header = main.findViewById<ViewGroup>(R.id.iToolbar)
        // The header must be exactly as tall as its first child, so its other children take no
        // height.
        assertTrue("${header.height}", header.height == header.getChildAt(0).height)
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `on a phone turned sideways the catalogue has room and a tapped product goes onto the cheque`() {
        val main = program.login()
        // Waits until the adapter has items, then settles so the layout has real heights.
        val rows = program.waitFor { main.findViewById<RecyclerView>(R.id.sale_products_list).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        program.settle()
        assertTrue("${rows.height}", rows.height > main.window.decorView.height / 3)
        program.tap(rows, "Apple juice 1 l")
        payButtonShows(main, "120,00")
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    fun `on a tablet turned sideways the cheque stands beside the catalogue, lists the tapped products and pays them in cash`() {
        val main = program.login()
        program.connectKkt(main)
        program.drawer(main, R.id.nav_sale)
        val (cheque, sale) = listOf(R.id.fcv_cheque, R.id.fcv_sale).map { main.findViewById<View>(it) }
        // The two panes must not overlap horizontally, with either one on the left.
        assertTrue("${cheque.left} ${sale.right}", cheque.isShown && sale.isShown && (cheque.left >= sale.right || sale.left >= cheque.right))
        for (product in listOf("Apple juice 1 l", "Black tea 100 g")) program.tap(main.findViewById(R.id.sale_products_list), product)
        program.waitFor { program.texts(main.findViewById(R.id.cheque_recycler_view)).takeIf { it.containsAll(listOf("Apple juice 1 l", "Black tea 100 g")) } }
        main.findViewById<View>(R.id.cheque_btn_pay).performClick()
        program.settle()
        // Pays 500 in cash. The cash screen's result goes to main, which then starts processing.
        program.returnResult(program.payCash(main, "500"), main)
        val processing = program.next(main)
        program.finished(processing)
        program.returnResult(processing, main)
        // The stored cash sum is in hundredths: 120,00 for the juice plus 200,00 for the tea makes
        // 320,00, stored as 32000.
        assertEquals(32000.0, program.waitFor { program.server.rows("entity/retaildemand").firstOrNull() }.get("cashSum").asDouble, 0.0)
    }

    @Test
    fun `a scanned barcode adds its product, and a shared one lets the cashier choose`() {
        val main = program.login()
        program.scan(main, "4600000000011")
        payButtonShows(main, "45,00")

        // This barcode brings up a list to choose from instead of adding a product directly.
        // Choosing Kvass adds 195,00 − 45,00 = 150,00.
        program.scan(main, "4600000000059")
        program.tap(program.list(main.window.decorView), "Kvass 1.5 l")
        payButtonShows(main, "195,00")
    }
}
