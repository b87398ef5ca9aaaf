/*
 * Looks up the back-stack entry for the given graph id through the fragment's NavController on
 * every invocation; the lookup throws if that graph is absent.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

private class BackStackEntryProvider(private val fragment: Fragment, @IdRes private val navGraphId: Int) : Function0<NavBackStackEntry>
{
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
