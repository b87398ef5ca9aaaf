package com.evdano.mobile.pos

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evdano.mobile.pos.view.login.LoginActivity
import com.evdano.mobile.pos.view.login.retailstore.RetailStoreActivity
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget
import com.google.android.material.navigation.NavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.PosStubServer
import java.io.Closeable

/**
 * Test helper: the program as a cashier meets it under Robolectric (run with HostedPosMobileApp), with the backend
 * replacement (stubs/stubserver) started on this machine. login() goes the cashier's way: the launcher MainActivity
 * sends to the login screen, three taps on the logo open the server settings, which point the app at the
 * replacement, the seeded account logs in and picks a store, and MainActivity comes back after the first full sync.
 */
class RunningProgram : Closeable {

    val server = PosStubServer.fromFile("stubs/stubserver/seed.json").apply { start(0) }

    fun login(store: Int = 0): MainActivity {
        val login = next(open(MainActivity::class.java, null)) as LoginActivity
        repeat(3) { login.findViewById<View>(R.id.logo).performClick() }
        settle()
        val settings = dialog(login).requireView()
        settings.findViewById<SwitchCompat>(R.id.Switch).isChecked = true
        settings.findViewById<EditText>(R.id.et_server).setText("localhost:${server.port()}")
        settings.findViewById<Button>(R.id.btn_server_set).performClick()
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
        Robolectric.buildActivity(type, intent).setup().get().also { settle() }

    /** Opens the activity that this one started next. */
    fun next(from: Activity): Activity {
        val intent = waitFor { shadowOf(from).nextStartedActivity }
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

    /** Clicks the shown view whose text is text. */
    fun click(root: View, text: String) = waitFor {
        views(root).firstOrNull { it.isShown && it is TextView && it.text.toString() == text }
    }.performClick().also { settle() }

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    fun <T> waitFor(get: () -> T?): T {
        repeat(200) {
            get()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        return get() ?: throw AssertionError("the program did not get there in 5 s")
    }

    fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    /** Picks an item of MainActivity's drawer menu, as a tap on it does. */
    fun drawer(main: MainActivity, item: Int) {
        views(main.window.decorView).filterIsInstance<NavigationView>().first().menu.performIdentifierAction(item, 0)
        settle()
    }

    /** Taps the Compose node under root whose text or test tag is label (or the clickable beside it). */
    fun tap(root: View, label: String) {
        val node = waitFor {
            views(root).filterIsInstance<ViewRootForTest>().flatMap { semantics(it.semanticsOwner.rootSemanticsNode) }.firstOrNull {
                it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == label } == true ||
                    it.config.getOrNull(SemanticsProperties.TestTag) == label
            }
        }
        val clickable = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
            ?: node.parent!!.children.first { SemanticsActions.OnClick in it.config }
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun semantics(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { semantics(it) }

    /** Hands the result that a finished child activity set back to the activity that started it. */
    fun returnResult(child: Activity, parent: Activity) {
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        settle()
    }

    /** Connects an ATOL fiscal printer over Wi-Fi from the settings screen, as job 31 does; the driver is the stand-in. */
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

    /** Puts a product of the sale screen's catalogue on the cheque and taps pay: choose payment opens in MainActivity. */
    fun choosePayment(main: MainActivity, product: String) {
        drawer(main, R.id.nav_sale)
        val catalogue = list(main.window.decorView)
        (0 until catalogue.childCount).map { catalogue.getChildAt(it) }.first { product in texts(it) }.performClick()
        settle()
        main.findViewById<View>(R.id.sale_btn_pay).performClick()
        settle()
    }

    /** Clicks the view with this id once it is shown and enabled. */
    fun press(activity: Activity, id: Int) =
        waitFor { activity.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled } }.performClick().also { settle() }

    override fun close() = server.stop()
}
