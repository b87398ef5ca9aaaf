/*
 * Runs a suspending block each time the fragment's view lifecycle reaches minState, and cancels it
 * when the lifecycle drops below that state.
 */
@file:JvmName("BaseFragmentKt")

package com.evdano.mobile.pos.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

//запускает block каждый раз, когда жизненный цикл view фрагмента достигает minState
internal fun Fragment.launchAndRepeatWithViewLifecycle(
    minState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend () -> Unit
) {
    // Call only while the fragment has a view, since viewLifecycleOwner throws otherwise; the
    // coroutine then ends with the view, not the fragment.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
            block()
        }
    }
}
