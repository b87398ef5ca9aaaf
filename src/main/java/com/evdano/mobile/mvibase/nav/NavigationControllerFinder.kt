/*
 * Finds a NavController stored in a view tag, first on the view itself and then on each ancestor,
 * so callers can ask whether a view sits under a navigation host.
 */
package com.evdano.mobile.mvibase.nav

import android.view.View
import androidx.navigation.NavController
import com.evdano.mobile.pos.R
import java.lang.ref.WeakReference

object NavigationControllerFinder {

    fun isViewUsingNavController(view: View): Boolean {
        return findViewNavController(view) != null
    }

    private fun findViewNavController(view: View): NavController? {
        // Ends the walk when a parent is not a View, and keeps the first tagged view found nearest
        // the start.
        return generateSequence(view, { it.parent as? View })
            .mapNotNull { getViewNavController(it) }
            .firstOrNull()
    }

    internal fun getViewNavController(view: View): NavController? {
        val baseTag: Any? = view.getTag(R.id.nav_controller_view_tag)
        // The tag may hold the controller inside a WeakReference or hold it directly, and both
        // forms are read.
        return if (baseTag is WeakReference<*>) {
            baseTag.get() as NavController?
        } else {
            baseTag as? NavController
        }
    }
}
