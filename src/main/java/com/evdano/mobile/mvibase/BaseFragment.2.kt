package com.evdano.mobile.mvibase

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

inline fun Fragment.launchAndRepeatWithViewLifecycle(
    minState: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline block: suspend () -> Unit
) {
    // Call only while the fragment has a view; this scope ends when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        // The block is cancelled when the view drops below minState and restarted on return, so a
        // cold flow is re-collected from the start.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
            block()
        }
    }
}

@JvmOverloads
fun <T> Fragment.launchAndRepeatWithViewLifecycleAndCollectFlow(
    flow: Flow<T>,
    minState: Lifecycle.State = Lifecycle.State.STARTED,
    onCollect: (T) -> Unit
) {
    launchAndRepeatWithViewLifecycle(minState) {
        flow.collect { onCollect(it) }
    }
}
