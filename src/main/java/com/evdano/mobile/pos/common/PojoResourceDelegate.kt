/*
 * Resolves strings, plurals, booleans, raw resources and Text values against the app's chosen
 * locale instead of only the Context's own configuration. Every call goes through the resources
 * getter, which reads the AppCompat application locales. On first use it builds a locale-specific
 * Resources from a configuration context, then reuses it while the first locale stays the same.
 */
package com.evdano.mobile.pos.common

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import java.io.InputStream
import java.util.Locale

class PojoResourceDelegate(
    private val context: Context,
) : IPojoResourceDelegate {

    /**
     * Both fields are set together and cleared together; the cached Resources is returned only
     * while the first app locale equals cachedLocale.
     */
    private var cachedLocale: Locale? = null
    private var cachedResources: Resources? = null

    private val resources: Resources get() {
        val locales = AppCompatDelegate.getApplicationLocales()
        // With no app-level locale, the cache is dropped so a later locale choice rebuilds it, and
        // the Context's resources are used.
        if (locales.isEmpty) {
            cachedLocale = null
            cachedResources = null
            return context.resources
        }

        // Only the first locale is applied; after the list changes from [de] to [fr], a new
        // Resources is built, and repeated calls with [fr] return the cached one.
        val targetLocale = locales[0]
        val currentCached = cachedResources
        if (targetLocale == cachedLocale && currentCached != null) {
            return currentCached
        }

        // A copy of the configuration is changed, so the Context's own configuration is left
        // untouched.
        val config = Configuration(context.resources.configuration)
        config.setLocale(targetLocale)

        val localizedContext = context.createConfigurationContext(config)
        val robustResources = localizedContext.resources

        cachedLocale = targetLocale
        cachedResources = robustResources

        return robustResources
    }

    override fun getString(id: Int): String {
        return resources.getString(id)
    }

    override fun getString(id: Int, vararg formatArgs: Any): String {
        return resources.getString(id, *formatArgs)
    }

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String {
        return resources.getQuantityString(id, quantity, *formatArgs)
    }

    override fun getBoolean(id: Int): Boolean {
        return resources.getBoolean(id)
    }

    override fun extractText(text: Text): String = when (text) {
        is Text.Resource -> resources.getString(text.value)
        is Text.PlainText -> text.value
    }

    override fun openRawResource(id: Int): InputStream {
        return resources.openRawResource(id)
    }
}
