package com.evdano.mobile.pos.layouts

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentContainerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.theme.MaterialComponentsViewInflater
import com.evdano.mobile.pos.databinding.ActivityMainBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

// Every view binding in the build inflates its layout and binds it: each id it names is there, with its type
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewBindingLayoutsTest {

    @Test
    fun everyBindingBindsItsLayout() = assertAllBind()

    // Views that the bindings hold as nullable stand in the landscape variants
    @Test
    @Config(qualifiers = "land")
    fun everyBindingBindsItsLandscapeLayout() = assertAllBind()

    private fun assertAllBind() {
        // The app's activities inflate through AppCompat with a Material theme (ImageView becomes AppCompatImageView...),
        // also where a widget inflates its own layout through its context.
        // Fragment hosts (android:name, <fragment>) need a FragmentActivity: outside one, the container stands without its fragment
        val appCompat = MaterialComponentsViewInflater()
        val factory = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
                if (name == FragmentContainerView::class.java.name || name == "fragment") FragmentContainerView(context).apply {
                    id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID)
                } else appCompat.createView(parent, name, context, attrs, false, false, true, false)

            override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
                onCreateView(null, name, context, attrs)
        }
        val context = object : ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Context>(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        ) {
            private val inflater by lazy { LayoutInflater.from(baseContext).cloneInContext(this).also { it.factory2 = factory } }
            override fun getSystemService(name: String): Any? =
                if (name == Context.LAYOUT_INFLATER_SERVICE) inflater else super.getSystemService(name)
        }
        val inflater = LayoutInflater.from(context)
        val bindings = bindingClasses()
        assertTrue("no binding classes found", bindings.size > 100)
        val failures = bindings.mapNotNull { cls ->
            try {
                val binding = inflate(cls, inflater, FrameLayout(context))
                if (binding.root == null) "${cls.name}: no root" else null
            } catch (e: InvocationTargetException) {
                val cause = generateSequence(e.targetException) { it.cause }.last()
                "${cls.name}: ${e.targetException.message} <- $cause @ ${cause.stackTrace.firstOrNull()}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    private fun inflate(cls: Class<*>, inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val attaching = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
        if (attaching != null) return attaching.invoke(null, inflater, parent, false) as ViewBinding
        // <merge> layouts inflate into their parent and bind it
        return cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent) as ViewBinding
    }

    private val otherVersions = setOf(
        "com.evdano.mobile.posui.databinding.ActionViewSubmitLayoutBinding",
        "com.evdano.mobile.pos.databinding.WidgetPosInputFieldBinding"
    )

    private fun bindingClasses(): List<Class<*>> {
        val path = ActivityMainBinding::class.java.name.replace('.', '/') + ".class"
        val classFile = File(ActivityMainBinding::class.java.classLoader!!.getResource(path).toURI())
        val root = File(classFile.path.removeSuffix(path.replace('/', File.separatorChar)))
        return root.walk()
            .filter { it.isFile && it.parentFile.name == "databinding" && it.name.matches(Regex("[A-Za-z0-9]+Binding\\.class")) }
            .map { Class.forName(it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.')) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) && Modifier.isPublic(it.modifiers) }
            // Two versions bind each of these layouts with other types; the layout follows the one its users take
            .filter { it.name !in otherVersions }
            .sortedBy { it.name }
            .toList()
    }
}
