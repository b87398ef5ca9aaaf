/*
 * Property delegates that fetch a DI component cached in a ViewModelStoreOwner, keyed by the
 * component's class name.
 */
package com.evdano.mobile.mvibase

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import kotlin.properties.ReadOnlyProperty

inline fun <reified T : Any> ViewModelStoreOwner.diHolder(
    noinline componentProvider: () -> T
): ReadOnlyProperty<Any?, T> = DIHolderDelegate(this, T::class.java.name, componentProvider)

inline fun <reified T : Any> Fragment.navGraphDiHolder(
    navGraphId: Int,
    noinline componentProvider: () -> T
) = ReadOnlyProperty<Any?, T> { thisRef, property ->
    val storeOwner: ViewModelStoreOwner = findNavController().getBackStackEntry(navGraphId)
    storeOwner
        .diHolder(componentProvider)
        .getValue(thisRef, property)
}
