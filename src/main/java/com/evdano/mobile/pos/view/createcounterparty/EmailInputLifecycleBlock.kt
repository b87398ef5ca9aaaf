/*
 * Each time the view reaches minState, repeatOnLifecycle launches a new EmailInputCollectBlock and
 * cancels it once the view drops below minState.
 */
package com.evdano.mobile.pos.view.createcounterparty

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

// Collects email input changes while the view lifecycle is at least minState.
internal class EmailInputLifecycleBlock(
    private val viewFragment: Fragment,
    private val minState: Lifecycle.State,
    private val fragment: CreateCounterpartyFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returns only when the view lifecycle is destroyed. viewLifecycleOwner throws if this is
        // called while the fragment has no view.
        viewFragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
            state = minState,
            EmailInputCollectBlock(fragment)
        )
    }
}
