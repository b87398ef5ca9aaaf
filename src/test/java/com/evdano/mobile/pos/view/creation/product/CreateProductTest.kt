/*
 * Robolectric end-to-end tests of product creation, run through the `RunningProgram` harness,
 * which logs in, feeds scans, waits for views and exposes the rows the fake backend stores. The
 * first test follows a scanned barcode that matches nothing through the create offer into the
 * product form, then checks for the stored assortment row. The second test uses a landscape phone
 * configuration to check the toolbar's add button and that the form's scroll view can bring the
 * name field onto the screen.
 */
package com.evdano.mobile.pos.view.creation.product

import android.view.View
import android.widget.ImageButton
import android.widget.ScrollView
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An unknown barcode offers a new product, which the cashier names and prices, and the backend keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class CreateProductTest {

    /**
     * Each test gets a fresh harness, and `tearDown` closes it.
     */
    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `a product created for an unknown barcode reaches the backend`() {
        val main = program.login()
        program.scan(main, "4600000000097")
        // `waitFor` repeats the lookup until it returns non-null. `takeIf { it.isShown }` keeps
        // the click from landing on a button that exists but is not yet visible.
        program.waitFor { main.window.decorView.findViewById<View>(R.id.no_create_button)?.takeIf { it.isShown } }.performClick()
        program.settle()
        main.findViewById<MsInputFieldWidget>(R.id.product_field_name).setText("Oat cookies")
        main.findViewById<MsInputFieldWidget>(R.id.product_field_cost).setText("75")
        // Settling lets the typed name and cost be taken in before the add action reads them.
        program.settle()
        program.action(main, R.id.action_add)
        // Passes once any stored assortment row's JSON text contains both the typed name and the
        // scanned barcode.
        program.waitFor {
            program.server.rows("entity/assortment").firstOrNull { "Oat cookies" in it.toString() && "4600000000097" in it.toString() }
        }
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    fun `on a phone turned sideways the toolbar's create-product button shows its plus and opens a form that scrolls to the name`() {
        val main = program.login()
        val add = main.findViewById<ImageButton>(R.id.addButton)
        assertNotNull(add.drawable)
        assertEquals(main.getString(R.string.new_product), add.contentDescription)
        add.performClick()
        // Waits until the name field both exists and is shown, so the form has opened.
        val name = program.waitFor { main.findViewById<View>(R.id.product_field_name)?.takeIf { it.isShown } }
        // Below the photo the name lies past the screen's foot: the form scrolls to it.
        val form = generateSequence(name.parent) { it.parent }.filterIsInstance<ScrollView>().first()
        // Scrolls by the field's bottom minus the form's height. ScrollView clamps the position
        // into its own range, so a negative value leaves the form at the top.
        form.scrollTo(0, name.bottom - form.height)
        val top = IntArray(2).also { name.getLocationInWindow(it) }[1]
        // The field's top must lie below the window's top edge and its bottom within the window's
        // height.
        assertTrue(top > 0 && top + name.height <= main.window.decorView.height)
    }
}
