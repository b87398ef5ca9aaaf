package com.evdano.mobile.pos

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.evdano.mobile.pos.view.login.LoginActivity
import com.evdano.mobile.pos.view.login.retailstore.RetailStoreActivity
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import stubserver.PosStubServer
import java.io.Closeable
import java.time.Duration

/**
 * Test helper: the program as a cashier meets it under Robolectric (run with HostedPosMobileApp), with the backend
 * replacement (stubs/stubserver) started on this machine. login() goes the cashier's way: the launcher MainActivity
 * sends to the login screen, three taps on the logo open the server settings, which point the app at the
 * replacement, the seeded account logs in and picks a store, and MainActivity comes back after the first full sync.
 */
class RunningProgram(seed: JsonObject = seed()) : Closeable {

    val server = PosStubServer(seed).apply {
        start(0)
        // The outside hosts that the app names by a fixed address reach the stand-in through the JVM's proxy settings:
        // surefire sets http.proxyHost and https.proxyHost, the port is the stand-in's proxy (HostProxy).
        System.setProperty("http.proxyPort", "${proxyPort()}")
        System.setProperty("https.proxyPort", "${proxyPort()}")
    }

    fun login(store: Int = 0): MainActivity {
        val login = loginScreen()
        login.findViewById<PosInputFieldWidget>(R.id.login_field_login).text = "admin@shop"
        login.findViewById<PosInputFieldWidget>(R.id.login_field_password).text = "secret"
        login.findViewById<Button>(R.id.login_btn_login).performClick()
        val toStores = waitFor { shadowOf(login).nextStartedActivity }
        val stores = open(RetailStoreActivity::class.java, toStores)
        list(stores.window.decorView).getChildAt(store).performClick()
        settle()
        shadowOf(login).receiveResult(toStores, shadowOf(stores).resultCode, shadowOf(stores).resultIntent)
        return next(login) as MainActivity
    }

    /** Builds and resumes the activity an intent names, and lets its start settle. */
    fun <A : Activity> open(type: Class<A>, intent: Intent?): A =
        Robolectric.buildActivity(type, intent).also { opened[it.get()] = it }.setup().get().also { settle() }

    /** Opens the activity that this one started next, once the activities that finished are closed (closeFinished). */
    fun next(from: Activity): Activity {
        val intent = waitFor { shadowOf(from).nextStartedActivity }
        closeFinished()
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun dialog(activity: AppCompatActivity): DialogFragment = waitFor { dialogIn(activity.supportFragmentManager) }

    private fun dialogIn(fm: FragmentManager): DialogFragment? = fm.fragments.firstNotNullOfOrNull {
        it as? DialogFragment ?: dialogIn(it.childFragmentManager)
    }

    /** The first shown RecyclerView under root, laid out so that its rows exist. */
    fun list(root: View): RecyclerView = waitFor {
        views(root).filterIsInstance<RecyclerView>().firstOrNull { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }
    }.apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    /** The shown texts under root, in layout order. */
    fun texts(root: View): List<String> = views(root).filter { it.isShown && it is TextView }
        .map { (it as TextView).text.toString() }.filter { it.isNotBlank() }

    /** The pixels a drawable draws where it stands (with GraphicsMode NATIVE). */
    fun drawn(d: Drawable): IntArray = Bitmap.createBitmap(d.bounds.width(), d.bounds.height(), Bitmap.Config.ARGB_8888).let { b ->
        d.draw(Canvas(b).apply { translate(-d.bounds.left.toFloat(), -d.bounds.top.toFloat()) })
        IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
    }

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    fun <T> waitFor(get: () -> T?): T {
        repeat(800) {
            get()?.let { return it }
            tick()
        }
        return get() ?: throw AssertionError("the program did not get there in 20 s")
    }

    fun settle() = repeat(20) { tick() }

    /**
     * Lets 25 ms pass: the main looper's clock moves on with them (Robolectric's stands still until told), so that
     * what the app posts or delays on the main thread runs when due, as on a device.
     */
    private fun tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        Thread.sleep(25)
    }

    /** Picks an item of MainActivity's drawer menu, as a tap on it does. */
    fun drawer(main: MainActivity, item: Int) {
        views(main.window.decorView).filterIsInstance<NavigationView>().first().menu.performIdentifierAction(item, 0)
        settle()
    }

    /** Hands the result that a finished child activity set back to the activity that started it. */
    fun returnResult(child: Activity, parent: Activity) {
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        settle()
    }

    /** Connects an ATOL fiscal printer over Wi-Fi from the settings screen; the driver is the stand-in. */
    fun connectKkt(main: MainActivity) {
        drawer(main, R.id.nav_settings2)
        main.findViewById<View>(R.id.connect_kkt_button).performClick()
        val connection = next(main) as AppCompatActivity
        tap(connection.window.decorView, "ATOL")
        connection.findViewById<View>(R.id.third_connection_type).performClick()
        settle()
        connection.findViewById<View>(R.id.connect_select_device).performClick()
        val address = next(connection)
        address.findViewById<View>(R.id.ifIpAdress).findViewById<EditText>(R.id.editText).setText("127.0.0.1")
        address.findViewById<View>(R.id.ifPort).findViewById<EditText>(R.id.editText).setText("5555")
        address.findViewById<View>(R.id.action_save).performClick()
        settle()
        returnResult(address, connection)
        returnResult(connection, main)
    }

    /**
     * Taps the view that shows text label (or the row or button that holds it), as a finger on that text would; else
     * the Compose node whose text or test tag is label: it, or the nearest clickable inside it, around it or beside it.
     * For a row of a list, root is list(...), which lays the rows out.
     */
    fun tap(root: View, label: String) {
        val target: Any = waitFor {
            views(root).firstOrNull { it.isShown && it is TextView && it.text.toString() == label }
                ?: composeNodes(root, label).firstOrNull()
        }
        if (target is View) {
            var view: View = target
            while (!view.isClickable && view.parent is View) view = view.parent as View
            view.performClick()
        } else composeAction(target as SemanticsNode, SemanticsActions.OnClick).invoke()
        settle()
    }

    /** A keyboard-wedge scanner typing the code's digits into the activity, then Enter. */
    fun scan(activity: Activity, code: String) {
        (code.map { KeyEvent.KEYCODE_0 + (it - '0') } + KeyEvent.KEYCODE_ENTER).forEach {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, it))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, it))
        }
        settle()
    }

    /** Taps the action with this id in a shown toolbar: its own button when it has one, else the item. */
    fun action(activity: Activity, id: Int) {
        val (toolbar, item) = waitFor {
            views(activity.window.decorView).filterIsInstance<Toolbar>().filter { it.isShown }
                .firstNotNullOfOrNull { bar -> bar.menu.findItem(id)?.let { bar to it } }
        }
        item.actionView?.performClick() ?: toolbar.menu.performIdentifierAction(id, 0)
        settle()
    }

    /**
     * The Compose nodes shown under root, unmerged, as accessibility services read them; with a label, those whose
     * text or test tag it is, once a few frames have drawn what changed.
     */
    fun composeNodes(root: View, label: String? = null): List<SemanticsNode> {
        val hosts = views(root).filterIsInstance<ViewRootForTest>()
        if (label != null && hosts.isNotEmpty()) frames(root)
        return hosts.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }.filter {
            label == null || it.config.getOrNull(SemanticsProperties.TestTag) == label ||
                it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == label } == true
        }
    }
    /** The login screen after a fresh start, pointed at the backend replacement through its server settings. */
    fun loginScreen(): LoginActivity {
        val login = next(open(MainActivity::class.java, null)) as LoginActivity
        repeat(3) { login.findViewById<View>(R.id.logo).performClick() }
        settle()
        val settings = dialog(login).requireView()
        settings.findViewById<SwitchCompat>(R.id.Switch).isChecked = true
        settings.findViewById<EditText>(R.id.et_server).setText("localhost:${server.port()}")
        settings.findViewById<Button>(R.id.btn_server_set).performClick()
        settle()
        return login
    }

    fun composeTexts(root: View): List<String> =
        composeNodes(root).flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    /** Taps Done (action_save) on a screen, lets the fiscal printer run the operation that it starts, and hands the result back. */
    fun doneAndProcess(screen: Activity) {
        shadowOf(screen).clickMenuItem(R.id.action_save)
        settle()
        val processing = next(screen)
        finished(processing)
        returnResult(processing, screen)
    }

    /** Opens or closes the shift from the shift screen (drawer nav_shift_3) on the fiscal printer; fill types the sums. */
    fun switchShift(main: MainActivity, fill: (Activity) -> Unit = {}) {
        covering(main) {
            main.findViewById<View>(R.id.shift_btn_open_or_close).performClick()
            settle()
            val switch = next(main)
            fill(switch)
            settle()
            doneAndProcess(switch)
            // A deposit on opening (or a take-out before closing) is a second operation on the register.
            if (waitFor { if (switch.isFinishing) false else shadowOf(switch).peekNextStartedActivity()?.let { true } }) {
                val second = next(switch)
                finished(second)
                returnResult(second, switch)
            }
            finished(switch)
            returnResult(switch, main)
        }
    }

    /** Runs screens that cover parent: it pauses while they run and resumes when they close, as on a device. */
    fun covering(parent: Activity, run: () -> Unit) {
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, parent, "performPause")
        run()
        closeFinished()
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, parent, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "covered"))
        settle()
    }

    /** Waits for a screen that works on the fiscal printer or the backend to close itself (up to 15 s). */
    fun finished(screen: Activity) {
        repeat(2) { if (!screen.isFinishing) runCatching { waitFor { screen.isFinishing.takeIf { it } } } }
        waitFor { screen.isFinishing.takeIf { it } }
    }

    /** Types text into the Compose text field under root whose test tag is tag, as a keyboard would. */
    fun type(root: View, tag: String, text: String) {
        composeAction(waitFor { composeNodes(root, tag).firstOrNull() }, SemanticsActions.SetText).invoke(AnnotatedString(text))
        settle()
    }

    /** The action key of node, else of the nearest node inside it that has it, else around it or beside it. */
    private fun <T : Function<Boolean>> composeAction(node: SemanticsNode, key: SemanticsPropertyKey<AccessibilityAction<T>>): T {
        val inside = generateSequence(listOf(node)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
        val around = generateSequence(node.parent) { it.parent } + node.parent?.children.orEmpty()
        return (inside + around).first { key in it.config }.config[key].action!!
    }

    /** The root view of the newest window (an activity's, or a dialog's or popup's over it). */
    fun topWindow(): View {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return ReflectionHelpers.getField<List<View>>(global, "mViews").last()
    }

    /**
     * Pauses, stops and destroys the activities that finished themselves, as Android does (Robolectric keeps them
     * resumed, collecting and taking the app's navigation events until told): the launcher MainActivity after login,
     * a screen that closed itself.
     */
    fun closeFinished() {
        opened.filterKeys { it.isFinishing && !it.isDestroyed }.forEach { (activity, controller) ->
            val state = (activity as LifecycleOwner).lifecycle.currentState
            if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
            controller.destroy()
        }
        settle()
    }

    /** Runs a few display frames and lays root out as the screen would, so that Compose measures and places what changed. */
    fun frames(root: View) = repeat(3) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        views(root).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
    }
    /** Puts a product of the sale screen's catalogue on the cheque and taps pay: choose payment opens in MainActivity. */
    fun choosePayment(main: MainActivity, product: String) {
        drawer(main, R.id.nav_sale)
        tap(list(main.window.decorView), product)
        main.findViewById<View>(R.id.sale_btn_pay).performClick()
        settle()
    }

    /** Clicks the view with this id once it is shown and enabled. */
    fun press(activity: Activity, id: Int) =
        waitFor { activity.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled } }.performClick().also { settle() }

    override fun close() = server.stop()

    companion object {
        /** The stand-in's seed (stubs/stubserver/seed.json), for a test to change before the program starts. */
        fun seed(): JsonObject = JsonParser.parseString(java.io.File("stubs/stubserver/seed.json").readText()).asJsonObject
    }

    /** The controllers of the activities open() built, by activity. */
    private val opened = mutableMapOf<Activity, ActivityController<*>>()

    /** Pays in cash from choose payment with another sum typed in; returns the cash screen, which starts the receipt. */
    fun payCash(main: MainActivity, sum: String): Activity {
        press(main, R.id.payment_btn_cash_another_sum)
        val cash = next(main)
        views(cash.findViewById(R.id.cash_payment_sum)).filterIsInstance<EditText>().first().setText(sum)
        settle()
        cash.findViewById<View>(R.id.action_save).performClick()
        settle()
        return cash
    }

    /** One cash sale of Rye bread (after the products in others) on the connected KKT, through to the receipt; returns the sale the backend keeps. */
    fun cashSale(main: MainActivity, vararg others: String): JsonObject {
        connectKkt(main)
        drawer(main, R.id.nav_sale)
        others.forEach { tap(list(main.window.decorView), it) }
        choosePayment(main, "Rye bread")
        returnResult(payCash(main, "200"), main)
        val processing = next(main)
        finished(processing)
        returnResult(processing, main)
        return waitFor { server.rows("entity/retaildemand").firstOrNull() }
    }
}
