/*
 * Two tests of returns of a sale. The first runs the whole flow through RunningProgram: a cash
 * sale, a return of only the bread from the history details, a second return of what is left, and
 * opening the first return from history. After each return it checks the sum on the finish screen
 * and the row the fake server received. The second builds the return list adapter alone in a
 * themed context, binds one view holder to a whole-count row and then to a weighed one, and checks
 * that the reused quantity field accepts a decimal comma.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.theme.MaterialComponentsViewInflater
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputQuantityFieldWidget
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.viewmodel.ReturnPositionVM
import com.evdano.mobile.posui.repository.IGlideRepository
import com.evdano.mobile.pos.view.finishoperation.FinishOperationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.math.BigDecimal

/**
 * A cash sale of two positions opened from history and one of them returned; the fiscal printer prints the
 * return and the backend keeps it. The sale opened again offers only what is left, which is returned too, and the
 * first return opens from history with its position and sum.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class SalesReturnTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `a cash sale returned from history in two parts is printed on the KKT, kept against the sale and opens from history`() {
        val main = program.login()
        // The sale as the server keeps it; its id is later matched against the return's link to
        // the sale.
        val sale = program.cashSale(main, "Still water 0.5 l")

        program.drawer(main, R.id.nav_history)
        program.tap(program.list(main.window.decorView), "Продажа00001")
        program.press(main, R.id.history_details_btn_moneyback)
        // unmarked positions hide their marking block, the code list's title with it
        val row = program.list(main.findViewById(R.id.moneyback_rview)).getChildAt(0)
        assertFalse(row.findViewById<View>(R.id.moneyback_marking_open_list_title).isShown)
        // the water's row down to 0 leaves the bread to return
        program.tap(row, "−")
        // After the minus tap only the bread counts, so the button must read 60,00; tapping by
        // text fails if the sum differs.
        program.tap(main.window.decorView, "Вернуть 60,00")
        val finish = program.next(main) as FinishOperationActivity
        program.waitFor { program.texts(finish.window.decorView).takeIf { "Возвращено 60,00" in it } }

        val salesReturn = program.waitFor { program.server.rows("entity/retailsalesreturn").firstOrNull() }
        // cashSum is in hundredths: 60,00 on screen is 6000 here.
        assertEquals(6000, salesReturn.get("cashSum").asInt)
        assertEquals("p-bread", salesReturn.getAsJsonObject("positions").getAsJsonArray("rows").single().asJsonObject.getAsJsonObject("assortment").get("id").asString)
        // The return points to the sale through its meta href, which ends with the sale's id.
        assertTrue(salesReturn.getAsJsonObject("demand").getAsJsonObject("meta").get("href").asString.endsWith(sale.get("id").asString))
        val cheque = salesReturn.getAsJsonObject("cheque")
        // The cheque must be fiscal and carry the fnNumber of the connected printer.
        assertTrue(cheque.get("fiscal").asBoolean)
        assertEquals("9999078900000001", cheque.get("fnNumber").asString)

        // Starting a new sale from the finish screen and passing its result back to main returns
        // to the main screen before history is opened again.
        program.tap(finish.window.decorView, finish.getString(R.string.finish_operation_new_sale))
        program.returnResult(finish, main)
        program.drawer(main, R.id.nav_history)
        program.tap(program.list(main.window.decorView), "Продажа00001")
        program.press(main, R.id.history_details_btn_moneyback)
        // the bread is back, only the water is left to return
        program.tap(main.window.decorView, "Вернуть 45,00")
        val again = program.next(main) as FinishOperationActivity
        program.waitFor { program.texts(again.window.decorView).takeIf { "Возвращено 45,00" in it } }
        // The second return is the second server row; getOrNull keeps waitFor retrying until it
        // exists.
        val second = program.waitFor { program.server.rows("entity/retailsalesreturn").getOrNull(1) }
        assertEquals("p-water", second.getAsJsonObject("positions").getAsJsonArray("rows").single().asJsonObject.getAsJsonObject("assortment").get("id").asString)

        program.tap(again.window.decorView, again.getString(R.string.finish_operation_new_sale))
        program.returnResult(again, main)
        program.drawer(main, R.id.nav_history)
        // The return is listed under the return prefix with the same number as the sale.
        program.tap(program.list(main.window.decorView), main.getString(R.string.history_item_sales_return_prefix) + "00001")
        val shown = program.waitFor { program.texts(program.list(main.window.decorView)).takeIf { "Rye bread" in it } }
        // The row shows the bread's quantity times price, and the return's sum shows on the
        // screen.
        assertTrue(shown.toString(), "1 × 60,00" in shown)
        assertTrue("60,00" in program.texts(main.window.decorView))
    }

    @Test
    fun `a row that showed a whole-count position takes a fractional quantity for a weighed one`() {
        // the app's rows inflate through AppCompat (ImageView becomes AppCompatImageView), as in its activities
        val appCompat = MaterialComponentsViewInflater()
        // Sends each inflated tag through the Material inflater, so layout tags become the same
        // classes as in the app's activities; the older overload below delegates with no parent.
        val factory = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
                appCompat.createView(parent, name, context, attrs, false, false, true, false)

            override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
                onCreateView(null, name, context, attrs)
        }
        // Applies the app theme and hands out a cloned inflater with the factory for any view
        // inflated from this context; lazy creates the clone once, on first use.
        val context = object : ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme) {
            private val inflater by lazy { LayoutInflater.from(baseContext).cloneInContext(this).also { it.factory2 = factory } }
            override fun getSystemService(name: String): Any? =
                if (name == Context.LAYOUT_INFLATER_SERVICE) inflater else super.getSystemService(name)
        }
        // Glide repository that answers every call with null, so rows load no images.
        val glide = Proxy.newProxyInstance(IGlideRepository::class.java.classLoader, arrayOf(IGlideRepository::class.java)) { _, _, _ -> null } as IGlideRepository
        // One object serves both listener interfaces and ignores each callback; the test checks
        // only what the field holds.
        val listener = object : CreateMoneybackAdapter.MoneyBackAdapterListener, CreateMoneybackAdapter.CustomClickListener {
            override fun onQuantityChanged(quantity: BigDecimal, position: Int) {}
            override fun onAddCodeClick(position: Int) {}
            override fun onRemoveCodeClick(position: Int) {}
            override fun onOpenListClick(position: Int) {}
            override fun plusButtonClicked(v: View, position: Int) {}
            override fun minusButtonClicked(v: View, position: Int) {}
        }
        // The two rows differ only in name and the wholeCount flag; every other value is the same.
        fun row(name: String, wholeCount: Boolean) =
            ReturnPositionVM(name, null, BigDecimal(5), "5", "1", null, "100,00", wholeCount, true, true, false, "", null, false)
        val adapter = CreateMoneybackAdapter(glide, listener, listener)
        adapter.submitList(listOf(row("Still water 0.5 l", wholeCount = true), row("Cheese", wholeCount = false)))

        // one row shown first for the bottles, then reused for the cheese
        val holder = adapter.onCreateViewHolder(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }, 0)
        adapter.onBindViewHolder(holder, 0)
        // Binding position 1 into the same holder reuses the row first bound to the whole-count
        // water, as a recycled view would be.
        adapter.onBindViewHolder(holder, 1)
        val quantity = holder.itemView.findViewById<MsInputQuantityFieldWidget>(R.id.moneyback_quantity).inputView
        // Clearing and then appending types the text as one insertion; the assertion expects 1,5
        // unchanged, so the field must not still apply the whole-count rules of the first bind.
        quantity.setText("")
        quantity.append("1,5")
        assertEquals("1,5", quantity.text.toString())
    }
}
