/*
 * Reports each fragment that resumes directly inside a NavHostFragment's child fragment manager to
 * a consumer. The extension function creates the tracker and registers it with that manager. The
 * tracker keeps weak references to resumed fragments in resume order: a fragment that resumes
 * again moves to the end, and a paused fragment is dropped. Calling remove() unregisters the
 * callbacks, but only while the manager is still reachable.
 */
package com.evdano.mobile.pos.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import java.lang.ref.WeakReference
import javax.annotation.CheckReturnValue

/**
 * Позволяет получать текущий открытый фрагмент дочернего навигационного фрагмента
 */
@CheckReturnValue
@Deprecated("будет удалено вместе с activity toolbar'ом")
fun NavHostFragment.trackCurrentFragment(consumer: (Fragment) -> Unit): ICurrentFragmentTracker {
    val fragmentManager = childFragmentManager
    val tracker = CurrentFragmentTracker(fragmentManager, consumer)
    // Passing false means fragments nested deeper than the child manager's own fragments are not
    // reported.
    fragmentManager.registerFragmentLifecycleCallbacks(tracker, false)
    return tracker
}

private class CurrentFragmentTracker(
    fragmentManager: FragmentManager,
    private val currentFragmentConsumer: (Fragment) -> Unit
) : FragmentManager.FragmentLifecycleCallbacks(),
    ICurrentFragmentTracker {

    private val observedFragmentManager = WeakReference(fragmentManager)
    private val resumedFragments = mutableListOf<WeakReference<LifecycleOwner>>()

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        // An existing entry is removed first, so the list holds each fragment once and its last
        // element is the most recently resumed one.
        super.onFragmentResumed(fm, f)
        (resumedFragments.indexOfFirst { it.get() === f })
            .takeIf { it != -1 }
            ?.let { resumedFragments.removeAt(it) }
        resumedFragments.add(WeakReference(f))
        currentFragmentConsumer(f)
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        super.onFragmentPaused(fm, f)
        // This also clears entries whose fragment has already been garbage-collected.
        resumedFragments.removeAll { resumedFragmentRef ->
            val resumedFragment = resumedFragmentRef.get()
            resumedFragment == null || resumedFragment === f
        }
    }

    override fun remove() {
        observedFragmentManager.get()?.unregisterFragmentLifecycleCallbacks(this)
    }

    override fun useUntilContainerDies() = Unit
}
