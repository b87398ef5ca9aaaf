/*
 * Each time the view reaches minState, repeatOnLifecycle starts a new CommentInputCollectBlock and
 * cancels it when the view drops below minState.
 */
package com.evdano.mobile.pos.view.createcounterparty

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

// Collects comment input changes while the view lifecycle is at least minState.
internal class CommentInputLifecycleBlock(
    private val viewFragment: Fragment,
    private val minState: Lifecycle.State,
    private val fragment: CreateCounterpartyFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returns only once the view lifecycle is destroyed. viewLifecycleOwner throws if the
        // fragment has no view, so call this only while the view exists.
        viewFragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
            state = minState,
            CommentInputCollectBlock(fragment)
        )
    }
}
