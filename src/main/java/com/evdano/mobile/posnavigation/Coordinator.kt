/*
 * Base class for navigation coordinators. A navigation step runs only when the controller's
 * current destination is currentId or one of the ids given; otherwise it is dropped without a log.
 * complainUnknownNavId reports an unexpected or missing destination id through Logger.wtf.
 */
package com.evdano.mobile.posnavigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

import com.evdano.mobile.logger.Logger

abstract class Coordinator {

    protected abstract val navController: NavController
    protected abstract val currentId: Int

    protected fun safeNavigate(directions: NavDirections) {
        // The directions form passes no extra ids, so it navigates only while the controller is on
        // currentId.
        safeNavigate(intArrayOf()) { it.navigate(directions) }
    }

    protected fun safeNavigate(ids: IntArray, navBlock: (NavController) -> Unit) {
        // currentId is always appended. With ids [5] and currentId 3, the block runs on
        // destination 3 or 5.
        val isNavigatable = checkDestination(navController, mutableListOf<Int>().apply {
            addAll(ids.toList())
            add(currentId)
        })

        if(!isNavigatable) return

        navBlock.invoke(navController)
    }

    /**
     * The form most coordinators call: the block runs on the NavController, with the same check.
     */
    @JvmName("safeNavigateBlock")
    protected fun safeNavigate(vararg ids: Int, navBlock: NavController.() -> Unit) {
        safeNavigate(ids, navBlock)
    }

    private fun checkDestination(navController: NavController, ids: List<Int>): Boolean {
        // A null current destination gives false, so nothing navigates.
        return navController.currentDestination?.run { ids.any { it == id } } ?: false
    }

    protected fun complainUnknownNavId(id: Int?) {
        Logger.wtf(
            javaClass.simpleName,
            when (id) {
                null -> "no current destination (is null)"
                else -> "unknown destination id: $id"
            }
        )
    }

}
