/*
 * Lets a screen start another destination and get back a value of type R through the navigation
 * back stack. launch runs the navigation and records the entry that is then current. The launched
 * screen stores its value in the previous entry's saved state with writeBackstackResult, keyed by
 * the type's qualified name. observeResult waits for completion, then removes that value from this
 * entry's saved state.
 */
package com.evdano.mobile.pos.base.result

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.getDestroyFlow
import com.evdano.mobile.pos.common.getResumeFlow
import kotlin.reflect.KClass
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * The reified R supplies the class whose qualified name becomes the key, so it matches
 * writeBackstackResult for the same type.
 */
inline fun <reified R : Any> wrapBackstackResult(nav: NavController): NavBackstackResultWrapper<R> {
    return NavBackstackResultWrapper._createInstance(nav, R::class)
}

/**
 * Writes result of type [R] to the `NavController's` previous backstack entry, keyed by the
 * qualified name of [R]. The result is retrieved using [NavBackstackResultWrapper].
 */
inline fun <reified R : Any> NavController.writeBackstackResult(value: R) {
    // Does nothing when there is no previous entry; the !! throws for local or anonymous types,
    // which have no qualified name.
    previousBackStackEntry?.savedStateHandle?.set(R::class.qualifiedName!!, value)
}

class NavBackstackResultWrapper<R> private constructor(
    private val nav: NavController,
    klass: KClass<*>,
): ResultWrapper<R> {
    internal val key: String = klass.qualifiedName!!
    /**
     * Captured at construction, so the wrapper must be created while its own screen is the current
     * entry.
     */
    internal val selfEntry: NavBackStackEntry? = nav.currentBackStackEntry
    internal val maybeLaunchedEntry = MutableStateFlow<NavBackStackEntry?>(null)

    /**
     * remove consumes the value, so it is delivered once; a completion with no stored value emits
     * nothing.
     */
    override suspend fun observeResult(): Flow<R> =
        observeCompletion().mapNotNull { selfEntry?.savedStateHandle?.remove<R>(key) }

    // Emits once the launched entry is destroyed while this entry is resumed.
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun observeCompletion(): Flow<Unit> {
        val selfEntry = selfEntry
        if (selfEntry == null) {
            Logger.wtf(this::class.simpleName!!, "no self backstack entry")
            return emptyFlow()
        }
        // Each flatMapLatest restarts when resume state or launched entry changes; clearing the
        // entry afterwards stops repeat emissions.
        return selfEntry.lifecycle.getResumeFlow()
            .flatMapLatest { isResumed ->
                maybeLaunchedEntry.filterNotNull().map { entry -> isResumed to entry }
            }
            .flatMapLatest { (isResumed, entry) ->
                entry.lifecycle.getDestroyFlow().map { isDestroyed -> isResumed to isDestroyed }
            }
            .filter { (isResumed, isDestroyed) -> isResumed && isDestroyed }
            .map { }
            .onEach { maybeLaunchedEntry.tryEmit(null) }
    }

    fun launch(navAction: () -> Unit) {
        navAction()
        val currentEntry = nav.currentBackStackEntry
        if (currentEntry == null) {
            Logger.wtf(this::class.simpleName!!, "no current backstack entry")
            return
        }
        // Read after navAction, so it holds the entry navigated to.
        maybeLaunchedEntry.value = currentEntry
    }

    companion object {
        /**
         * Public so the public inline wrapBackstackResult can reach the private constructor.
         */
        fun <R> _createInstance(nav: NavController, klass: KClass<*>) = NavBackstackResultWrapper<R>(nav, klass)
    }
}
