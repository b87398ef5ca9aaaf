package com.evdano.mobile.pos

import android.app.Activity
import android.content.Intent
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
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.evdano.mobile.pos.view.login.LoginActivity
import com.evdano.mobile.pos.view.login.retailstore.RetailStoreActivity
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget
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

    /** Taps the row or button that holds the shown text, as a finger on that text would. */
    fun tap(root: View, text: String) {
        var view: View = waitFor { views(root).firstOrNull { it.isShown && it is TextView && it.text.toString() == text } }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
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

    /** The Compose nodes shown under root, unmerged, as accessibility services read them. */
    fun composeNodes(root: View): List<SemanticsNode> = views(root).filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /** Taps the Compose node tagged tag, or the first clickable node inside it. */
    fun composeTap(root: View, tag: String) {
        composeAction(root, tag, SemanticsActions.OnClick).invoke()
        settle()
    }

    /** Types text into the Compose field tagged tag, as a keyboard would. */
    fun composeType(root: View, tag: String, text: String) {
        composeAction(root, tag, SemanticsActions.SetText).invoke(AnnotatedString(text))
        settle()
    }

    private fun <T : Function<Boolean>> composeAction(root: View, tag: String, key: SemanticsPropertyKey<AccessibilityAction<T>>): T {
        val node = waitFor { composeNodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
        val inside = generateSequence(listOf(node)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
        return inside.first { key in it.config }.config[key].action!!
    }

    /** Takes the activities that finished off the screen, as Android does (the launcher MainActivity after login). */
    fun endFinished() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
        .filter { it.isFinishing }.forEach {
            InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(it); callActivityOnStop(it); callActivityOnDestroy(it) }
        }.also { settle() }

    override fun close() = server.stop()
}
