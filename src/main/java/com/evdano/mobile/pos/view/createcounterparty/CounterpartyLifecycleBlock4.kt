/*
 * Runs CounterpartyLifecycleBlock4Body through repeatOnLifecycle on the view lifecycle. The body
 * is cancelled whenever the view falls below minState and restarted from scratch when the view
 * reaches it again.
 */
package com.evdano.mobile.pos.view.createcounterparty

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

// Runs the block again each time the view lifecycle reaches minState.
internal class CounterpartyLifecycleBlock4(
    private val viewFragment: Fragment,
    private val minState: Lifecycle.State,
    private val fragment: CreateCounterpartyFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the view lifecycle is destroyed. viewLifecycleOwner throws when no view
        // exists.
        viewFragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
            state = minState,
            CounterpartyLifecycleBlock4Body(fragment)
        )
    }
}
