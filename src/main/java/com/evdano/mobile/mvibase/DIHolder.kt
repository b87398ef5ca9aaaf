package com.evdano.mobile.mvibase

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import kotlin.properties.ReadOnlyProperty

fun <T> ViewModelStoreOwner.diHolder(
    componentProvider: () -> T
): ReadOnlyProperty<Any?, T> = DIHolderDelegate(this, componentProvider)

/**
 * Fragments in the same nav graph share one component. The lookup runs on every read, and
 * getBackStackEntry throws if the graph is not on the back stack.
 */
fun <T> Fragment.navGraphDiHolder(
    navGraphId: Int,
    componentProvider: () -> T
) = ReadOnlyProperty<Any?, T> { thisRef, property ->
    val storeOwner: ViewModelStoreOwner = findNavController().getBackStackEntry(navGraphId)
    storeOwner
        .diHolder(componentProvider)
        .getValue(thisRef, property)
}
